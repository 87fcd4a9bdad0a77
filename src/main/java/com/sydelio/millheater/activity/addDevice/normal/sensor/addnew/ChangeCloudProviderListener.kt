/*
 * Receives the result of a cloud-provider change: on success it records the response through
 * SegmentHelper, then asks the presenter to check for updates using the value given at
 * construction.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener
import com.sydelio.millheater.segment.SegmentHelper

class ChangeCloudProviderListener(private val presenter: AddDevicePresenter, private val value: String) :
    AirSensorListener<String> {
    override fun onSuccess(valueChangeCloudProvider: String) {
        SegmentHelper.bleChangeCloudProviderResponse(valueChangeCloudProvider)
        presenter.checkUpdate(value)
    }

    override fun onError(error: Throwable) {
        // A null message becomes the text "null".
        presenter.connectFailed(error.message.toString())
    }

}
