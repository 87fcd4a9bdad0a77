/*
 * Handles the result of a filter change request. Both outcomes reload the device through
 * airPurifierPresenter under the tag filterChange, and success also shows a toast. Unlike the lock
 * and fan speed callbacks, it does not dismiss the progress dialog itself.
 */
package com.sydelio.millheater.activity.device.airpurifier

import com.sydelio.millheater.R
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper

class FilterChangeCallback constructor(private val activity: AirPurifierNewActivity) : DeviceImpl.CommonCallback {
    override fun onFailure(failStr: String?, tag: String) {
        activity.airPurifierPresenter!!.selectAirPurifierDevice(
            "filterChange",
            false,
            activity.gainDeviceId()!!,
            activity
        )
    }

    override fun onSuccess(data: String?, tag: String) {
        ToastHelper.showTipSuccess(R.string.mill_success)
        activity.airPurifierPresenter!!.selectAirPurifierDevice(
            "filterChange",
            false,
            activity.gainDeviceId()!!,
            activity
        )
    }
}
