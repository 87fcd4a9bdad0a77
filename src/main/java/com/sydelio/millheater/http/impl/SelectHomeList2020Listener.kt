/*
 * Relays the home-list query result to a HouseImpl.CommonCallback under the label
 * "selectHomeList2020". Both the returned data and any failure message are logged before
 * forwarding.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 查询所有家庭列表列表
 */
class SelectHomeList2020Listener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onSuccess(data: String?) {
        ILog.p("selectHomeList2020 onSuccess data $data")
        // data may be null and is forwarded as is.
        callback.onSuccess(data,"selectHomeList2020")
    }

    override fun onFailure(message: String, type: String) {
        ILog.p("selectHomeList2020 onFailure message $message")
        callback.onFailure(message,"selectHomeList2020")
    }
}
