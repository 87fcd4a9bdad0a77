/*
 * Relays a String request's result to a HouseImpl.CommonCallback, logging failures first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplChangeDevicePriceOptionStatusListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "getHouseDevices", the tag the house-devices listener also
        // sends, and the incoming type is dropped.
        callback.onFailure(message, "getHouseDevices")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getHouseDevices")
    }

}
