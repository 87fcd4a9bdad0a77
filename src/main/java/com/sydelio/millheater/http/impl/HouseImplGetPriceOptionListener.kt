package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * Both outcomes are tagged "getHouseDevices", so the callback receives them under the device-list
 * tag.
 */
class HouseImplGetPriceOptionListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message, "getHouseDevices")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getHouseDevices")
    }

}
