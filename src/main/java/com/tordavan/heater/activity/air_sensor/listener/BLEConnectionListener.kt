/*
 * Callback pair for a BLE connection: success with no data, or the failure.
 */
package com.tordavan.heater.activity.air_sensor.listener

interface BLEConnectionListener {
    fun onSuccess()
    fun onError(throwable: Throwable)
}
