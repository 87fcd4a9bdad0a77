/*
 * Callback reporting a typed result, or a failure given as a Throwable or as text.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.listener

interface OtaListener<T> {
    fun onSuccess(value: T)
    fun onError(error: Throwable)
    fun onError(error: String)
}
