/*
 * Adapts a string ActionCallbackListener to MatterImpl.CommonCallback, forwarding the response
 * data or error message with the fixed label "generateMatterInfo".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 生成 Matter info
 */
class GenerateMatterInfoListener(private val callback: MatterImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The incoming type is dropped; the fixed label replaces it.
        callback.onFailure(message,"generateMatterInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"generateMatterInfo")
    }
}
