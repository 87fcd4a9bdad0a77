/*
 * Relays the result of MatterImpl.postMatterMail to its CommonCallback, logging the failure
 * message before forwarding it. Success data may be null and is passed on unchanged.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class PostMatterMailListener(private val callback: MatterImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"generateMatterInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"generateMatterInfo")
    }
}
