/*
 * Relays the result of a house time zone update to a HouseImpl.CommonCallback under the label
 * "updateHouseTimeZone". The failure message is logged before it is forwarded.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 更新家庭地所在时区
 */
class UpdateHouseTimeZoneListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"updateHouseTimeZone")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"updateHouseTimeZone")
    }
}
