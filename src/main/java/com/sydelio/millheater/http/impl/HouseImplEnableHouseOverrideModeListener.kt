/*
 * Forwards a String request's outcome to a HouseImpl.CommonCallback, logging failures before
 * forwarding them.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplEnableHouseOverrideModeListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "getHouseInfo", and the received type is not passed on.
        callback.onFailure(message, "getHouseInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getHouseInfo")
    }

}
