/*
 * Relays a String request's result to a HouseImpl.CommonCallback under the tag "getPriceData",
 * logging failures first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetPriceDataListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The received type is dropped, so only the message and the tag are forwarded.
        callback.onFailure(message, "getPriceData")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getPriceData")
    }

}
