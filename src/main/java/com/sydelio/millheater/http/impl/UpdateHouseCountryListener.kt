/*
 * Relays the outcome of a house region update to a HouseImpl.CommonCallback, logging failures
 * first. Success and failure both carry the label "getHouseInfo", ignoring the incoming type.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 更新家庭地区信息
 */
class UpdateHouseCountryListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"getHouseInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"getHouseInfo")
    }
}
