/*
 * Relays a String request's result to a HouseImpl.CommonCallback, logging any failure message
 * before passing it on.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplControlAblePriceOptionListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "updatePriceOption", and the received type is dropped.
        callback.onFailure(message, "updatePriceOption")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "updatePriceOption")
    }

}
