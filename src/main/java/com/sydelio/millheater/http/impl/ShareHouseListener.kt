/*
 * Relays the outcome of a house-sharing request to a HouseImpl.CommonCallback, logging failure
 * messages first. Both paths report the label "getHouseInfo".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 家庭分享
 */
class ShareHouseListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"getHouseInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"getHouseInfo")
    }
}
