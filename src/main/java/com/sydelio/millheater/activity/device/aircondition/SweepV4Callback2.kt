/*
 * Both the success and failure handlers make the same single call to the activity's
 * queryInfo(true) after the request.
 */
package com.sydelio.millheater.activity.device.aircondition

class SweepV4Callback2(private val activity: HeatPumpActivity) :
    HeatPumpActivity.MyCallBack {
    override fun onFailure() {
        activity.queryInfo(true)
    }

    override fun onSuccess() {
        activity.queryInfo(true)
    }
}
