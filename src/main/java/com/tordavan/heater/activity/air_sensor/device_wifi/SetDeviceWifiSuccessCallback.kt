/*
 * Success handler for the Wi-Fi setup request. It reads the connection type from the shared Ref
 * when invoked, so it sees whatever the caller last stored there, and logs the success. For
 * "setwifi", "wifi" or "configureAP" it also logs the reply decoded as a string. The raw bytes
 * then always go to the view model to parse.
 */
package com.tordavan.heater.activity.air_sensor.device_wifi

import com.sydelio.millheater.segment.SegmentHelper
import kotlin.jvm.internal.Ref

internal class SetDeviceWifiSuccessCallback(
    private val connectionTypeMethod: Ref.ObjectRef<String>,
    private val viewModel: BleConfigureDeviceWifiViewModel
) : (ByteArray) -> Unit {
    override fun invoke(result: ByteArray) {
        SegmentHelper.setWifiSuccess(connectionTypeMethod.element)
        if (connectionTypeMethod.element == "setwifi"){
            SegmentHelper.bleSetWifiResponse(String(result))
        }else if (connectionTypeMethod.element == "wifi"){
            SegmentHelper.bleWifiResponse(String(result))
        }else if (connectionTypeMethod.element == "configureAP"){
            SegmentHelper.bleConfigureApResponse(String(result))
        }
        viewModel.parseSetDeviceWifiResponse(result)
    }
}
