/*
 * Relays the outcome of a house rename to a HouseImpl.CommonCallback, logging failure messages
 * first. Both paths forward under the fixed label "getHouseInfo", whatever type arrives.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 修改家庭名称
 */
class UpdateHouseNameListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"getHouseInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"getHouseInfo")
    }
}
