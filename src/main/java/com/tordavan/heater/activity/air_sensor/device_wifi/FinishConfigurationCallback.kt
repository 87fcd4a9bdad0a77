/*
 * Handles the device's reply bytes. For finishConfig "finish" or "resetesp" it first logs the
 * reply, decoded as a string, through SegmentHelper. Every reply is then passed to the view model
 * for parsing, and any other finishConfig value only skips the logging.
 */
package com.tordavan.heater.activity.air_sensor.device_wifi

import com.sydelio.millheater.segment.SegmentHelper

internal class FinishConfigurationCallback(
    private val finishConfig: String,
    private val viewModel: BleConfigureDeviceWifiViewModel
) : (ByteArray) -> Unit {
    override fun invoke(result: ByteArray) {
        if (finishConfig == "finish") {
            SegmentHelper.bleFinishResponse(String(result))
        }else if (finishConfig == "resetesp"){
            SegmentHelper.bleResetSpResponse(String(result))
        }
        viewModel.parseFinishConfigurationResponse(result)
    }
}
