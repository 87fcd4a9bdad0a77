/*
 * A failed request puts the fan speed seekbar back to its recorded progress and label, with empty
 * text for a null label; success does nothing.
 */
package com.sydelio.millheater.activity.device.aircondition

class FanSpeedSeek3Callback3(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.binding.seekbarFanSpeed.setValue(activity.recordSpeedProgress, "fan_speed")
        activity.binding.seekbarFanSpeed.setTextValue(activity.recordSpeedStr ?: "")
    }

    override fun onSuccess() {}
}
