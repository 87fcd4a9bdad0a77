/*
 * Wraps a no-argument action so that invoking this object runs onSuccess.
 */
package com.tordavan.heater.activity.air_sensor.device_wifi

internal class ConnectCallback(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() = onSuccess.invoke()
}
