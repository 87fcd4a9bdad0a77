/*
 * Handles the result of a lock control request. Success shows a toast and dismisses the progress
 * dialog without reloading. Failure only reloads the device state under the tag lockControl.
 */
package com.sydelio.millheater.activity.device.airpurifier

import com.sydelio.millheater.R
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper

class LockControlCallback constructor(private val activity: AirPurifierNewActivity) : DeviceImpl.CommonCallback {
    override fun onFailure(failStr: String?, tag: String) {
        activity.airPurifierPresenter!!.selectAirPurifierDevice(
            "lockControl",
            false,
            activity.gainDeviceId()!!,
            activity
        )
    }

    override fun onSuccess(data: String?, tag: String) {
        ToastHelper.showTipSuccess(R.string.mill_success)
        activity.progressDialog.dismiss()
    }
}
