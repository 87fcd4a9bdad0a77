/*
 * Callback pair for an air sensor operation: a result of type T, or the failure.
 */
package com.tordavan.heater.activity.air_sensor.listener

interface AirSensorListener<T> {
    fun onSuccess(data: T)
    fun onError(throwable: Throwable)
}
