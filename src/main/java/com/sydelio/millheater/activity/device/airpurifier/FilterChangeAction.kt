/*
 * Starts a filter change: it shows the progress dialog, then sends the request through
 * airSettingPresenter with a FilterChangeCallback for the result.
 */
package com.sydelio.millheater.activity.device.airpurifier

class FilterChangeAction constructor(private val activity: AirPurifierNewActivity) :
    () -> Unit {
    override fun invoke() {
        activity.progressDialog.show()
        activity.airSettingPresenter!!.filterChange(
            activity.gainDeviceId().toString(),
            activity.gainDeviceType(),
            FilterChangeCallback(activity)
        )
    }
}
