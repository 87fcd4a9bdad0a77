/*
 * Relays a String request's result to a HouseImpl.CommonCallback under the tag
 * "getCalibrationInfo", logging failures.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetCalibrationInfoListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The received type is replaced by the fixed tag.
        callback.onFailure(message, "getCalibrationInfo")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getCalibrationInfo")
    }

}
