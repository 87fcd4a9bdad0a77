/*
 * Manages one Bluetooth LE link to a device of the heater family through RxAndroidBle, as a
 * process-wide singleton. A domain id picks the advertised name to look for. Scanning or a
 * filtered scan finds the device, and a connection is opened with an MTU of 128. The connection is
 * then kept in stableConnection and bleDevice. Commands are written as UTF-8 to the Tx
 * characteristic, and replies come back as notifications on the Rx characteristic. init must run
 * before scanning or connecting, and a connection must exist before any send method. isOver and
 * resetOver gate listener callbacks, and compositeDisposable holds the subscriptions that keep the
 * connection alive.
 */
package com.tordavan.heater.activity.air_sensor

import android.content.Context
import com.tordavan.heater.activity.air_sensor.connect_bluetooth.wifiStrResult
import com.tordavan.heater.activity.air_sensor.listener.BLEConnectionListener
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.NotificationSetupMode
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import rx.Subscriber
import timber.log.Timber

object BLEClient {
    /**
     * Null until init and again after clean; while null, scanAllDevice and connect report
     * BLEClientNotInitializedException to the listener.
     */
    private var rxBleClient: RxBleClient? = null
    private const val AIR_SENSOR_NAME = "MILL AIR SENSOR"
    private const val AIR_PANEL_G3_NAME = "Mill Panel G3"
    private const val AIR_CONVECTION_G3_NAME = "Mill Convection G3"
    private const val AIR_OIL_G3_NAME = "Mill Oil G3"
    private const val AIR_OIL_G3_V2_NAME = "Mill Oil G3 V2"
    private const val BLE_NAME_SOCKET_COMMON = "Mill Wi-Fi"
    private const val AIR_WIFI_G3_NAME = "Mill Wi-Fi G3"
    private const val AIR_WIFI_G4_NAME = "Mill Wi-Fi G4"
    private const val AIR_PURIFIER_G3_M_NAME = "Air Purifier M"
    private const val AIR_PURIFIER_G3_L_NAME = "Air Purifier L"
    private const val GL_WIFI_CONVECTION_MAX_1500W = "Mill ConvectorMax G3"
    private const val GL_PANEL_HEATER_G3_M = "Mill Panel Modular G3"
    private const val GL_PANEL_HEATER_G3_M_V2 = "Mill Panel Modular G3 V2"
    private const val GL_PANEL_HEATER_G4 = "Mill Panel G4"
    private const val G_Green_AIR_CONDITIONER = "Mill Heat Pump"
    private const val GL_FLOOR_HEATER_G4 = "Mill Floor G4"
    /**
     * Commands whose UTF-8 length exceeds this go through the long write. A 21-byte command is
     * long; a 20-byte one is short.
     */
    private const val BATCH_SIZE = 20
    /**
     * Used both as the MTU requested after connecting and as the long-write batch size.
     */
    private const val MTU_SIZE = 128
    /**
     * sendCommandCSR keeps joining notification chunks until the joined text contains this marker.
     */
    private const val END_CERTIFICATE = "-----END CERTIFICATE REQUEST-----"

    /**
     * Every write goes to this characteristic.
     */
    private var airSensorCharacteristicTx: UUID =
        UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    /**
     * Replies arrive as notifications set up on this characteristic.
     */
    private var airSensorCharacteristicRx: UUID =
        UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")

    /**
     * deviceDomainId and deviceName start as a matching pair; setG3Domain updates both, but
     * setDomainByScanName updates only the domain.
     */
    var deviceDomainId = "GL-Sense"
    var deviceName = AIR_SENSOR_NAME
    /**
     * Set only after a successful MTU request. isConnected reads its state, and disconnect clears
     * it.
     */
    var bleDevice: RxBleDevice? = null
    private var stableConnection: RxBleConnection? = null
    /**
     * Replaced on every scanAllDevice call, because a disposed CompositeDisposable cannot take new
     * subscriptions.
     */
    private var scanDisposable: CompositeDisposable? = null

    /**
     * Passed to SegmentHelper when a disconnect is observed.
     */
    var version = ""

