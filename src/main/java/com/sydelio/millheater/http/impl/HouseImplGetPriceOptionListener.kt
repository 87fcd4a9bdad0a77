/*
 * Relays a String request's success data or failure message to a HouseImpl.CommonCallback, logging
 * the failure message before forwarding it.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * Both outcomes are tagged "getPriceOption".
 */
class HouseImplGetPriceOptionListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        // The type given to onFailure is ignored.
        ILog.p("message $message")
        callback.onFailure(message, "getPriceOption")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getPriceOption")
    }

}
