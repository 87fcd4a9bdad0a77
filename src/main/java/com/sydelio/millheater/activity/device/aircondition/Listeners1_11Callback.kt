/*
 * On failure, restores the fan speed seekbar's recorded progress and label, with empty text if
 * none, before calling queryInfo(true); on success, only calls queryInfo(true).
 */
package com.sydelio.millheater.activity.device.aircondition

class Listeners1_11Callback(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.binding.seekbarFanSpeed.setValue(activity.recordSpeedProgress, "fan_speed")
        activity.binding.seekbarFanSpeed.setTextValue(activity.recordSpeedStr ?: "")
        activity.queryInfo(true)
    }

    override fun onSuccess() {
        activity.queryInfo(true)
    }
}
