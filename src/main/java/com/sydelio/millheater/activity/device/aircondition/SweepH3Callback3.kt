/*
 * Only a failed request calls the activity's queryInfo(true); a successful request leaves the
 * activity untouched.
 */
package com.sydelio.millheater.activity.device.aircondition

class SweepH3Callback3(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.queryInfo(true)
    }

    override fun onSuccess() {}
}
