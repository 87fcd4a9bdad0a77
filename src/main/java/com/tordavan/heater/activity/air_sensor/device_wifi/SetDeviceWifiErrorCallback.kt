/*
 * Error handler for the Wi-Fi setup request. It reports the failure with its message, or an empty
 * string when the message is null, together with the connection type held in the shared Ref at the
 * moment of the call. It then forwards the error to the view model's listener, if one is set.
 */
package com.tordavan.heater.activity.air_sensor.device_wifi

import com.tordavan.heater.activity.air_sensor.listener.BleCommonListener
import com.sydelio.millheater.segment.SegmentHelper
import kotlin.jvm.internal.Ref

internal class SetDeviceWifiErrorCallback(
    private val connectionTypeMethod: Ref.ObjectRef<String>,
    private val viewModel: BleConfigureDeviceWifiViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        SegmentHelper.setWifiFail(connectionTypeMethod.element, it.message ?: "")
        val listener: BleCommonListener<Unit>? = viewModel.deviceWifiListener
        listener?.onError(it,it.message)
    }
}
