/*
 * Forwards a String request's result to a HouseImpl.CommonCallback, logging failures before
 * forwarding them.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplDeleteHomeListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "addHome", the tag the add-home listener also uses.
        callback.onFailure(message, "addHome")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "addHome")
    }

}
