/*
 * Relays a String request's result to an optional HouseImpl.CommonCallback, tagging both outcomes
 * "getHouseDevices".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplCreatePriceOptimisationListener(private val callback: HouseImpl.CommonCallback?): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // With a null callback the outcome goes nowhere, though a failure is still logged first.
        callback?.onFailure(message, "getHouseDevices")
    }

    override fun onSuccess(data: String?) {
        callback?.onSuccess(data, "getHouseDevices")
    }

}
