/*
 * Completes a device power toggle: on success it records isOn and refreshes the activity's working
 * state and controls, while on failure it records !isOn and shows the error message.
 */
package com.sydelio.millheater.activity.device.fragment

import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ToastHelper

class ReqOnOffCallback internal constructor(
    private val isOn: Boolean,
    private val activity: BaseDeviceActivity
) :
    DeviceImpl.CommonCallback {
    override fun onFailure(message: String?, TAG: String) {
        SegmentHelper.toggleDevicePower(!isOn)
        activity.dismissProgressDialog()
        ToastHelper.showTipError(message)
    }

    override fun onSuccess(data: String?, TAG: String) {
        SegmentHelper.toggleDevicePower(isOn)
        activity.dismissProgressDialog()
        activity.setWorkingState()
        activity.setOtherEnable()
    }
}
