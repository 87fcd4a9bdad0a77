/*
 * Handles the result of a mode change request on the air purifier screen. Either way it asks
 * airPurifierPresenter to reload the device under the tag changeMode3, and it shows a success
 * toast first when the request worked.
 */
package com.sydelio.millheater.activity.device.airpurifier

import com.sydelio.millheater.R
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper

class ChangeMode3Callback constructor(private val activity: AirPurifierNewActivity) : DeviceImpl.CommonCallback {
    override fun onSuccess(data: String?, tag: String) {
        ToastHelper.showTipSuccess(R.string.mill_success)
        // gainDeviceId()!! throws if the activity has no device id.
        activity.airPurifierPresenter!!.selectAirPurifierDevice(
            "changeMode3",
            false,
            activity.gainDeviceId()!!,
            activity as AirPurifierPresenter.SelectAirPurifierCallback
        )
    }

    override fun onFailure(failStr: String?, tag: String) {
        activity.airPurifierPresenter!!.selectAirPurifierDevice(
            "changeMode3",
            false,
            activity.gainDeviceId()!!,
            activity as AirPurifierPresenter.SelectAirPurifierCallback
        )
    }
}
