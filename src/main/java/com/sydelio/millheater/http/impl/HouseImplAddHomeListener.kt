/*
 * Forwards a String request's success or failure to a HouseImpl.CommonCallback, logging failures
 * and tagging both "addHome".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplAddHomeListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The incoming type is discarded, and the fixed tag replaces it.
        callback.onFailure(message, "addHome")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "addHome")
    }

}
