/*
 * Logs a connection error and forwards it to the listener, unless BLEClient's shared disposables
 * are already disposed or BLEClient.isOver is set.
 */
package com.tordavan.heater.activity.air_sensor

import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.sydelio.millheater.utils.ILog

internal class BLEClientConnectOnError(private val listener: BLEConnectionListener) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ILog.p("onError it ${it} isOver ${BLEClient.isOver} ${BLEClient.compositeDisposable.isDisposed}")

        if(BLEClient.compositeDisposable.isDisposed||BLEClient.isOver){
            return
        }

        listener.onError(it)
    }


}
