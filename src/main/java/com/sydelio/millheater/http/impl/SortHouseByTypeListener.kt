/*
 * Relays the sort-by-type result to an optional HouseImpl.CommonCallback with the label
 * "getHouseDevices". When the callback is null, both outcomes are dropped, though failures are
 * still logged.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 按类型排序家庭
 */
class SortHouseByTypeListener(private val callback: HouseImpl.CommonCallback?) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback?.onFailure(message,"getHouseDevices")
    }

    override fun onSuccess(data: String?) {
        callback?.onSuccess(data,"getHouseDevices")
    }
}
