/*
 * Sends OTA update, version-query and cloud-provider commands to a Bluetooth sensor through
 * BLEClient, running each request on an IO thread and delivering the reply on the Android main
 * thread to a listener. Every subscription is added to one CompositeDisposable, so clean() cancels
 * whatever is in flight and drops the stored listeners. execute and getVersion replace that
 * container first if it has been disposed. Version replies are parsed into a string that is also
 * stored in BLEClient.version, and SegmentHelper events are logged before requests and with raw
 * replies.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.ble

import com.tordavan.heater.activity.air_sensor.AirSensorBluetoothCommunication
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener
import com.sydelio.millheater.activity.addDevice.normal.sensor.listener.OtaListener
import com.sydelio.millheater.segment.SegmentHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OtaViewModel {

    var otaListener: OtaListener<Unit>? = null
    var versionListener: AirSensorListener<String>? = null
    private var compositeDisposable = CompositeDisposable()
    /**
     * Set by parseVersion. It is true only when the last version reply contained "UNKNOWN" in any
     * letter case, in which case a fixed fallback version is reported instead of a parsed one.
     */
    var containsUnKnown = false
    fun ota(
        url: String,
        otaListener: OtaListener<Unit>,
        isMatterOta: Boolean
    ) {
        if(isMatterOta){
            SegmentHelper.bleOtaMatter()
        } else {
            SegmentHelper.bleOta()
        }

        // clean() nulls this field, but the callbacks below use the parameter. Clearing the
        // disposable is what stops them from firing.
        this.otaListener = otaListener
        val command = AirSensorBluetoothCommunication.otaCommand(url)
        BLEClient.sendCommand(command)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    otaListener?.onError(it)
                },
                onSuccess = {
                    if(isMatterOta){
                        SegmentHelper.bleOtaMatterResponse(String(it))
                    } else {
                        SegmentHelper.bleOtaResponse(String(it))
                    }

                    val result = String(it)
                    if (result.contains("NOT OK")) {
                        // Any reply containing "NOT OK" anywhere is a failure. Every other reply,
                        // including an empty one, counts as success.
                        otaListener?.onError(result)
                    } else {
                        otaListener?.onSuccess(Unit)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Sends a raw command and hands the undecoded reply bytes to the caller's callbacks. It reuses
     * the shared container unless that has been disposed.
     */
    fun execute(
        command: String,
        onError: (Throwable) -> Unit,
        onSuccess: (ByteArray) -> Unit
    ) {
        BLEClient.Log("Step execute", "i execute $command")
        if(compositeDisposable.isDisposed){
            compositeDisposable = CompositeDisposable()
        }
        BLEClient.sendCommand(command)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError, onSuccess)
            .addTo(compositeDisposable)
    }

    /**
     * The reply is decoded and passed on as is. Unlike ota and parseVersion, there is no "NOT OK"
     * check here.
     */
    fun changeCloudProvider(versionListener: AirSensorListener<String>) {
        this.versionListener = versionListener
        execute(
            AirSensorBluetoothCommunication.changeCloudProvider(),
            onError = {
                versionListener?.onError(it)
            },
            onSuccess = {
                BLEClient.Log("Step changeCloudProvider", "result ${String(it)}")
                versionListener?.onSuccess(String(it))
            }
        )
    }

    fun getVersion(versionListener: AirSensorListener<String>) {
        SegmentHelper.bleVersion()

        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
            BLEClient.Log("Step ", "otaViewModel start getVersion isDisposed ")
        }

        this.versionListener = versionListener
        val command = AirSensorBluetoothCommunication.getVersionCommand()
        BLEClient.Log("Step 21", "i start check version $command")

        BLEClient.sendCommand(command)
            .timeout(5, TimeUnit.SECONDS)
            .retryWhen { errors ->
                var retries = 0
                // The retry counter is created per subscription. Each error, including the
                // 5-second timeout, waits 5 seconds and then resubscribes, up to 5 times; the
                // sixth error reaches onError. In the worst case that is 6 timeouts plus 5 waits,
                // about 55 seconds.
                errors.flatMap { error ->
                    if (retries++ < 5) Flowable.timer(5, TimeUnit.SECONDS)
                    else Flowable.error<Long>(error)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    BLEClient.Log("Step 22", "i check version has error $it")
                    versionListener?.onError(it)
                },
                onSuccess = {
                    SegmentHelper.bleVersionResponse(String(it))
                    parseVersion(it, versionListener)
                }
            )
            .addTo(compositeDisposable)
    }



    private fun parseVersion(
        value: ByteArray,
        versionListener: AirSensorListener<String>
    ) {
        // It is reset before parsing, so an early return on a malformed reply leaves it false.
        containsUnKnown = false
        val string = String(value)
        BLEClient.Log("Step 22", "i check version has value $string")
        // Matching is done on the upper-cased reply, so "unknown" also selects the fallback. The
        // "NOT OK" check below still applies.
        val version = if (string.uppercase().contains("UNKNOWN")) {
            containsUnKnown = true
            "200121"
        } else {
            containsUnKnown = false
            val splits = string.split("\n")
            // Takes the second line of the reply minus its first two characters, so "OK\nv:1.2.3"
            // gives "1.2.3". A reply with fewer than two lines, or a second line shorter than two
            // characters, is reported as an error.
            if (splits.size < 2 || splits[1].length < 2) {
                versionListener.onError(Throwable(string))
                return
            }
            splits[1].subSequence(2, splits[1].length).toString()
        }
         // "NOT OK" is checked only after the version is parsed, so a failing multi-line reply still
         // needs a parseable second line. BLEClient.version is set only on success.
         if (string.contains("NOT OK")) {
            versionListener.onError(Throwable())
        } else {
            versionListener.onSuccess(version)
            BLEClient.version = version
        }
    }

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so later calls
     * can add to it without the isDisposed replacement.
     */
    fun clean() {
        BLEClient.Log("Step clean", "cleaning")
        compositeDisposable.clear()
        versionListener = null
        otaListener = null
    }
}
