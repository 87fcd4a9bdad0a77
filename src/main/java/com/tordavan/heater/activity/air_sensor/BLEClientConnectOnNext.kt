/*
 * Logs each emitted value and reports success to the listener whatever the number is, but stays
 * silent once BLEClient's disposables are disposed or isOver is set.
 */
package com.tordavan.heater.activity.air_sensor

import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.sydelio.millheater.utils.ILog

internal class BLEClientConnectOnNext(private val listener: BLEConnectionListener) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        ILog.p("onNext it ${integer} isOver ${BLEClient.isOver} compositeDisposable.isDisposed ${BLEClient.compositeDisposable.isDisposed} listener ${listener}")

        if(BLEClient.compositeDisposable.isDisposed||BLEClient.isOver){
            return
        }

        listener.onSuccess()
    }

}
