/*
 * Asks the view model to send the given ssid and password with the chosen connection type when
 * invoked. If connectType is null, invoking this object does nothing.
 */
package com.tordavan.heater.activity.air_sensor.device_wifi

internal class SetDeviceWifiCallback(private val connectType: String?,
                                     private val viewModel: BleConfigureDeviceWifiViewModel,
                                     private val ssid: String,
                                     private val password: String
) : () -> Unit {
    override fun invoke() {
        if(connectType != null) {
            viewModel.setDeviceWifi(ssid, password, connectType)
        }
    }
}
