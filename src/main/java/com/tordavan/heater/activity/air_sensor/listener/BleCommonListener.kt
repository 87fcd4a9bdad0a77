/*
 * Result callback whose error path can also carry an optional message, which defaults to null.
 */
package com.tordavan.heater.activity.air_sensor.listener

interface BleCommonListener<T> {
    fun onSuccess(data: T)
    fun onError(throwable: Throwable, errorMessage: String? = null)
}
