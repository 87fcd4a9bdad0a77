/*
 * Waits three seconds, then asks the presenter to pull the cloud config again.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

internal suspend fun AddDevicePresenter.pullCloudConfigOnError(){
    delayDo(3000)
    goToPullCloudConfig()
}
