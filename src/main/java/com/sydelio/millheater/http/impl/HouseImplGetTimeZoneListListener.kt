/*
 * Relays a String request's outcome to a HouseImpl.CommonCallback tagged "getTimeZoneList",
 * logging any failure message.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetTimeZoneListListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The fixed tag replaces the received type.
        callback.onFailure(message, "getTimeZoneList")
    }

    override fun onSuccess(data: String?) {
        // Success data, null included, is passed on as received.
        callback.onSuccess(data, "getTimeZoneList")
    }

}
