/*
 * When the request fails, returns the target temperature control to the recorded progress and
 * label, using empty text if none is recorded; success does nothing.
 */
package com.sydelio.millheater.activity.device.aircondition

class TargetTemperature3Callback1(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.binding.lnTargetTemperature.setValue(activity.recordTempProgress, "target_temp")
        activity.binding.lnTargetTemperature.setTextValue(activity.recordTempStr ?: "")
    }

    override fun onSuccess() {}
}
