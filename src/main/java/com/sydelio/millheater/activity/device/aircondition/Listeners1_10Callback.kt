/*
 * Calls queryInfo(true) on the activity once the request finishes, with identical handling for
 * success and failure.
 */
package com.sydelio.millheater.activity.device.aircondition

class Listeners1_10Callback(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.queryInfo(true)
    }

    override fun onSuccess() {
        activity.queryInfo(true)
    }
}
