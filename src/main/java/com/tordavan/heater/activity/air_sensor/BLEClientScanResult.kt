/*
 * Checks each BLE scan result. When the device name contains BLEClient.deviceName, it stops
 * scanning, sets BLEClient's domain from that name and opens a connection. A successful connection
 * goes to BLEClient.mtu with the listener and the result, and errors go through
 * BLEClientConnectOnError. The subscription joins BLEClient.compositeDisposable, so disposing that
 * ends the connection.
 */
package com.tordavan.heater.activity.air_sensor

import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.polidea.rxandroidble2.scan.ScanResult
import com.sydelio.millheater.utils.ILog
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

internal class BLEClientScanResult(private val listener: BLEConnectionListener) :
    (ScanResult) -> Unit {
    override fun invoke(result: ScanResult) {
        //extract device name
        val scanName = result.bleDevice.name
        if (scanName != null && scanName.contains(BLEClient.deviceName)) {
            ILog.p("Found a device matching the name=${BLEClient.deviceName} ${result.bleDevice.connectionState}. Stopping scan and connecting...")
            BLEClient.stopScan()

            val name = result.bleDevice.name!!
            BLEClient.setDomainByScanName(name)

            // Passing false here connects directly instead of waiting for auto-connect.
            result.bleDevice.establishConnection(false)
                .subscribe(Consumer {
                    BLEClient.mtu(it, listener, result)
                }, Consumer(BLEClientConnectOnError(listener))).addTo(BLEClient.compositeDisposable)
        }
    }
}
