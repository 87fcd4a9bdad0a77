/*
 * Forwards the outcome of the request that MatterImpl.getMatterInfo starts to its CommonCallback,
 * logging failures first. Both paths pass the label "generateMatterInfo" instead of the incoming
 * type.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 获取 Matter info
 */
class GetMatterInfoListener(private val callback: MatterImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"generateMatterInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"generateMatterInfo")
    }
}
