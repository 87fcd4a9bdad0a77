/*
 * Calls the activity's queryInfo(true) only when the request fails; a successful request triggers
 * no further call.
 */
package com.sydelio.millheater.activity.device.aircondition

class Listeners1_6Callback(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.queryInfo(true)
    }

    override fun onSuccess() {}
}
