/*
 * Relays the result of replacing a house's sharing settings to a HouseImpl.CommonCallback under
 * the label "getAllHousesAndSharedCustomers". The message is logged when the request fails.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 修改当前家庭的所有分享信息
 */
class UpdateHouseSharingListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"getAllHousesAndSharedCustomers")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"getAllHousesAndSharedCustomers")
    }
}