    /**
     * Must be called before scanAllDevice or connect; otherwise both report
     * BLEClientNotInitializedException.
     */
    fun init(context: Context) {
        rxBleClient = RxBleClient.create(context)
    }

    /**
     * An unknown domain still becomes deviceDomainId, but deviceName keeps its previous value.
     * Both socket domains, G3 and G4, map to the same BLE_NAME_SOCKET_COMMON.
     */
    fun setG3Domain(domain: String) {
        ILog.p("setG3Domain $domain")
        deviceDomainId = domain
        when (domain) {
            "GL-Oil Heater G3 V2" -> {
                deviceName = AIR_OIL_G3_V2_NAME
            }

            "GL-Oil Heater G3" -> {
                deviceName = AIR_OIL_G3_NAME
            }
            "GL-Sense" -> {
                deviceName = AIR_SENSOR_NAME
            }
            "GL-WIFI Socket G3" -> {
                deviceName = BLE_NAME_SOCKET_COMMON
            }
            "GL-WIFI Socket G4" -> {
                deviceName = BLE_NAME_SOCKET_COMMON
            }
            "GL-Convection Heater G3" -> {
                deviceName = AIR_CONVECTION_G3_NAME
            }
            "GL-WIFI Convection MAX 1500W G3"  -> {
                deviceName = GL_WIFI_CONVECTION_MAX_1500W
            }
            "GL-Heat Pump"  -> {
                deviceName = G_Green_AIR_CONDITIONER
            }
            "GL-Panel Heater G3" -> {
                deviceName = AIR_PANEL_G3_NAME
            }
            "GL-Panel Heater G3 M" -> {
                deviceName = GL_PANEL_HEATER_G3_M
            }
            "GL-Panel Heater G4" -> {
                deviceName = GL_PANEL_HEATER_G4
            }
            "GL-Air Purifier M" -> {
                deviceName = AIR_PURIFIER_G3_M_NAME
            }
            "GL-Air Purifier L" -> {
                deviceName = AIR_PURIFIER_G3_L_NAME
            }

            "GL-WIFI Floor G4" -> {
                deviceName = GL_FLOOR_HEATER_G4
            }

            "GL-Panel Heater G3 MV2" -> {
                deviceName = GL_PANEL_HEATER_G3_M_V2
            }
        }
        ILog.p("setG3Domain deviceName=$deviceName deviceDomainId $deviceDomainId")
    }

    fun isSocketGen4(): Boolean {
        return deviceDomainId == "GL-WIFI Socket G4"
    }

    /**
     * "GL-Sense", "GL-Heat Pump" and any unlisted domain give false; every other domain handled by
     * setG3Domain gives true.
     */
    fun isGen3(): Boolean {
        ILog.p("isGen3 $deviceDomainId deviceName $deviceName")
        return when (deviceDomainId) {
            "GL-Oil Heater G3 V2",
            "GL-Oil Heater G3",
            "GL-WIFI Socket G3",
            "GL-WIFI Socket G4",
            "GL-Convection Heater G3",
            "GL-WIFI Convection MAX 1500W G3",
            "GL-Panel Heater G3",
            "GL-Panel Heater G3 M",
            "GL-Panel Heater G3 MV2",
            "GL-Panel Heater G4",
            "GL-Air Purifier M",
            "GL-Air Purifier L",
            "GL-WIFI Floor G4" -> true
            else -> false
        }
    }

    /**
     * Drops only the client; an open connection and its subscriptions stay. Scans and connects
     * fail until init runs again.
     */
    fun clean() {
        rxBleClient = null
    }

