/*
 * Forwards success data or a failure message to a HouseImpl.CommonCallback under the tag
 * "getHouseDevices".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetHouseDevicesListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        // The failure is logged first, and the received type is discarded.
        ILog.p("message $message")
        callback.onFailure(message, "getHouseDevices")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getHouseDevices")
    }

}
