/*
 * Handles the result of a fan speed change. Success shows a toast and closes the progress dialog.
 * Failure puts the seekbar value and label back to activity.recordValue, then reloads the device
 * state under the tag changeSpeedLevel.
 */
package com.sydelio.millheater.activity.device.airpurifier

import com.sydelio.millheater.R
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper

class FanSpeedSeekBarCallback constructor(private val activity: AirPurifierNewActivity) : DeviceImpl.CommonCallback {
    override fun onFailure(failStr: String?, tag: String) {
        activity.binding.seekbar.setValue(activity.recordValue, "fan_speed")
        activity.binding.seekbar.setTextValue(activity.recordValue.toString())
        activity.airPurifierPresenter!!.selectAirPurifierDevice(
            "changeSpeedLevel",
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