    /**
     * Needs an exact name match, and any other name yields an empty domain. The Wi-Fi G3/G4 names
     * map to the socket domains, while setG3Domain maps those domains back to
     * BLE_NAME_SOCKET_COMMON, so the two mappings are not inverses.
     */
    internal fun setDomainByScanName(scanName: String) {
        this.deviceDomainId = when {
            scanName == AIR_SENSOR_NAME -> "GL-Sense"
            scanName == AIR_OIL_G3_NAME -> "GL-Oil Heater G3"
            scanName == AIR_OIL_G3_V2_NAME -> "GL-Oil Heater G3 V2"
            scanName == AIR_WIFI_G3_NAME -> "GL-WIFI Socket G3"
            scanName == AIR_WIFI_G4_NAME -> "GL-WIFI Socket G4"
            scanName == AIR_PURIFIER_G3_M_NAME -> "GL-Air Purifier M"
            scanName == AIR_PURIFIER_G3_L_NAME -> "GL-Air Purifier L"
            scanName == AIR_CONVECTION_G3_NAME -> "GL-Convection Heater G3"
            scanName == GL_WIFI_CONVECTION_MAX_1500W  -> "GL-WIFI Convection MAX 1500W G3"
            scanName == G_Green_AIR_CONDITIONER  -> "GL-Heat Pump"
            scanName == AIR_PANEL_G3_NAME -> "GL-Panel Heater G3"
            scanName == GL_PANEL_HEATER_G3_M -> "GL-Panel Heater G3 M"
            scanName == GL_PANEL_HEATER_G3_M_V2 -> "GL-Panel Heater G3 MV2"
            scanName == GL_PANEL_HEATER_G4 -> "GL-Panel Heater G4"
            scanName == GL_FLOOR_HEATER_G4 -> "GL-WIFI Floor G4"
            else -> ""
        }
        ILog.p("setDomainByScanName scanName $scanName final domainString $deviceDomainId")
    }

