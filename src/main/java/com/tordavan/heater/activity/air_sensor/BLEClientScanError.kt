/*
 * Logs a scan error and passes it to the listener, unless BLEClient's shared disposables are
 * disposed or BLEClient.isOver is set, in which case it is dropped.
 */
package com.tordavan.heater.activity.air_sensor

import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.sydelio.millheater.utils.ILog

internal class BLEClientScanError(private val listener: BLEConnectionListener) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ILog.p("An error occurred during scanning: $throwable")

        if (BLEClient.compositeDisposable.isDisposed || BLEClient.isOver) {
            return
        }

        listener.onError(throwable)
    }

}
