/*
 * Drives an air sensor's Bluetooth setup through BLEClient. connect wraps a device scan in an Rx
 * Completable and reports the outcome to a listener. getDeviceWifi sends the get-wifi command and
 * turns each reply into a list of network names through parseWifiList and performParsing. All
 * subscriptions share one CompositeDisposable, which performParsing disposes, so connect and
 * getDeviceWifi recreate it before adding work. clean clears it and sets isOver, which holds back
 * connect until resetOver clears the flag; BLE work is subscribed on the IO scheduler and results
 * arrive on the Android main thread.
 */
package com.tordavan.heater.activity.air_sensor.connect_bluetooth

import com.tordavan.heater.activity.air_sensor.AirSensorBluetoothCommunication
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener
import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * Top-level, so one buffer is shared by every instance; in this class it is emptied by
 * getDeviceWifi and resetOver and given a trailing newline by parseWifiList.
 */
var wifiStrResult=""
class AirSensorConnectBluetoothViewModel {
    private var compositeDisposable=CompositeDisposable()
    var connectionListener:AirSensorListener<Unit>?=null
    /**
     * Set by clean and by a failed error hand-off in connect, cleared by resetOver; while true,
     * connect neither starts a scan nor forwards scan errors.
     */
    var isOver=false
    var communicationListener:AirSensorListener<List<String>>?=null
    var wifiGetListener:AirSensorListener<String>?=null
    fun connect(connectionListener:AirSensorListener<Unit>){
        BLEClient.Log("Step 3"," start real connect ")
        // performParsing disposes the shared container, and a disposed CompositeDisposable
        // disposes anything added to it later, so a fresh one is needed before subscribing.
        if(compositeDisposable.isDisposed){
            compositeDisposable= CompositeDisposable()
        }
        this@AirSensorConnectBluetoothViewModel.connectionListener=connectionListener
        // The scan starts when this is subscribed on the IO scheduler; if isOver is already true
        // the emitter is never signalled, so neither listener callback fires.
        Completable.create { emitter->
            BLEClient.Log("Step 4"," start real connect create success  ble is cut "+isOver)
            ILog.p("~~~5 "+isOver)
            if(!isOver){
                BLEClient.Log("Step 5"," start real connect ble start connect ")
                BLEClient.scanAllDevice(object : BLEConnectionListener {
                    override fun onSuccess() {
                        emitter.onComplete()
                    }

                    override fun onError(error: Throwable) {
                        BLEClient.Log("Step 6"," start real connect has error $error ble is cut "+isOver)
                        ILog.p("~ ble isOver "+isOver)
                        if(!isOver){
                            // An exception thrown while forwarding the error is swallowed, and
                            // further handling stops by setting isOver.
                            try {
                                if(!emitter.isDisposed){
                                    emitter?.onError(error)
                                }
                            }catch (e:Exception){
                                isOver=true
                            }
                        }

                    }
                })
            }

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    connectionListener?.onError(it)
                },onComplete = {

                    BLEClient.Log("Step 7"," start real connect success")
                    ILog.p("connectionListener $connectionListener")
                    connectionListener?.onSuccess(Unit)
                }
            ).addTo(compositeDisposable)


    }
    fun getDeviceWifi(communicationListener:AirSensorListener<List<String>>,
                      wifiGetListener:AirSensorListener<String>){
        SegmentHelper.bleScanWifi()
        // Resetting the buffer and the first-parse flag lets each request arm its own 5-second
        // fallback timer.
        wifiStrResult=""
        isFirstWifiParsing = true
        if(compositeDisposable.isDisposed){
            compositeDisposable= CompositeDisposable()
        }
        this.communicationListener=communicationListener
        this.wifiGetListener=wifiGetListener
        val command=AirSensorBluetoothCommunication.createGetWifiCommand()
        BLEClient.Log("Step 9","start get wifi $command")
        BLEClient.sendCommandOb(command)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    BLEClient.Log("Step 10","start get wifi onError$it")
                    communicationListener?.onError(it)
                },
                onNext = { value->
                    SegmentHelper.bleScanWifiResponse(String(value))
                    parseWifiList(value, communicationListener,wifiGetListener)
                }
            ).addTo(compositeDisposable)
    }

    fun stopScan(){

        BLEClient.stopScan()
    }

    fun resetOver(){
        isOver=false
        wifiStrResult=""
        BLEClient.Log("Step reset ","wifi $wifiStrResult")
        BLEClient.resetOver()
    }
    fun clean(){
        isOver=true
        BLEClient.isOver()
        // clear, unlike dispose, leaves the container usable for later subscriptions.
        compositeDisposable.clear()
        communicationListener=null
        connectionListener=null
    }

    /**
     * Logs the list and returns it unchanged.
     */
    private fun msg(list:List<String>):List<String>{
        BLEClient.Log("Step 15","wifi change into list ,list is $list the size is ${list.size}")
        return list
    }

    private fun removeScanWifi(wifiList:MutableList<String>):List<String>{
        // Only the first entry whose trimmed, lower-cased text equals scanwifi is removed; toList
        // returns a copy.
        var i=wifiList.indexOfFirst { it.toLowerCase().trim()=="scanwifi" }
        if(i!=-1){
            BLEClient.Log("Step 16","removeScanWifi wifiList.size before ${wifiList.size} $wifiList")
            wifiList.removeAt(i)
            BLEClient.Log("Step 17","removeScanWifi wifiList.size after ${wifiList.size} $wifiList")
        }
        return wifiList.toList()
    }
    /**
     * Stays true until the first reply after getDeviceWifi has gone through parseWifiList.
     */
    var isFirstWifiParsing = true

    /**
     * Logic is adjusting for Wifi scanning logic-
     * if hex end point is \n\n then scanning is completed for Gen3.
     * if hex end point is \n then scanning is completed for Gen1/Gen2
     * if data not comes within 5 sec then consider current data in wifiStrResult
     */
    private fun parseWifiList(
        value: ByteArray,
        communicationListener: AirSensorListener<List<String>>,
        wifiGetListener: AirSensorListener<String>,
    ){
        // The listener receives the buffer as it stands before the trailing newline is added.
        wifiGetListener?.onSuccess(wifiStrResult)
        if (!wifiStrResult.endsWith("\n"))
            wifiStrResult += "\n"

        // Example: starting from an empty buffer, the first reply makes it "\n", which completes a
        // non-Gen3 scan at once (giving ["", ""]) but not a Gen3 scan, which needs "\n\n".
        val shouldWorkedForParsing =
            if (BLEClient.isGen3()) wifiStrResult.endsWith("\n\n") else wifiStrResult.endsWith("\n")

        if (shouldWorkedForParsing) {
            performParsing(wifiStrResult, communicationListener)
        } else if (isFirstWifiParsing) {
            val disposable = Completable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Reads the top-level buffer at the moment the timer fires, not the value from
                    // when it was armed.
                    if (!wifiStrResult.endsWith("\n\n")) {
                        Timber.d("Parsing data as is after timeout")
                        performParsing(wifiStrResult, communicationListener)
                    }
                }
            disposable.addTo(compositeDisposable)
        }
        isFirstWifiParsing = false
    }

    private fun performParsing(
       wifiStrResult: String,
        communicationListener: AirSensorListener<List<String>>
    ) {
        // The regex \n splits on newlines and keeps a trailing empty item; for "a\nScanWifi\nb\n"
        // the split gives four items, the last is dropped, and removing ScanWifi leaves [a, b].
        var list = wifiStrResult.split("\\n".toRegex())
        list = msg(list)
        // Lists of two or fewer items, such as ["", ""], skip the trimming and ScanWifi removal
        // and are reported as they are.
        if (list.size > 2) {
            list = removeScanWifi(list.toMutableList().subList(0, list.size - 1))
        }
        communicationListener.onSuccess(list)
        // Disposing, rather than clearing, also cancels the command subscription and any pending
        // timer, so later replies and the timeout are not parsed again; the next connect or
        // getDeviceWifi call replaces the container.
        compositeDisposable.dispose()
    }
}
