/*
 * Relays the outcome of a vacation mode update to a HouseImpl.CommonCallback, logging failure
 * messages. Both paths use the fixed label "getHouseInfo", not the incoming type.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 更新家庭度假模式
 */
class UpdateHouseVacationModeListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"getHouseInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"getHouseInfo")
    }
}
