/*
 * Configures an air sensor over Bluetooth LE and reports each result back to the UI through
 * listener fields. Each public method builds one command with AirSensorBluetoothCommunication,
 * sends it with BLEClient, and passes the reply to the listener that matches it. Most methods also
 * call one SegmentHelper method before sending and another with the reply text. Work is subscribed
 * on the Rx io scheduler and observed on the Android main thread, so listener callbacks run on the
 * main thread. connectAndSetDeviceWifi, connectAndSetRates and connectAndSetMeasurements first
 * open the link with BLEClient.connect, wrapped in a Completable, and send only after it
 * completes. Every subscription goes into one CompositeDisposable, which clean() clears before it
 * drops the listeners.
 */
package com.tordavan.heater.activity.air_sensor.device_wifi

import com.tordavan.heater.activity.air_sensor.AirSensorBluetoothCommunication
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener
import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.tordavan.heater.activity.air_sensor.listener.BleCommonListener
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Keeps no link state of its own: it calls BLEClient and AirSensorBluetoothCommunication directly,
 * so an instance owns only its listeners and its subscriptions.
 */
class BleConfigureDeviceWifiViewModel {
    /**
     * The owner sets these before calling the matching method. Each result is delivered with a ?.
     * call, so a listener left null drops that result without any error. A single method call
     * yields at most one onSuccess or onError, delivered on the main thread.
     */
    var deviceWifiListener: BleCommonListener<Unit>? = null
    var deviceIdListener: AirSensorListener<String>? = null
    var deviceMacListener: AirSensorListener<String>? = null
    var deviceReadsListener: AirSensorListener<Unit>? = null
    var deviceMeasurementsListener: AirSensorListener<Unit>? = null
    var pullCloudConfigListener: AirSensorListener<String>? = null
    var connectionTypeListener: AirSensorListener<Unit>? = null
    var finishConfigurationListener: AirSensorListener<Unit>? = null
    var setPowerListener: AirSensorListener<Unit>? = null
    var matterReadyListener: AirSensorListener<String>? = null
    var clearMatterListener: AirSensorListener<String>? = null
    var getCSRListener: AirSensorListener<String>? = null
    var setDACStartListener: AirSensorListener<String>? = null
    var setDACListener: AirSensorListener<String>? = null
    var setDACEndListener: AirSensorListener<String>? = null
    var setPAIStartListener: AirSensorListener<String>? = null
    var setPAIListener: AirSensorListener<String>? = null
    var setPAIEndListener: AirSensorListener<String>? = null
    var setCommissionableListener: AirSensorListener<String>? = null
    var setMatterDeviceInfoListener: AirSensorListener<String>? = null
    var setMatterDoneListener: AirSensorListener<String>? = null
    var setVerifierStartListener: AirSensorListener<String>? = null
    var setVerifierListener: AirSensorListener<String>? = null
    var setVerifierEndListener: AirSensorListener<String>? = null
    /**
     * Holds every subscription started here so clean() can cancel pending connects and commands in
     * one step. clear() keeps the container usable, so this object can still start new commands
     * after clean().
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Connects first and then configures Wi-Fi. The Completable completes from
     * BLEConnectionListener.onSuccess, and only then does setDeviceWifi run on the main thread. A
     * connect error goes to deviceWifiListener with the throwable's message, and in that case
     * nothing is sent.
     */
    fun connectAndSetDeviceWifi(ssid: String, password: String, connectType: String) {
        Completable.create {
            ILog.p("~~~1")
            BLEClient.connect(object : BLEConnectionListener {
                override fun onSuccess() {
                    // Completing the emitter is what triggers the onComplete below, which sends
                    // the Wi-Fi command.
                    it.onComplete()
                }

                override fun onError(error: Throwable) {
                    it.onError(error)
                }
            })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    setDeviceWifi(ssid, password, connectType)
                },
                onError = {
                    deviceWifiListener?.onError(it, it.message)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Maps a connection type to the command name passed to createSetWifiCommand. For example,
     * "sta_cloud_and_local_api" and "sta_cloud_without_local_api" both yield "setwifi". Any other
     * string, including one that differs only in letter case, gives null, and the !! then throws
     * NullPointerException to the caller.
     */
    private fun getConMethodByType(type: String): String {
        val conType = when (type) {
            "Ap_local_api_without_cloud" -> {
                "configureAP"
            }

            "sta_local_api_without_cloud" -> {
                "wifi"
            }

            "sta_cloud_and_local_api" -> {
                "setwifi"
            }

            "sta_cloud_without_local_api" -> {
                "setwifi"
            }

            else -> {
                null
            }
        }
        return conType!!
    }

    /**
     * Picks the SegmentHelper call from the mapped command name, then sends the Wi-Fi command only
     * if ssid contains a non-whitespace character. A blank or whitespace-only ssid sends nothing
     * and calls no listener. The reply is judged by parseSetDeviceWifiResponse, and transport
     * errors go to deviceWifiListener with their message.
     */
    internal fun setDeviceWifi(ssid: String, password: String, connectType: String) {
        val conType = getConMethodByType(connectType)
        // Example: "Ap_local_api_without_cloud" maps to "configureAP", so only the last branch
        // matches and SegmentHelper.bleConfigureAp runs.
        if (conType == "setwifi") {
            SegmentHelper.bleSetWifi()
        } else if (conType == "wifi") {
            SegmentHelper.bleWifi()
        } else if (conType == "configureAP") {
            SegmentHelper.bleConfigureAp()
        }
        ILog.p("setDeviceWifi $conType ssid $ssid")
        if (ssid.isNotBlank()) {
            SegmentHelper.setWifi(conType, ssid)
            val command =
                AirSensorBluetoothCommunication.createSetWifiCommand(ssid, password, conType)
            BLEClient.sendCommand(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        parseSetDeviceWifiResponse(it)
                    },
                    onError = {
                        deviceWifiListener?.onError(it, it.message)
                    }
                ).addTo(compositeDisposable)
        }

    }

    /**
     * Sends the Matter-ready command with a timeout and retry. Each attempt fails after 5 seconds
     * without a reply. retryWhen then waits 5 seconds and resubscribes to the Single from
     * sendCommand while retries is still 0 to 4, which allows up to 6 attempts. If every attempt
     * times out, onError arrives after about 6×5 + 5×5 = 55 seconds. The reply text is passed on
     * without a "NOT OK" check.
     */
    fun matterReady() {
        SegmentHelper.bleMatterReady()
        val data = AirSensorBluetoothCommunication.createMatterReadyCommand()
        BLEClient.sendCommand(data)
            .timeout(5, TimeUnit.SECONDS)
            .retryWhen { errors ->
                var retries = 0
                // retries is local to the handler, which runs once per subscription, so each
                // matterReady() call starts counting at zero. On the sixth failure the original
                // error is re-emitted through Flowable.error and reaches onError.
                errors
                    .flatMap { if (retries++ < 5) Flowable.timer(5, TimeUnit.SECONDS) else Flowable.error<Long>(it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleMatterReadyResponse(it.toString(Charsets.UTF_8))

                    matterReadyListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    matterReadyListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Clears the subscriptions before it drops the listeners, so disposed commands deliver no
     * callbacks afterwards. Every one of the listener fields is reset to null, and the owner must
     * set them again before reuse.
     */
    fun clean() {
        compositeDisposable.clear()
        deviceWifiListener = null
        deviceIdListener = null
        deviceMacListener = null
        deviceReadsListener = null
        deviceMeasurementsListener = null
        pullCloudConfigListener = null
        setPowerListener = null
        finishConfigurationListener = null
        connectionTypeListener = null
        getCSRListener = null
        setDACStartListener = null
        setDACListener = null
        setDACEndListener = null
        setPAIStartListener = null
        setPAIListener = null
        setPAIEndListener = null
        setCommissionableListener = null
        setMatterDeviceInfoListener = null
        setMatterDoneListener = null
        matterReadyListener = null
        clearMatterListener = null
        setVerifierStartListener = null
        setVerifierListener = null
        setVerifierEndListener = null
    }

    /**
     * A reply containing "NOT OK" anywhere counts as failure: the whole reply text goes out as the
     * message, paired with an empty Throwable. Any other reply, including an empty one, calls
     * onSuccess(Unit).
     */
    internal fun parseSetDeviceWifiResponse(byteArray: ByteArray) {
        val msg = byteArray.toString(Charsets.UTF_8)
        if (msg.contains("NOT OK")) {
            ILog.i("BleConfigureDeviceWifiViewModel", "parseSetDeviceWifiResponse $msg")
            deviceWifiListener?.onError(Throwable(), msg)
        } else {
            deviceWifiListener?.onSuccess(Unit)
        }
    }


    /**
     * Uses the same 5-second timeout and up-to-6-attempt retry as matterReady. The UTF-8 reply
     * goes to deviceIdListener unparsed.
     */
    fun getDeviceId() {
        SegmentHelper.bleGetDeviceId()
        val data = AirSensorBluetoothCommunication.getDeviceId()
        BLEClient.sendCommand(data)
            .timeout(5, TimeUnit.SECONDS)
            .retryWhen { errors ->
                var retries = 0
                errors
                    .flatMap { if (retries++ < 5) Flowable.timer(5, TimeUnit.SECONDS) else Flowable.error<Long>(it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleGetDeviceIdResponse(it.toString(Charsets.UTF_8))

                    deviceIdListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    deviceIdListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Uses the same timeout and retry as getDeviceId, then hands the raw bytes to parseMac, which
     * reports to deviceMacListener. Only transport errors and exhausted retries reach onError
     * here.
     */
    fun getDeviceMac() {
        SegmentHelper.bleGetMac()
        val data = AirSensorBluetoothCommunication.createGetMACCommand()
        BLEClient.sendCommand(data)
            .timeout(5, TimeUnit.SECONDS)
            .retryWhen { errors ->
                var retries = 0
                errors
                    .flatMap { if (retries++ < 5) Flowable.timer(5, TimeUnit.SECONDS) else Flowable.error<Long>(it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleGetMacResponse(it.toString(Charsets.UTF_8))

                    parseMac(it)
                },
                onError = {
                    deviceMacListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Makes a single attempt with no timeout at this level. The reply text goes to
     * clearMatterListener without a "NOT OK" check.
     */
    fun clearMatter() {
        SegmentHelper.bleClearMatter()
        val data = AirSensorBluetoothCommunication.createClearMatter()
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleClearMatterResponse(it.toString(Charsets.UTF_8))

                    clearMatterListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    clearMatterListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends through BLEClient.sendCommandCSR rather than sendCommand, with no timeout or retry
     * here. The reply is decoded as UTF-8 and passed unparsed to getCSRListener.
     */
    fun getCSR() {
        SegmentHelper.bleGetCsr()
        val data = AirSensorBluetoothCommunication.createGetCSRCommand()
        BLEClient.sendCommandCSR(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleGetCsrResponse(it.toString(Charsets.UTF_8))
                    getCSRListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    getCSRListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }


    /**
     * Sends the size string that opens a DAC transfer. Like the other DAC, PAI and verifier
     * methods, it sends one command and reports the raw reply. Nothing in this class orders the
     * start, piece and end calls or waits between them, so the caller must sequence them through
     * the listeners.
     */
    fun setDACStart(size: String) {
        SegmentHelper.bleSetDacStart()
        val data = AirSensorBluetoothCommunication.createSetStartDacCommand(size)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetDacStartResponse(it.toString(Charsets.UTF_8))
                    setDACStartListener?.onSuccess(it.toString(Charsets.UTF_8))

                },
                onError = {
                    setDACStartListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends one DAC piece with its index. Every piece's reply goes to the same setDACListener with
     * only the reply text, so the caller must track which index is outstanding.
     */
    fun setDAC(dac: String, index: String) {
        SegmentHelper.bleSetDac()
        val data = AirSensorBluetoothCommunication.createSetDacCommand(dac, index)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetDacResponse(it.toString(Charsets.UTF_8))

                    setDACListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setDACListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Closes the DAC transfer. The reply text goes to setDACEndListener unchecked.
     */
    fun setDACEnd() {
        SegmentHelper.bleSetDacEnd()
        val data = AirSensorBluetoothCommunication.createSetEndDacCommand()
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetDacEndResponse(it.toString(Charsets.UTF_8))

                    setDACEndListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setDACEndListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends the size string that opens a PAI transfer. The raw reply goes to setPAIStartListener.
     */
    fun setPAIStart(size: String) {
        SegmentHelper.bleSetPaiStart()
        val data = AirSensorBluetoothCommunication.createSetStartPaiCommand(size)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetPaiStartResponse(it.toString(Charsets.UTF_8))

                    setPAIStartListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setPAIStartListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends one PAI piece with its index. Every piece reports to the same setPAIListener, so the
     * caller tracks which index is in flight.
     */
    fun setPAI(pai: String, index: String) {
        SegmentHelper.bleSetPai()
        val data = AirSensorBluetoothCommunication.createSetPaiCommand(pai, index)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetPaiResponse(it.toString(Charsets.UTF_8))

                    setPAIListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setPAIListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Closes the PAI transfer. The reply text goes to setPAIEndListener without a "NOT OK" check.
     */
    fun setPAIEnd() {
        SegmentHelper.bleSetPaiEnd()
        val data = AirSensorBluetoothCommunication.createSetEndPaiCommand()
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetPaiEndResponse(it.toString(Charsets.UTF_8))

                    setPAIEndListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setPAIEndListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends the size string that opens a verifier transfer. The raw reply goes to
     * setVerifierStartListener.
     */
    fun setVerifierStart(size: String) {
        SegmentHelper.bleSetVerifierStart()
        val data = AirSensorBluetoothCommunication.createSetVerifierStartCommand(size)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetVerifierStartResponse(it.toString(Charsets.UTF_8))

                    setVerifierStartListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setVerifierStartListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends one verifier piece with its index. The reply text goes to SegmentHelper and then to
     * setVerifierListener.
     */
    fun setVerifier(verifier: String, index: String) {
        val data = AirSensorBluetoothCommunication.createSetVerifierCommand(verifier, index)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetVerifierResponse(it.toString(Charsets.UTF_8))

                    setVerifierListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setVerifierListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Closes the verifier transfer. The reply text goes to setVerifierEndListener unchecked.
     */
    fun setVerifierEnd() {
        SegmentHelper.bleSetVerifierEnd()
        val data = AirSensorBluetoothCommunication.createSetVerifierEndCommand()
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetVerifierEndResponse(it.toString(Charsets.UTF_8))

                    setVerifierEndListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setVerifierEndListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Passes discriminator, salt and iterations as strings to createSetCommissionableCommand. No
     * number parsing or range check happens here, and the reply is not checked for "NOT OK".
     */
    fun setCommissionable(discriminator: String, salt: String, iterations: String) {
        SegmentHelper.bleSetCommissionableParams()
        val data = AirSensorBluetoothCommunication.createSetCommissionableCommand(discriminator, salt, iterations)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetCommissionableParamsResponse(it.toString(Charsets.UTF_8))

                    setCommissionableListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setCommissionableListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Requests device info. The UTF-8 reply goes unparsed to setMatterDeviceInfoListener.
     */
    fun getMatterDeviceInfo() {
        SegmentHelper.bleGetMatterDeviceInfo()
        val data = AirSensorBluetoothCommunication.createGetMatterDeviceInfo()
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleGetMatterDeviceInfoResponse(it.toString(Charsets.UTF_8))

                    setMatterDeviceInfoListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setMatterDeviceInfoListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends the done command. The reply text goes to setMatterDoneListener without a "NOT OK"
     * check.
     */
    fun setMatterDone() {
        SegmentHelper.bleMatterDone()
        val data = AirSensorBluetoothCommunication.createMatterDoneCommand()
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleMatterDoneResponse(it.toString(Charsets.UTF_8))

                    setMatterDoneListener?.onSuccess(it.toString(Charsets.UTF_8))
                },
                onError = {
                    setMatterDoneListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Example: the reply "abcdef 11:22:33:44:55:66" loses its colons to the first regex, becoming
     * "abcdef 112233445566". Dropping whitespace gives 18 characters, and substring(6, 18) keeps
     * "112233445566". If the cleaned text is shorter than 18 characters, substring throws. A "NOT
     * OK" reply gives onError with an empty Throwable.
     */
    private fun parseMac(byteArray: ByteArray) {
        val msg = byteArray.toString(Charsets.UTF_8)
        if (msg.contains("NOT OK")) {
            deviceMacListener?.onError(Throwable())
        } else {
            // strip separators and keep the 12 hex digits of the address
            val split = msg
                .replace("[^A-Za-z0-9 ]".toRegex(), "")
                .replace("\\s".toRegex(), "")
                .replace(":", "")
                .substring(6, 18)
            deviceMacListener?.onSuccess(split)
        }
    }

    /**
     * Sends the two sampling rates, in milliseconds, through createSetSensorConfigCommand. Only
     * connectAndSetRates calls it, after the link is up. This two-Int overload is separate from
     * the ten-Int setDeviceReads below, which sends level thresholds and reports to a different
     * listener.
     */
    private fun setDeviceReads(ens210SamplingRateInMs: Int, ccs811SamplingRateInMs: Int) {
        SegmentHelper.bleSetSensorConfig()
        val data = AirSensorBluetoothCommunication.createSetSensorConfigCommand(
            ens210SamplingRateInMs,
            ccs811SamplingRateInMs
        )
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetSensorConfigResponse(it.toString(Charsets.UTF_8))

                    parseSetDeviceReadsResponse(it)
                },
                onError = {
                    deviceReadsListener?.onError(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * A reply containing "NOT OK" calls onError with an empty Throwable. Any other reply calls
     * onSuccess(Unit).
     */
    private fun parseSetDeviceReadsResponse(byteArray: ByteArray) {
        val msg = byteArray.toString(Charsets.UTF_8)
        if (msg.contains("NOT OK")) {
            deviceReadsListener?.onError(Throwable())
        } else {
            deviceReadsListener?.onSuccess(Unit)
        }
    }

    /**
     * Connects, then runs the two-argument setDeviceReads. A connect error and a send or parse
     * failure both go to deviceReadsListener, so that one listener covers the whole sequence.
     */
    fun connectAndSetRates(ENS210SamplingRateInMS: Int, CCS811SamplingRateInMS: Int) {
        Completable.create {
            ILog.p("~~~3")
            BLEClient.connect(object : BLEConnectionListener {
                override fun onSuccess() {
                    it.onComplete()
                }

                override fun onError(error: Throwable) {
                    it.onError(error)
                }
            })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    setDeviceReads(ENS210SamplingRateInMS, CCS811SamplingRateInMS)
                },
                onError = { deviceReadsListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * Uses the shared connect helper, whose errors go to deviceMeasurementsListener, and then the
     * ten-argument setDeviceReads, whose reply is parsed into that same listener. A caller
     * therefore needs only deviceMeasurementsListener for this sequence.
     */
    fun connectAndSetMeasurements(
        tvocRedSeparator: Int,
        tvocYellowSeparator: Int,
        eco2RedSeparator: Int,
        eco2YellowSeparator: Int,
        tempRedSeparator: Int,
        tempGreenSeparator: Int,
        humiRedSeparatorHigh: Int,
        humiRedSeparatorLow: Int,
        humiYellowSeparatorHigh: Int,
        humiYellowSeparatorLow: Int
    ) {
        // The lambda runs only after BLEClient.connect succeeds, on the main thread.
        connect {
            setDeviceReads(
                tvocRedSeparator,
                tvocYellowSeparator,
                eco2RedSeparator,
                eco2YellowSeparator,
                tempRedSeparator,
                tempGreenSeparator,
                humiRedSeparatorHigh,
                humiRedSeparatorLow,
                humiYellowSeparatorHigh,
                humiYellowSeparatorLow
            )
        }
    }

    /**
     * Passes the ten thresholds, in their declared order, to createSetSensorLevelConfigCommand.
     * All ten are Int, so two swapped arguments still compile, and call sites must keep this
     * order. The result goes to deviceMeasurementsListener, not deviceReadsListener.
     */
    private fun setDeviceReads(
        tvocRedSeparator: Int,
        tvocYellowSeparator: Int,
        eco2RedSeparator: Int,
        eco2YellowSeparator: Int,
        tempRedSeparator: Int,
        tempGreenSeparator: Int,
        humiRedSeparatorHigh: Int,
        humiRedSeparatorLow: Int,
        humiYellowSeparatorHigh: Int,
        humiYellowSeparatorLow: Int
    ) {
        SegmentHelper.bleSetSensorLevels()
        val data = AirSensorBluetoothCommunication.createSetSensorLevelConfigCommand(
            tvocRedSeparator,
            tvocYellowSeparator,
            eco2RedSeparator,
            eco2YellowSeparator,
            tempRedSeparator,
            tempGreenSeparator,
            humiRedSeparatorHigh,
            humiRedSeparatorLow,
            humiYellowSeparatorHigh,
            humiYellowSeparatorLow
        )
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetSensorLevelsResponse(it.toString(Charsets.UTF_8))

                    parseSetDeviceMeasurementsResponse(it)
                },
                onError = { deviceMeasurementsListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * A "NOT OK" substring means onError with an empty Throwable. Anything else means
     * onSuccess(Unit).
     */
    private fun parseSetDeviceMeasurementsResponse(byteArray: ByteArray) {
        val msg = byteArray.toString(Charsets.UTF_8)
        if (msg.contains("NOT OK")) {
            deviceMeasurementsListener?.onError(Throwable())
        } else {
            deviceMeasurementsListener?.onSuccess(Unit)
        }
    }

    /**
     * A generic connect-then-run helper. onSuccess runs on the main thread once BLEClient.connect
     * reports success. A connect error always goes to deviceMeasurementsListener, whichever
     * operation called the helper.
     */
    private fun connect(onSuccess: () -> Unit) {
        Completable.create {
            ILog.p("~~~2")
            BLEClient.connect(object : BLEConnectionListener {
                override fun onSuccess() {
                    it.onComplete()
                }

                override fun onError(error: Throwable) {
                    it.onError(error)
                }
            })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    onSuccess()
                },
                onError = { deviceMeasurementsListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * No connect step runs here: the command is sent directly through finishConfiguration.
     */
    fun connectAndFinishConfiguration(finishConfig: String) {
        finishConfiguration(finishConfig)
    }

    private fun connectFinish(onSuccess: () -> Unit) {
        Completable.create {
            ILog.p("~~~4")
            BLEClient.connect(object : BLEConnectionListener {
                override fun onSuccess() {
                    it.onComplete()
                }

                override fun onError(error: Throwable) {
                    it.onError(error)
                }
            })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    onSuccess()
                },
                onError = { deviceMeasurementsListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * Only "finish" and "resetesp" trigger a SegmentHelper call, but any string is still sent
     * through createFinishConfigCommand. The reply goes to parseFinishConfigurationResponse, and
     * transport errors go to finishConfigurationListener.
     */
    private fun finishConfiguration(finishConfig: String) {
        if(finishConfig == "finish"){
            SegmentHelper.bleFinish()
        }else if(finishConfig == "resetesp"){
            SegmentHelper.bleResetSp()
        }
        val data = AirSensorBluetoothCommunication.createFinishConfigCommand(finishConfig)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    parseFinishConfigurationResponse(it)
                },
                onError = { finishConfigurationListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * A reply containing "NOT OK" calls onError with an empty Throwable. Any other reply calls
     * onSuccess(Unit).
     */
    internal fun parseFinishConfigurationResponse(byteArray: ByteArray) {
        val msg = byteArray.toString(Charsets.UTF_8)
        if (msg.contains("NOT OK")) {
            finishConfigurationListener?.onError(Throwable())
        } else {
            finishConfigurationListener?.onSuccess(Unit)
        }
    }

    /**
     * Sends "pullcloudconfig"; parsePullCloudConfig reports the reply.
     */
    fun pullCloudConfig() {
        // There is no SegmentHelper call and no timeout or retry. Transport errors go straight to
        // pullCloudConfigListener.
        BLEClient.sendCommand(AirSensorBluetoothCommunication.createPullFromCloudCommand())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { parsePullCloudConfig(it) },
                onError = { pullCloudConfigListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * On success the listener gets a fixed empty string rather than the reply text, so callers
     * learn only whether the step passed or failed.
     */
    private fun parsePullCloudConfig(byteArray: ByteArray) {
        val msg = byteArray.toString(Charsets.UTF_8)
        if (msg.contains("NOT OK")) {
            pullCloudConfigListener?.onError(Throwable())
        } else {
            pullCloudConfigListener?.onSuccess("")
        }
    }

    /**
     * The reply text goes only to SegmentHelper. setPowerListener gets onSuccess(Unit) for any
     * reply, and onError only for transport errors.
     */
    fun setPower(power: String) {
        SegmentHelper.bleSetPower()
        val data = AirSensorBluetoothCommunication.setPowerCommand(power)
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    SegmentHelper.bleSetPowerResponse(it.toString(Charsets.UTF_8))

                    setPowerListener?.onSuccess(Unit)
                },
                onError = { setPowerListener?.onError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends the command built by setCoectivityOption. The reply content is not read:
     * connectionTypeListener gets onSuccess(Unit) whenever any reply arrives, and onError only on
     * a transport error.
     */
    fun setConnOption(connectType: String) {
        val data = AirSensorBluetoothCommunication.setCoectivityOption(connectType)
        ILog.p("setConnOption command $data")
        BLEClient.sendCommand(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    connectionTypeListener?.onSuccess(Unit)
                },
                onError = { connectionTypeListener?.onError(it) }
            ).addTo(compositeDisposable)
    }
}