    fun scanAllDevice(listener: BLEConnectionListener, retryTimes: Long = 10) {
        // Clears isOver so the scan result handling may notify the listener again.
        resetOver()
        if (isConnected()) {
            ILog.p("Bluetooth connection is already established! Notifying listener...")
            listener.onSuccess()
            return
        }

        val scanSettings = getScanSettings()

        ILog.p("Starting to scan for device with name=$deviceName")
        // Ends any earlier scan before starting a new one, so at most one scan runs through this
        // object.
        scanDisposable?.dispose()
        scanDisposable = CompositeDisposable()

        // The first result whose name contains deviceName stops the scan and is connected
        // (BLEClientScanResult). Errors are retried up to retryTimes before the listener hears of
        // them.
        rxBleClient?.scanBleDevices(scanSettings)
            ?.retry(retryTimes)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = BLEClientScanError(listener),
                onNext = BLEClientScanResult(listener)
            )?.addTo(scanDisposable!!)
            ?: listener.onError(BLEConnectionException.BLEClientNotInitializedException)
    }

    /**
     * Affects only scan subscriptions; the connection held in compositeDisposable stays open.
     */
    fun stopScan() {
        scanDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        ILog.p("Scanning has been stopped")
    }

    /**
     * Finishes a connection that was opened elsewhere: it requests the MTU, records the device and
     * connection, and notifies the listener. The empty onError in subscribeBy stops an
     * already-handled error from reaching RxJava's global error handler. This subscription is not
     * added to compositeDisposable, so isOver only suppresses the callback and does not cancel the
     * request.
     */
    fun mtu(
        connection: RxBleConnection,
        listener: BLEConnectionListener,
        scanResult: ScanResult
    ) {
        resetOver()
        connection
            .requestMtu(MTU_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { mtuSize ->
                ILog.p("MTU request successful, new MTU size is: $mtuSize")

                // The device and connection are stored before the listener is called, so
                // isConnected and the send methods already work inside onSuccess.
                bleDevice = scanResult.bleDevice
                stableConnection = connection
                observeConnectionStateChanges()

                ILog.p("onNext it $scanResult isOver $isOver compositeDisposable.isDisposed ${compositeDisposable.isDisposed} listener $listener")
                // Callbacks are dropped once isOver() was called, or while compositeDisposable is
                // disposed.
                if (!compositeDisposable.isDisposed && !isOver) {
                    listener.onSuccess()
                }
            }
            .doOnError { throwable ->
                ILog.p("MTU request failed: ${throwable.message}")

                if (!compositeDisposable.isDisposed && !isOver) {
                    listener.onError(throwable)  // Pass the throwable to onError
                }
            }.subscribeBy(onError = { })
    }

    /**
     * Reports each DISCONNECTED state to SegmentHelper. The subscription goes into
     * compositeDisposable, so disconnect and isOver() end it. Every successful MTU request adds
     * one more such subscription.
     */
    private fun observeConnectionStateChanges() {
        bleDevice?.observeConnectionStateChanges()?.subscribe {
            if (it == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                SegmentHelper.bleDisconnect(version,deviceDomainId)
            }
        }?.addTo(compositeDisposable)
    }

    /**
     * Returns Unit when already connected, otherwise the Disposable returned by addTo when the
     * client exists. It does not call resetOver, so after isOver() the listener stays silent until
     * something resets the flag. The scan filter matches deviceName, and only the first match is
     * connected directly, with autoConnect false. retry resubscribes the whole chain, scan
     * included, up to retryTimes times. The link stays open only while this subscription in
     * compositeDisposable is alive.
     */
    fun connect(listener: BLEConnectionListener, retryTimes: Long = 10): Any {
        if(isConnected()){
            println("bt connect!!!!!!!!!!!!!! $listener")
            listener.onSuccess()
            return Unit
        }
        ILog.p("connect deviceName=" + deviceName)

        return rxBleClient?.scanBleDevices(
            getScanSettings(),
            getScanFilters()
        )
            ?.firstElement()?.flatMapObservable { scanResult ->
                scanResult.bleDevice
                    .establishConnection(false)
                    .flatMapSingle {
                        it
                            .requestMtu(MTU_SIZE)
                            .doOnSuccess { mtuMax ->

                                bleDevice = scanResult.bleDevice
                                stableConnection = it
                                observeConnectionStateChanges()
                                // SegmentHelper.bleConnect is reported only when the listener is
                                // actually notified.
                                if (!compositeDisposable.isDisposed && !isOver) {
                                    listener.onSuccess()
                                    SegmentHelper.bleConnect()
                                }
                            }.doOnError {
                                // The MTU error is only logged here; it still propagates and
                                // triggers the retry.
                                ILog.p(it.message)
                            }
                    }
            }?.retry(retryTimes)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = { listener.onError(it) },
                onNext = { }
            )?.addTo(compositeDisposable)
            ?: listener.onError(BLEConnectionException.BLEClientNotInitializedException)
    }

    /**
     * Disposing ends the subscription that holds the connection from connect, together with the
     * state watchers. A fresh container is created so later connects can add to it. With both
     * references nulled, isConnected returns false and the send methods fail with
     * ConnectionNotExists.
     */
    fun disconnect() {
        ILog.p("Attempting to disconnect")
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
            compositeDisposable = CompositeDisposable()
        }
        stableConnection = null
        bleDevice = null
    }

    /**
     * Holds the connection, the state-watch subscriptions and those of performShortWriteObj.
     * isOver() clears it and leaves it usable; disconnect disposes it and replaces it.
     */
    internal var compositeDisposable = CompositeDisposable()

    /**
     * Sets up Rx notifications and writes the command once. The reply is built from the first and
     * second notifications, taken as the Maybes elementAt(0) and elementAt(1).
     */
    private fun performWriteSingle(command: String): Observable<ByteArray> {
        val rxBleConnection =
            stableConnection ?: return Observable.error(BLEConnectionException.BLEClientConnectionNotExistsException)

        return rxBleConnection
            .setupNotification(
                airSensorCharacteristicRx,
                NotificationSetupMode.COMPAT,
            )
            .flatMap { notifications ->
                performWriteSingleArray(command, rxBleConnection, listOf(
                    notifications.elementAt(0),
                    notifications.elementAt(1)
                ))
            } ?: Observable.error(BLEConnectionException.BLEClientConnectionNotExistsException)
    }

    private fun performWriteOb(command: String): Observable<ByteArray> {
        val rxBleConnection =
            stableConnection ?: return Observable.error(BLEConnectionException.BLEClientConnectionNotExistsException)

        return rxBleConnection
            .setupNotification(
                airSensorCharacteristicRx,
                NotificationSetupMode.COMPAT,
            )
            .flatMap { notifications ->
                performWriteOb(rxBleConnection, notifications, command)
            } ?: Observable.error(BLEConnectionException.BLEClientConnectionNotExistsException)
    }

    /**
     * Each send method reports the command to SegmentHelper before writing.
     */
    fun sendCommandSingle(command: String): Observable<ByteArray> {

        SegmentHelper.bleCommandSent(command)
        return performWriteSingle(command)
    }
    fun sendCommandOb(command: String): Observable<ByteArray> {

        SegmentHelper.bleCommandSent(command)
        return performWriteOb(command)
    }

    /**
     * Gives a Single with the first reply; the write is long or short depending on the command's
     * UTF-8 length.
     */
    fun sendCommand(command: String): Single<ByteArray> {
        Timber.tag("Matter").i("sendCommand $command")
        SegmentHelper.bleCommandSent(command)
        return performWrite(command)
    }

    /**
     * Writes the whole command in one characteristic write, then waits for the joined
     * notifications to contain END_CERTIFICATE. The Single emits the joined bytes once.
     */
    fun sendCommandCSR(command: String): Single<ByteArray> {
        SegmentHelper.bleCommandSent(command)

        return stableConnection?.let { connection ->
            connection
                .setupNotification(
                    airSensorCharacteristicRx
                )
                .flatMap {
                    performWriteCSR(connection, it, command)
                }.take(1)
                .firstOrError()
        } ?: Single.error(BLEConnectionException.BLEClientConnectionNotExistsException)

    }

    /**
     * scan emits the running concatenation, starting from the empty seed, which the filter
     * rejects. With chunks A, B and then C holding the marker, it emits A, then AB, then ABC; only
     * ABC passes, and take(1) stops there. Any bytes after the marker in the same chunk are kept.
     */
    private fun performWriteCSR(
        rxBleConnection: RxBleConnection,
        notifications: Observable<ByteArray>,
        command: String
    ): Observable<ByteArray> {
        val bytesCommand = command.toByteArray()

        return rxBleConnection.writeCharacteristic(airSensorCharacteristicTx, bytesCommand)
            .toObservable()
            .flatMap {
                notifications
                    .scan(ByteArray(0)) { accumulatedData, newNotification ->
                        accumulatedData + newNotification // Merge data chunks
                    }
                    .filter { accumulatedData ->
                        // Check if the merged data contains the complete structure
                        val mergedData = String(accumulatedData)
                        mergedData.contains(END_CERTIFICATE)
                    }
                    .take(1)
                    .doOnNext {
                        SegmentHelper.bleCommandReceived(it.toString(Charsets.UTF_8))
                    }
            }
    }

    /**
     * take(1) then firstOrError keeps only the first reply. Ending the subscription there also
     * tears down the notification setup.
     */
    private fun performWrite(command: String): Single<ByteArray> {
        val rxBleConnection =
            stableConnection ?: return Single.error(BLEConnectionException.BLEClientConnectionNotExistsException)

        return stableConnection
            ?.setupNotification(
                airSensorCharacteristicRx
            )
            ?.flatMap {
                // A 25-byte command, for example, goes through performLongWrite.
                if (isCommandLong(command)) {
                    performLongWrite(rxBleConnection, it, command)
                } else {
                    performShortWrite(rxBleConnection, it, command)
                }
            }?.take(1)
            ?.firstOrError() ?: Single.error(BLEConnectionException.BLEClientConnectionNotExistsException)
    }

    /**
     * While true, connect and mtu do not call the listener. scanAllDevice and mtu reset it through
     * resetOver.
     */
    internal var isOver = false

    fun resetOver() {
        isOver = false
    }

    /**
     * clear, unlike dispose, cancels the held subscriptions, the connection from connect included,
     * but keeps the container usable.
     */
    fun isOver() {
        ILog.p("ble over")
        isOver = true
        compositeDisposable.clear()
    }

    /**
     * Splits the command into batches of up to MTU_SIZE bytes. A 300-byte command becomes batches
     * of 128, 128 and 44. The ack strategy zips each batch acknowledgement with the next
     * notification, so each following batch waits for a reply. data keeps the latest notification,
     * and the final map emits that instead of the written bytes.
     */
    private fun performLongWrite(
        rxBleConnection: RxBleConnection,
        notifications: Observable<ByteArray>,
        command: String
    ): Observable<ByteArray> {
        var data: ByteArray? = null
        return rxBleConnection
            .createNewLongWriteBuilder()
            .setMaxBatchSize(MTU_SIZE)
            .setBytes(command.toByteArray(Charsets.UTF_8))
            .setCharacteristicUuid(airSensorCharacteristicTx)
            .setWriteOperationAckStrategy { it }
            .setWriteOperationAckStrategy {
                Observables
                    .zip(notifications, it) { t1: ByteArray, t2: Boolean ->
                        data = t1
                        SegmentHelper.bleCommandReceived(String(t1))
                        t2
                    }
            }
            .build()
            .map { data!! }
    }

    fun performShortWriteObj(command: String) {
        // Requires stableConnection to be set, or it throws. Writes and reads go
        // through stableConnection, not the connection emitted here.
        Observable.just(stableConnection!!)
            .flatMap { it: RxBleConnection? ->
                stableConnection!!.createNewLongWriteBuilder()
                    .setCharacteristicUuid(airSensorCharacteristicTx)
                    .setBytes(command.toByteArray())
                    .build()
            }
            .subscribe(
                { bytes: ByteArray ->
                    SegmentHelper.bleCommandReceived(String(bytes))
                }
            ) { throwable: Throwable? -> }
            .addTo(compositeDisposable)
        // A second, independent chain reads the Tx characteristic and reports the value. It is not
        // chained to the write above, and read errors are only logged.
        Observable.just(stableConnection!!)
            .doOnNext { rxBleConnection: RxBleConnection? ->
                ILog.p("Device: Connection Established")
            }
            .flatMapSingle { rxBleConnection: RxBleConnection? ->
                stableConnection!!
                    .readCharacteristic(airSensorCharacteristicTx)
            }
            .subscribe(
                { bytes: ByteArray ->
                    SegmentHelper.bleCommandReceived(bytes.toString(Charsets.UTF_8))
                    println("OUTPUT: $bytes")
                }
            ) { throwable: Throwable? -> ILog.p("Device: $throwable") }
            .addTo(compositeDisposable)
    }

    /**
     * Merges the write with each notification Maybe. With two Maybes, three items arrive: the
     * write's bytes and two notifications. takeLast(2) emits the last two to arrive, normally the
     * two notifications, and only after every merged source has completed.
     */
    private fun performWriteSingleArray(
        command: String,
        rxBleConnection: RxBleConnection,
        arr: List<Maybe<ByteArray>>
    ): Observable<ByteArray> {
        var data: Flowable<ByteArray> = Maybe.mergeArray(
            rxBleConnection
                .writeCharacteristic(
                    airSensorCharacteristicTx,
                    command.toByteArray(Charsets.UTF_8)
                ).toMaybe()
        )
        for (i in arr) {
            data = data.mergeWith(Maybe.mergeArray(i))
        }

        return data.toObservable()
            .takeLast(arr.size)
            .doOnNext {
                SegmentHelper.bleCommandReceived(it.toString(Charsets.UTF_8))
            }
    }

    /**
     * combineLatest emits the newest notification every time one arrives after the write has
     * emitted. The stream does not end by itself.
     */
    private fun performWriteOb(
        rxBleConnection: RxBleConnection,
        notifications: Observable<ByteArray>,
        command: String
    ): Observable<ByteArray> {
        return Observables
            .combineLatest(
                rxBleConnection
                    .writeCharacteristic(
                        airSensorCharacteristicTx,
                        command.toByteArray(Charsets.UTF_8)
                    )
                    .toObservable(),
                notifications.msg("get wifi ByteArray"),
                {  t1: ByteArray, t2: ByteArray ->
                    t2
                }
            )
    }

    /**
     * When the receiver is an Observable, this subscribes to it separately: each payload is
     * decoded as UTF-8 and appended to the shared wifiStrResult, with logs before and after. The
     * receiver is returned unchanged, so the caller's subscription is a separate one.
     */
    private fun <T> T.msg(TAG: String): T {
        if (this is Observable<*>) { (this as Observable<ByteArray>).subscribeBy(onError = { }) {
            it?.let { it1 ->
                val wifiStr = String(it1,charset = Charsets.UTF_8)
                Log(
                    "Step 11", "sum wifi is\n$wifiStrResult"
                )
                wifiStrResult += wifiStr

                Log(
                    "Step 12", "scan wifi is\n$wifiStr"
                )
                Log(
                    "Step 13", "sum wifi now is\n$wifiStrResult"
                )
                wifiStr.replace("\n","\\n")
            }
        } }
        return this
    }

    /**
     * Prints the tag and message to standard output.
     */
    fun Log(TAG: String, msg: String){
        println("i write $TAG $msg")
    }

    /**
     * zip pairs the first notification with the write result and emits the notification, which is
     * reported to SegmentHelper. A notification that arrives before the write completes is still
     * paired first.
     */
    private fun performShortWrite(
        rxBleConnection: RxBleConnection,
        notifications: Observable<ByteArray>,
        command: String
    ): Observable<ByteArray> {
        return Observables
            .zip(
                notifications,
                rxBleConnection
                    .writeCharacteristic(
                        airSensorCharacteristicTx,
                        command.toByteArray(Charsets.UTF_8)
                    )
                    .toObservable(),
                { t1, _ ->
                    SegmentHelper.bleCommandReceived(t1.toString(Charsets.UTF_8))
                    t1
                }
            )
    }

    /**
     * Unlike zip, combineLatest here keeps emitting each later notification once the write has
     * emitted.
     */
    private fun performShortWrite2(
        rxBleConnection: RxBleConnection,
        notifications: Observable<ByteArray>,
        command: String
    ): Observable<ByteArray> {
        return Observables
            .combineLatest(
                notifications,
                rxBleConnection
                    .writeCharacteristic(
                        airSensorCharacteristicTx,
                        command.toByteArray(Charsets.UTF_8)
                    )
                    .toObservable()
            ) { t1: ByteArray, t2: ByteArray ->
                SegmentHelper.bleCommandReceived(t1.toString(Charsets.UTF_8))
                t1
            }
    }

    /**
     * Builds verbose logging options that log attribute values and scanned peripherals.
     */
    private fun getBLELogOptions(): LogOptions {
        return LogOptions.Builder()
            .setLogLevel(2)
            .setShouldLogAttributeValues(true)
            .setShouldLogScannedPeripherals(true)
            .setUuidsLogSetting(2)
            .build()
    }

    /**
     * Default scan settings with no filter; scanAllDevice matches names after results arrive.
     */
    private fun getScanSettings(): ScanSettings {
        return ScanSettings.Builder()
            .build()
    }

    /**
     * Matches the whole advertised name against deviceName as it is when the call is made.
     */
    private fun getScanFilters(): ScanFilter {
        return ScanFilter.Builder()
            .setDeviceName(deviceName)
            .build()
    }

    /**
     * Returns false when no device is recorded.
     */
    fun isConnected(): Boolean {
        return bleDevice?.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED
    }

    private fun isCommandLong(command: String): Boolean {
        return command.toByteArray(Charsets.UTF_8).size > BATCH_SIZE
    }

    class Print : Subscriber<ByteArray?>() {
        override fun onNext(t: ByteArray?) {
            ILog.p(t?.toString(Charsets.UTF_8))
            TODO("Not yet implemented")
        }

        override fun onCompleted() {
            TODO("Not yet implemented")
        }

        override fun onError(e: Throwable?) {
            TODO("Not yet implemented")
        }
    }
}
