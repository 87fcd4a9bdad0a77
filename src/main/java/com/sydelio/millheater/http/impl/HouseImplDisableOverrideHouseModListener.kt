/*
 * Relays a String request's result to a HouseImpl.CommonCallback, logging any failure message
 * first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplDisableOverrideHouseModListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "getHouseInfo", as the house-info, enable-override and
        // patch-mode listeners also do.
        callback.onFailure(message, "getHouseInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getHouseInfo")
    }

}
