/*
 * Relays the result of a house price type update to a HouseImpl.CommonCallback under the label
 * "updatePriceOption". The failure message is logged before it is forwarded.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 更新家庭电价类型
 */
class UpdatePriceOptionListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"updatePriceOption")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"updatePriceOption")
    }
}
