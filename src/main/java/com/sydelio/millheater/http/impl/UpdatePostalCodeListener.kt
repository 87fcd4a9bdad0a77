/*
 * Relays the outcome of a postal code update to a HouseImpl.CommonCallback under the label
 * "updatePostalCode", logging the message first when the request fails.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 更新邮编
 */
class UpdatePostalCodeListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"updatePostalCode")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"updatePostalCode")
    }
}
