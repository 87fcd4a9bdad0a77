package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.tordavan.heater.activity.air_sensor.connect_bluetooth.AirSensorConnectBluetoothViewModel
import com.tordavan.heater.activity.air_sensor.device_wifi.BleConfigureDeviceWifiViewModel
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener
import com.tordavan.heater.activity.air_sensor.listener.BleCommonListener
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.ConnectingImpl
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.OtaViewModel
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.VersionCheckBean
import com.sydelio.millheater.activity.addDevice.normal.sensor.util.MeasurementsInvoke
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.matter.DeviceInfo
import com.sydelio.millheater.data.AcResponseData.matter.MatterInfo
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.http.impl.MatterImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.PermissionsUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.WifiPwUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Takes no constructor arguments; collaborators are created by initViewModel, or by setConnection
 * for bleConfigureDeviceWifiViewModel, and stay referenced for the life of the presenter.
 */
class AddDevicePresenter {

    /**
     * Selects the Matter branch at three points: judgeUpdate sends the matter-ready command
     * instead of the firmware check, setDeviceWifiListener opens the next screen instead of
     * reading the device id, and pullCloudConfigListener skips finish configuration.
     */
    var isMatter: Boolean = false
    /**
     * Set by fetchMatterInfo: true after the backend lookup failed, so setMatterDeviceInfoListener
     * asks the backend to generate new info from the CSR; false when existing info was found and
     * is reused.
     */
    private var needToGenerateMatterInfo: Boolean = false
    var matterCallback: MatterCallback? = null
    /**
     * Filled from backend JSON by fetchMatterInfo or generateMatterInfo; the DAC, PAI,
     * commissioning and verifier steps read it with !!, so they only work after one of those
     * succeeded.
     */
    var matterInfo: MatterInfo? = null
    /**
     * vid/pid parsed from the device reply; generateMatterInfo and the final mail step read it
     * with !!.
     */
    var deviceInfo: DeviceInfo? = null
    /**
     * Raw CSR reply stored by getCSRListener; the prefix is stripped only when it is handed to the
     * backend.
     */
    var csr = ""
    private val matterImpl = MatterImpl()

    fun setIsMatter(isMatter: Boolean) {
        this.isMatter = isMatter
    }

    /**
     * Maps a device sub-domain string to the illustration for the connect-power screen; several
     * strings share one drawable, and any string not listed, including an empty one, falls back to
     * add_device_air. MyApplication.context must be set because every branch dereferences it with
     * !!.
     */
    fun gainBleConnectPowerImage(deviceSubDomainStr: String): Drawable? {
        val context = MyApplication.context
        return when (deviceSubDomainStr) {
            "GL-Oil Heater G2", "GL-Oil Heater G3"
                ,"GL-Oil Heater G3 V2"
            -> {
                ContextCompat.getDrawable(context!!, R.drawable.add_device_oil)
            }

            "GL-Heat Pump",
            -> {
                ContextCompat.getDrawable(context!!, R.drawable.add_device_green_air)
            }
            "GL-Sense",
            -> {
                ContextCompat.getDrawable(context!!, R.drawable.add_device_sensor)
            }

            "GL-WIFI Floor G4" -> {
                ContextCompat.getDrawable(context!!, R.drawable.ic_floor_heater)
            }

            "GL-WIFI Convection MAX 1500W G3" -> {
                ContextCompat.getDrawable(context!!, R.drawable.convertion_max)
            }

            "GL-Panel Heater G3 M" ->{
                ContextCompat.getDrawable(context!!, R.drawable.panel_s)
            }
            "GL-Panel Heater G3 MV2" ->{
                ContextCompat.getDrawable(context!!, R.drawable.panel_s)
            }
            "GL-Panel Heater G2" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_panel)
            }
            "GL-Panel Heater G1" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_panel)
            }
            "GL-Panel Heater G3" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_panel)
            }
            "GL-Panel Heater G4" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_panel)
            }
            "GL-WIFI Socket G2" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_socket)
            }
            "GL-WIFI Socket G3" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_socket)
            }
            "GL-WIFI Socket G4" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_socket)
            }
            "GL-Convection Heater G2" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_conert)
            }
            "GL-Convection Heater G3" ->{
                ContextCompat.getDrawable(context!!, R.drawable.add_device_conert)
            }
            else -> {
                ContextCompat.getDrawable(context!!, R.drawable.add_device_air)
            }
        }

    }

    /**
     * Returns the display name for a sub-domain string, mostly from string resources; the two air
     * purifier entries return fixed literal names instead, and any unlisted string gets the
     * adddevice_panel_g3 name.
     */
    fun gainTypeStr(deviceSubDomainStr: String): String {
        val context = MyApplication.context!!
        return when (deviceSubDomainStr) {
            "GL-Heat Pump" -> {
                context.getString(R.string.mill_heatpump)
            }
            "GL-Oil Heater G2" -> {
                context.getString(R.string.adddevice_oil_g2)
            }
            "GL-Oil Heater G3" -> {
                context.getString(R.string.adddevice_oil_g3)
            }
            "GL-Oil Heater G3 V2" -> {
                context.getString(R.string.adddevice_oil_g3_v2)
            }
            "GL-Sense" -> {
                context.getString(R.string.roompage_devices_sensor_category)
            }

            "GL-WIFI Floor G4" -> {
                context.getString(R.string.floor_heating_thermostat)
            }

            "GL-WIFI Convection MAX 1500W G3" -> {
                context.getString(R.string.mill_convection_maxg3)
            }
            "GL-Convection Heater G2" ->{
                context.getString(R.string.adddevice_convection_g2)
            }
            "GL-Convection Heater G3" ->{
                context.getString(R.string.adddevice_convection_g3)
            }
            "GL-Panel Heater G3 M" ->{
                context.getString(R.string.mill_panel_g3m)
            }
            "GL-Panel Heater G3 MV2" ->{
                context.getString(R.string.mill_panel_g3m_v2)
            }
            "GL-Air Purifier L" ->{
                "Mill Silent Pro"
            }
            "GL-Air Purifier M" ->{
                "Mill Silent Pro Compact"
            }
            "GL-Panel Heater G2" ->{
                context.getString(R.string.adddevice_panel_g2)
            }
            "GL-Panel Heater G4" ->{
                context.getString(R.string.mill_panel_g4)
            }
            "GL-WIFI Socket G2" ->{
                context.getString(R.string.adddevice_socket_g2)
            }
            "GL-WIFI Socket G3" ->{
                context.getString(R.string.adddevice_socket_g3)
            }
            "GL-WIFI Socket G4" ->{
                context.getString(R.string.smart_plug_no_translated)
            }

            else -> {
                context.getString(R.string.adddevice_panel_g3)
            }
        }
    }

    /**
     * Returns the serial-number label for the panel generation: one label for the G3 string, one
     * for the G2 string, and "SN:SKAG" for every other string, panel or not.
     */
    fun gainPanelSN(deviceSubDomainStr: String): String {
        return if (deviceSubDomainStr == "GL-Panel Heater G3") {
            "SN:SKAL-SKAN"
        } else if(deviceSubDomainStr == "GL-Panel Heater G2"){
            "SN:SKAH-SKAI-SKAJ-SKAK"
        }else{
            "SN:SKAG"
        }

    }

    /**
     * String resource ids of troubleshooting hints, kept in the order listed.
     */
    val wifiSuggestionsList = arrayListOf(
        R.string.unplug_device_wait,
        R.string.move_device_closer,
        R.string.restart_router,
        R.string.hard_reset_device
    )

    /**
     * Shows a step indicator: selected gives the check image at 22 dp, unselected the brown circle
     * at 12 dp; both sizes go through AppUtils.dip2px before being written into the existing
     * layout params.
     */
    fun changeIcon(image: ImageView, selected: Boolean) {
        if (selected) {
            image.layoutParams.width = AppUtils.dip2px(MyApplication.context, 22f)
            image.layoutParams.height = AppUtils.dip2px(MyApplication.context, 22f)
            image.setImageResource(R.drawable.add_device_right)
        } else {
            image.layoutParams.width = AppUtils.dip2px(MyApplication.context, 12f)
            image.layoutParams.height = AppUtils.dip2px(MyApplication.context, 12f)
            image.setImageResource(R.drawable.add_device_circle_brown)
        }

    }


    /**
     * API 31 (Android 12) and up, the level that introduced the runtime BLUETOOTH_CONNECT,
     * BLUETOOTH_SCAN and BLUETOOTH_ADVERTISE permissions.
     */
    private fun isAboveAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    }

    /**
     * API 33 (Android 13) and up, where NEARBY_WIFI_DEVICES is also checked.
     */
    fun isAboveAndroid13(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    // 显示文案
    fun needShowNearbyUi(context: Activity?): Boolean {
        // Checks without requesting (needRequest false, no result listener); true means the
        // Bluetooth and nearby-device permission check failed, so the explanation UI is wanted.
        return !isOpenBlueToothPermissionAllow(context, false, null)
    }

    fun needShowLocationServiceUi(context: Activity?): Boolean {
        // Same check-only call for location: true when either the location permissions or the
        // location service check fails.
        return !isGpsPermissionAllow(context, false, null)
    }

    //弹窗开启
    fun openGps(context: Activity?) {
        // Opens the system location settings screen with request code 0; a null activity makes
        // this a no-op after the intent is built.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (context != null) {
            context.startActivityForResult(intent, 0)
        }
    }

    //获取软件权限打开GPS服务权限
    fun isGpsPermissionAllow(
        context: Activity?,
        needRequest: Boolean,
        permissionsResult: PermissionsUtils.IPermissionsResult?
    ): Boolean {
        // Both location permissions plus CHANGE_WIFI_STATE go to Pub.hasPermissionCommon under
        // PERMISSION_CODE_BLUE; needRequest and permissionsResult are passed through unchanged.
        val need = ArrayList<String>()
        need.add(Manifest.permission.ACCESS_FINE_LOCATION)
        need.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        need.add(Manifest.permission.CHANGE_WIFI_STATE)
        val hasPermission = Pub.hasPermissionCommon(context, needRequest, PERMISSION_CODE_BLUE, need, permissionsResult)
        // The permission check has already run even if location services turn out to be off; the
        // result needs both checks to be true.
        val isOpenGps = Pub.isOPenGps(context)
        BLEClient.Log("before step ", "check isOpen gps $isOpenGps havePermission $hasPermission")
        return isOpenGps && hasPermission
    }

    //wifi密码
    fun gainWifiPwd(wifiName: String): String {
        // A blank name skips the saved-password lookup and yields an empty string.
        if (wifiName.isNotEmpty()) {
            return WifiPwUtils.getWifiPassword(MyApplication.context, wifiName)
        }
        return ""

    }

    //蓝牙权限
    fun isOpenBlueToothPermissionAllow(
        context: Activity?,
        needRequest: Boolean,
        permissionsResult: PermissionsUtils.IPermissionsResult?
    ): Boolean {
        // Builds the list by API level: nothing below Android 12, three Bluetooth permissions on
        // 12, and NEARBY_WIFI_DEVICES added on 13 and up; e.g. on API 33 four permissions are
        // checked under PERMISSION_CODE_FIND_DEVICE.
        val need = ArrayList<String>()
        if (isAboveAndroid12()) {
            need.add(Manifest.permission.BLUETOOTH_CONNECT)
            need.add(Manifest.permission.BLUETOOTH_SCAN)
            need.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        }
        if (isAboveAndroid13()) {
            need.add("android.permission.NEARBY_WIFI_DEVICES")
        }

        if (need.size > 0) {
            return Pub.hasPermissionCommon(
                context,
                needRequest,
                PERMISSION_CODE_FIND_DEVICE,
                need,
                permissionsResult
            )
        }
        // Below Android 12 no runtime permission is listed, so the check passes without calling
        // Pub.
        return true
    }


    /**
     * Scan/connect view model; created by initViewModel and reused by later runs, since
     * cleanViewModel calls clean on it but keeps the reference.
     */
    var viewModel: AirSensorConnectBluetoothViewModel? = null

    /**
     * Carries every configuration and Matter command; each reply handler is assigned as a listener
     * property right before its command is sent, so each property holds the handler assigned last.
     */
    var bleConfigureDeviceWifiViewModel: BleConfigureDeviceWifiViewModel? = null
    /**
     * Runs the hardware-upgrade check and answers through connectingCallback.
     */
    var connectingImpl: ConnectingImpl? = null
    /**
     * Reads the firmware version and changes the cloud provider; created only in initViewModel.
     */
    private var otaViewModel: OtaViewModel? = null


    /**
     * False until initViewModel has created otaViewModel.
     */
    fun containsUnKnown(): Boolean {
        if (otaViewModel != null) {
            return otaViewModel!!.containsUnKnown
        }
        return false
    }

    /**
     * Normal entry point: baseConnect starts the timer in scan mode, the callback is stored, then
     * connect runs and connectionListener continues with the WiFi list.
     */
    fun startConnect(bleConnectCallback: BleConnectCallback) {
        baseConnect()
        this.bleConnectCallback = bleConnectCallback
        viewModel?.connect(connectionListener) // 连接蓝牙
    }

    /**
     * Matter entry point: the callback is stored before anything else because
     * connectionMatterListener dereferences it with !!; on success the link is reported as
     * connected without reading networks or firmware.
     */
    fun startConnectMatter(bleConnectCallback: BleConnectCallback) {
        this.bleConnectCallback = bleConnectCallback
        baseConnect()
        viewModel?.connect(connectionMatterListener)
    }

    /**
     * Shared setup for both entry points: ensures the collaborators exist, calls resetOver on the
     * scan view model, and starts the timeout timer with isScan true.
     */
    private fun baseConnect() {
        initViewModel()
        ILog.p("step 1 startConnect")
        viewModel?.resetOver()
        startTimer(true)
    }

    /**
     * Creates only the collaborators that are still null, so repeated calls keep the existing
     * instances; every ConnectingImpl made here reports to the same connectingCallback property.
     */
    fun initViewModel() {
        ILog.p("step 0 initViewModel")
        if (viewModel == null)
            viewModel = AirSensorConnectBluetoothViewModel()
        if (bleConfigureDeviceWifiViewModel == null)
            bleConfigureDeviceWifiViewModel = BleConfigureDeviceWifiViewModel()
        if (connectingImpl == null)
            connectingImpl = ConnectingImpl(connectingCallback)
        if (otaViewModel == null)
            otaViewModel = OtaViewModel()
    }


    /**
     * Used when moving to the update page: stops the timer and drops any queued timeout message,
     * but leaves the view models and isConnect untouched.
     */
    fun whenToUpdatePage() {
        stopTimer()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Full teardown: clears isConnect so the next setConnection sends setConnOption again, stops
     * the timer, removes queued timeout messages, and calls clean on three view models;
     * connectingImpl is not touched.
     */
    fun cleanViewModel() {
        isConnect = false
        stopTimer()
        ILog.p("cleanViewModel")
        handler.removeCallbacksAndMessages(null)
        viewModel?.clean()
        bleConfigureDeviceWifiViewModel?.clean()
        otaViewModel?.clean()

    }

    /**
     * Step 2: a single call registers two listeners, communicationListener for the network list
     * and wifiGetListener for raw text replies.
     */
    private fun toGetWifi() {
        ILog.p("step 2 toGetWifi")
        viewModel?.getDeviceWifi(communicationListener, wifiGetListener)
    }

    private fun isBindSensor(): Boolean = DeviceManger.isBindSensor()

    //step 2
    private val wifiList = ArrayList<String>()
    /**
     * Returns the live list, not a copy; communicationListener refills it in place, so a caller
     * holding this reference sees the newest scan.
     */
    fun gainWifiList(): ArrayList<String> = wifiList
    /**
     * Text built by wifiGetListener; in this class it is only appended to, so it grows for the
     * life of the presenter.
     */
    private var wifiWal = ""
    fun gainWifiWal() = wifiWal

    /**
     * Replaces the stored network list with the device's reply and moves on to judgeUpdate; an
     * error ends the run through connectFailed.
     */
    private val communicationListener: AirSensorListener<List<String>> =
        object : AirSensorListener<List<String>> {
            override fun onSuccess(value: List<String>) {
                wifiList.clear()
                wifiList.addAll(value)
                ILog.p("step 2 toGetWifi success " + wifiList.toString())
                judgeUpdate()
            }

            override fun onError(error: Throwable) {
                connectFailed(error.message.toString())
            }
        }


    /**
     * Errors here also end the run, so either of the two step-2 listeners can fail it.
     */
    private val wifiGetListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onError(error: Throwable) {
            connectFailed(error.message.toString())
        }

        override fun onSuccess(value: String) {
            // Each reply is followed by a separator line; replies "A" then "B" give A, separator,
            // B, separator.
            wifiWal += value
            wifiWal += "\n===============\n"

        }

    }

    /**
     * Stops the timer before reporting, so no more ticks count toward the timeout once success is
     * known.
     */
    private fun connectSuccess() {
        ILog.p("connectSuccess current thread " + Thread.currentThread())
        stopTimer()
        bleConnectCallback?.connectSuccess()
    }

    /**
     * Stops the timer, then reports the message; used by most step listeners' onError and by the
     * timeout handler with TIME_OUT.
     */
    internal fun connectFailed(errorMsg: String) {
        ILog.p("current thread " + Thread.currentThread())
        stopTimer()
        bleConnectCallback?.connectError(errorMsg)
    }

    //step 3
    private fun judgeUpdate() {
        // Step 3 picks the next step: Matter runs ask for matter-ready status; otherwise a bound
        // G3 device or sensor reads the firmware version, and any other device type is reported
        // connected at once.
        ILog.p("step 3 judgeUpdate " + DeviceManger.isBindG3Device())
        if(isMatter){
            sendMatterReadyCommand()
            return
        }
        if (DeviceManger.isBindG3Device() || DeviceManger.isBindSensor()) {
            getFirmwareVersion()
        } else {
            connectSuccess()
        }
    }

    /**
     * The reply handler is assigned before the command is sent, the order every command here
     * follows, so the handler is in place when the reply comes back.
     */
    private fun sendMatterReadyCommand() {
        bleConfigureDeviceWifiViewModel?.matterReadyListener = matterReadyListener
        bleConfigureDeviceWifiViewModel?.matterReady()
    }

    //step 4
    private fun getFirmwareVersion() {
        // Step 4: versionListener decides between changing the cloud provider and checking for a
        // hardware upgrade.
        ILog.p("step 4 getFirmwareVersion and stopTimer")
        isStartGetVersion = true
        otaViewModel?.getVersion(versionListener)
    }

    //step 5
    internal fun checkUpdate(value: String) {
        // Step 5: asks for an upgrade with the device domain and the version string; the answer
        // arrives in connectingCallback.
        ILog.p("step 5 check update now Version $value domain ${BLEClient.deviceDomainId}")
        connectingImpl?.checkHardwareUpgrade(
            BLEClient.deviceDomainId,
            value
        )
    }

    /**
     * Both are kept so stopTimer can cancel them; a cancelled Timer cannot be scheduled again,
     * which is why startTimer builds a new one each time.
     */
    var timerTask: TimerTask? = null
    var timer: Timer? = null

    fun startTimer(isScan: Boolean) {
        // The timer ticks once a second after a one-second delay; ConnectTimerTask counts the
        // ticks (1, 2, 3, ...) and from 60 on posts connectTimeOut to handler. Each new timer
        // restarts the count at 1. TimerTask runs on the Timer's own thread, not the main thread.
        stopTimer()
        // stopTimer runs first, so the previous task from this presenter is cancelled before a new
        // one starts counting.
        timer = Timer()
        val timerCount = Ref.IntRef()
        val task = ConnectTimerTask(timerCount, isScan, this)
        timerTask = task
        timer?.schedule(task, 1000, 1000)
    }

    fun stopTimer() {
        // Both references are null-checked, so calling this before startTimer does nothing, and
        // Timer.cancel on an already cancelled Timer has no further effect.
        ILog.p("stopTimer")
        timerTask?.cancel()
        timer?.cancel()

    }

    /**
     * Stored by setConnection for use after asynchronous replies; connectTypeListener reads the
     * WiFi name and password with !!, and sendConfigurationToDeviceWIFI reads connectType with !!.
     */
    private var connectWifi: String? = null
    private var connectPwd: String? = null
    private var connectType: String? = null
    /**
     * Starts the configuration phase with the user's WiFi choice: stores credentials and
     * callbacks, restarts the timer in non-scan mode, then sends credentials. Sensors send them at
     * once; other devices first send setConnOption unless an earlier call already succeeded with
     * it (isConnect), in which case they send credentials directly.
     */
    fun setConnection(
        connectWifi: String,
        connectPwd: String,
        connectType: String,
        bleConnectCallback: BleConnectCallback,
        bleTransCallBack: BleTransCallBack,
        lifeCycle: LifecycleOwner,
        choiceUpdate: Boolean
    ) {
        this.choiceUpdate = choiceUpdate
        this.lifeCycle = lifeCycle
        // Each configuration attempt starts with zero cloud-config retries.
        this.countRetryPullCloudConfig = 0
        this.bleTransCallBack = bleTransCallBack
        this.bleConnectCallback = bleConnectCallback
        this.connectWifi = connectWifi
        this.connectPwd = connectPwd
        this.connectType = connectType
        // The chosen network and password are handed to AddDeviceHelper before any command is
        // sent.
        AddDeviceHelper.gainInstance().recordPass(connectWifi, connectPwd)
        startTimer(false)
        if (DeviceManger.isBindSensor()) {
            ILog.p("bind sensor not setConnectionType")
            // Created here too because this path can run without initViewModel having been called.
            if (bleConfigureDeviceWifiViewModel == null)
                bleConfigureDeviceWifiViewModel = BleConfigureDeviceWifiViewModel()
            sendConfigurationToDeviceWIFI(connectWifi, connectPwd, choiceUpdate)
        } else {
            if (bleConfigureDeviceWifiViewModel == null)
                bleConfigureDeviceWifiViewModel = BleConfigureDeviceWifiViewModel()
            if (!isConnect) {
                bleConfigureDeviceWifiViewModel?.connectionTypeListener = connectTypeListener
                bleConfigureDeviceWifiViewModel?.setConnOption(connectType)
            } else {
                sendConfigurationToDeviceWIFI(connectWifi, connectPwd, choiceUpdate)
            }

        }
    }

    /**
     * Per-payload chunk state: each prepare method splits its string and resets its index to 0,
     * each send uses the index as the chunk number and then increments it, and each chunk listener
     * compares the index with the list size to pick the next chunk or the end command.
     */
    private var paiBatchSentIndex = 0
    private var dacBatchSentIndex = 0
    private var verifierBatchSentIndex = 0
    private var dacSplitted = listOf<String>()
    private var paiSplitted = listOf<String>()
    private var verifierSplitted = listOf<String>()
    /**
     * Result of the upgrade check. A null bean, a non-zero errorCode, or needUpgrade other than 1
     * clears the update URL; needUpgrade 1 stores URL, current and latest versions. Every case
     * then reports connected, so a failed check does not fail the connection.
     */
    private val connectingCallback = ConnectingImpl.ConnectingCallback { dataBeanTemp ->
        ILog.p("step 5 check update result $dataBeanTemp")
        if (dataBeanTemp == null || dataBeanTemp.errorCode != 0) {
            AddDeviceHelper.gainInstance().setUpdateUrl("")
        } else {
            // Keeps any bean with errorCode 0, even when no upgrade is needed.
            tempData = dataBeanTemp
            if (dataBeanTemp.data != null && dataBeanTemp.data.needUpgrade == 1) {
                AddDeviceHelper.gainInstance().setUpdateUrl(tempData?.data?.path ?: "")
                AddDeviceHelper.gainInstance().setCurrentVersion(tempData?.data?.currentVersion ?: "")
                AddDeviceHelper.gainInstance().setLatestVersion(tempData?.data?.lastVersion ?: "")
            } else {
                AddDeviceHelper.gainInstance().setUpdateUrl("")
            }
        }
        connectSuccess()
    }

    /**
     * Sends WiFi credentials with a connection mode: when AddDeviceHelper reports an update is
     * needed and choiceUpdate is true the fixed mode sta_local_api_without_cloud is used,
     * otherwise the stored connectType, which must already be set by setConnection because it is
     * read with !!.
     */
    fun sendConfigurationToDeviceWIFI(
        wifiNetworkName: String, wifiNetworkPassword: String,
        choiceUpdate: Boolean
    ) {
        ILog.p("sendConfigurationToDeviceWIFI")
        bleConfigureDeviceWifiViewModel?.deviceWifiListener = setDeviceWifiListener
        if (AddDeviceHelper.gainInstance()
                .needUpdate() && choiceUpdate
        ) { // 需要升级 用 sta_local_api_without_cloud
            bleConfigureDeviceWifiViewModel?.connectAndSetDeviceWifi(
                wifiNetworkName,
                wifiNetworkPassword,
                "sta_local_api_without_cloud"
            )
        } else {
            bleConfigureDeviceWifiViewModel?.connectAndSetDeviceWifi(
                wifiNetworkName,
                wifiNetworkPassword,
                connectType!!
            )
        }
    }

    /**
     * The reply goes to deviceIdListener, which continues with queryDeviceMac.
     */
    private fun getDeviceId() {
        bleConfigureDeviceWifiViewModel?.deviceIdListener = deviceIdListener
        bleConfigureDeviceWifiViewModel?.getDeviceId()
    }

    /**
     * deviceMacListener stores the MAC and branches to sensor or power settings.
     */
    fun queryDeviceMac() {
        ILog.p("getDeviceMac")
        bleConfigureDeviceWifiViewModel?.deviceMacListener = deviceMacListener
        bleConfigureDeviceWifiViewModel?.getDeviceMac()
    }

    /**
     * Reached when the backend lookup failed; a reply with OK and without NOT OK continues to
     * getCSR.
     */
    fun clearMatter() {
        Timber.tag("Matter").i(" clearMatter")
        bleConfigureDeviceWifiViewModel?.clearMatterListener = clearMatterListener
        bleConfigureDeviceWifiViewModel?.clearMatter()
    }

    /**
     * The reply is stored in csr, after which the device's vid/pid are read.
     */
    fun getCSR() {
        Timber.tag("Matter").i(" getCSR")
        bleConfigureDeviceWifiViewModel?.getCSRListener = getCSRListener
        bleConfigureDeviceWifiViewModel?.getCSR()
    }

    /**
     * Removes every occurrence of "getCSR\n"; e.g. "getCSR\nABC" becomes "ABC", and text without
     * it is returned unchanged.
     */
    private fun prepareCsr(csr: String): String {
        return csr.replace("getCSR\n", "")
    }

    /**
     * Drops colons, e.g. "AA:BB:CC:DD:EE:FF" gives "AABBCCDDEEFF"; callers pass an empty string
     * when no BLE device is set.
     */
    private fun prepareMac(mac: String): String {
        return mac.replace(":", "")
    }

    /**
     * The reply goes to setMatterDeviceInfoListener, which parses vid/pid and then chooses between
     * generating and reusing Matter info.
     */
    fun getMatterDeviceInfo() {
        bleConfigureDeviceWifiViewModel?.setMatterDeviceInfoListener = setMatterDeviceInfoListener
        bleConfigureDeviceWifiViewModel?.getMatterDeviceInfo()
    }

    /**
     * Trims the whole reply, then reads vid from the second line and pid from the third; the first
     * line is ignored. Example: "x\n10\n20" gives vid 10 and pid 20, while "x\n10", or any
     * non-integer line, gives DeviceInfo(0, 0).
     */
    fun parseDeviceInfo(data: String): DeviceInfo {

        val splitted = data.trim().lines()

        if (splitted.size < 3)
            return DeviceInfo(0, 0)

        try {
            val vid = splitted[1].toInt()
            val pid = splitted[2].toInt()
            return DeviceInfo(vid, pid)
        } catch (e: Exception) {
            return DeviceInfo(0, 0)
        }
    }

    /**
     * Asks the backend to generate Matter info from the cleaned CSR, MAC and vid/pid, so
     * deviceInfo must be parsed first. On success the JSON becomes matterInfo and the DAC transfer
     * starts; a failure, a null body or a null parse result all report the same matterError.
     */
    private fun generateMatterInfo(csr: String) {
        matterImpl.generateMatterInfo(prepareCsr(csr), prepareMac(BLEClient.bleDevice?.macAddress ?: ""), deviceInfo!!.vid, deviceInfo!!.pid, object: MatterImpl.CommonCallback{
            override fun onFailure(message: String, TAG: String) {
                Timber.tag("Matter").e(" generateMatterInfo onFailure $message")
                matterCallback?.matterError("Unable to get matter info from endpoint")
            }

            override fun onSuccess(data: String?, TAG: String) {
                Timber.tag("Matter").i("generateMatterInfo onSuccess")

                if (data != null) {
                    matterInfo = JsonUtils.fromJsonToO(data, MatterInfo::class.java)
                    if (matterInfo != null) {
                        setDACStart(matterInfo!!.dac)
                    } else {
                        matterCallback?.matterError("Unable to get matter info from endpoint")
                    }
                } else {
                    matterCallback?.matterError("Unable to get matter info from endpoint")
                }
            }
        })
    }

    /**
     * Entry point of the Matter chain: looks up existing info for this device's MAC. Found info is
     * kept and the device is asked for its CSR; a lookup failure marks the info for generation and
     * clears the device's Matter state first, after which the chain rejoins at getCSR. A null body
     * or null parse result reports matterError.
     */
    fun fetchMatterInfo() {
        matterImpl.getMatterInfo(prepareMac(BLEClient.bleDevice?.macAddress ?: ""), object: MatterImpl.CommonCallback{
            override fun onFailure(message: String, TAG: String) {
                Timber.tag("Matter").e(" getMatterInfo onFailure $message")
                needToGenerateMatterInfo = true
                clearMatter()
            }

            override fun onSuccess(data: String?, TAG: String) {
                Timber.tag("Matter").i("getMatterInfo onSuccess")

                if (data != null) {
                    matterInfo = JsonUtils.fromJsonToO(data, MatterInfo::class.java)
                    if (matterInfo != null) {
                        needToGenerateMatterInfo = false
                        getCSR()
                    } else {
                        matterCallback?.matterError("Unable to get matter info from endpoint")
                    }
                } else {
                    matterCallback?.matterError("Unable to get matter info from endpoint")
                }
            }
        })
    }

    /**
     * Announces the DAC length before any chunk, as the decimal count of its UTF-8 bytes; a
     * 250-character ASCII string is sent as "250".
     */
    fun setDACStart(dac: String) {
        bleConfigureDeviceWifiViewModel?.setDACStartListener = setDACStartListener
        bleConfigureDeviceWifiViewModel?.setDACStart(getStringSizeInBytes(dac))
        Timber.tag("Matter").i(" getStringSizeInBytes(dac) ${getStringSizeInBytes(dac)}")
    }

    /**
     * Splits the DAC into DAC_BATCH_SIZE (108) character chunks and sends the first; a
     * 250-character DAC gives chunks of 108, 108 and 34, numbered 0, 1 and 2. An empty DAC yields
     * no chunks, so reading chunk 0 throws IndexOutOfBoundsException.
     */
    fun prepareDac() {
        dacBatchSentIndex = 0
        dacSplitted = splitStringByCharacters(matterInfo!!.dac, DAC_BATCH_SIZE)
        setDAC(dacSplitted[dacBatchSentIndex])
    }

    /**
     * Sends the chunk numbered with the current index, then increments it, so by the time
     * setDACListener runs the index already points at the next chunk.
     */
    fun setDAC(dac: String) {
        bleConfigureDeviceWifiViewModel?.setDACListener = setDACListener
        bleConfigureDeviceWifiViewModel?.setDAC(dac, dacBatchSentIndex.toString())
        dacBatchSentIndex++
    }

    /**
     * Closes the DAC transfer; its listener starts the PAI size handshake.
     */
    fun setDACEnd() {
        bleConfigureDeviceWifiViewModel?.setDACEndListener = setDACEndListener
        bleConfigureDeviceWifiViewModel?.setDACEnd()
    }

    /**
     * Same size-first handshake as the DAC, for the PAI string.
     */
    fun setPAIStart(pai: String) {
        bleConfigureDeviceWifiViewModel?.setPAIStartListener = setPaiStartListener
        bleConfigureDeviceWifiViewModel?.setPAIStart(getStringSizeInBytes(pai))
        Timber.tag("Matter").i("getStringSizeInBytes(pai) ${getStringSizeInBytes(pai)}")
    }

    /**
     * The PAI is split with the DAC chunk size as well.
     */
    fun preparePai() {
        paiBatchSentIndex = 0
        paiSplitted = splitStringByCharacters(matterInfo!!.pai, DAC_BATCH_SIZE)
        setPAI(paiSplitted[paiBatchSentIndex])
    }

    fun setPAI(pai: String) {
        bleConfigureDeviceWifiViewModel?.setPAIListener = setPAIListener
        bleConfigureDeviceWifiViewModel?.setPAI(pai, paiBatchSentIndex.toString())
        paiBatchSentIndex++
    }

    /**
     * Closes the PAI transfer; its listener sends the commissioning parameters next.
     */
    fun setPAIEnd() {
        bleConfigureDeviceWifiViewModel?.setPAIEndListener = setPAIEndListener
        bleConfigureDeviceWifiViewModel?.setPAIEnd()
    }

    /**
     * Sends discriminator, salt and iteration count as strings; on OK the verifier transfer
     * starts.
     */
    fun setCommissionable(discriminator: String, salt: String, iterations: String) {
        bleConfigureDeviceWifiViewModel?.setCommissionableListener = setCommissionableListener
        bleConfigureDeviceWifiViewModel?.setCommissionable(discriminator, salt, iterations)
    }

    /**
     * Size-first handshake for the spake2p verifier string.
     */
    fun setVerifierStart(verifier: String) {
        bleConfigureDeviceWifiViewModel?.setVerifierStartListener = setVerifierStartListener
        bleConfigureDeviceWifiViewModel?.setVerifierStart(getStringSizeInBytes(verifier))
        Timber.tag("Matter").i("getStringSizeInBytes(verifier) ${getStringSizeInBytes(verifier)}")
    }

    /**
     * Splits matterInfo.spake2p with the same 108-character size and sends chunk 0.
     */
    fun prepareVerifier() {
        verifierBatchSentIndex = 0
        verifierSplitted = splitStringByCharacters(matterInfo!!.spake2p, DAC_BATCH_SIZE)
        setVerifier(verifierSplitted[verifierBatchSentIndex])
    }

    private fun setVerifier(verifier: String) {
        bleConfigureDeviceWifiViewModel?.setVerifierListener = setVerifierListener
        bleConfigureDeviceWifiViewModel?.setVerifier(verifier, verifierBatchSentIndex.toString())
        verifierBatchSentIndex++
    }

    /**
     * Closes the verifier transfer; its listener posts the mail request next.
     */
    fun setVerifierEnd() {
        bleConfigureDeviceWifiViewModel?.setVerifierEndListener = setVerifierEndListener
        bleConfigureDeviceWifiViewModel?.setVerifierEnd()
    }

    /**
     * Notifies the backend with MAC, vid and pid; both success and failure continue to
     * setMatterDone, so the result of this call does not stop the chain.
     */
    private fun postMatterMail(deviceInfo: DeviceInfo) {
        matterImpl.postMatterMail(prepareMac(BLEClient.bleDevice?.macAddress ?: ""), deviceInfo.vid, deviceInfo.pid, object: MatterImpl.CommonCallback{
            override fun onFailure(message: String, TAG: String) {
                Timber.tag("Matter").e("postMatterMail onFailure $message")
                setMatterDone()
            }

            override fun onSuccess(data: String?, TAG: String) {
                Timber.tag("Matter").i("postMatterMail onSuccess $data")
                setMatterDone()
            }
        })
    }

    /**
     * Last device command of the Matter chain; its OK reply triggers matterSuccess.
     */
    fun setMatterDone() {
        bleConfigureDeviceWifiViewModel?.setMatterDoneListener = setMatterDoneListener
        bleConfigureDeviceWifiViewModel?.setMatterDone()
    }
    /**
     * Only the domain matched in the second branch gets a power command, "1200", before moving on;
     * the two domains in the first branch and all others go straight to afterSet.
     */
    fun goToSetPower() {
        if(BLEClient.deviceDomainId == "GL-Oil Heater G3" || BLEClient.deviceDomainId == "GL-Oil Heater G3 V2"){
            ILog.p(" goToSetPower set Oil 1500 ")
            afterSet()
        }else if(BLEClient.deviceDomainId == "GL-Convection Heater G3") {
            ILog.p(" goToSetPower set Convection 1200 ")
            bleConfigureDeviceWifiViewModel?.setPowerListener = setPowerListener
            bleConfigureDeviceWifiViewModel?.setPower("1200")
        }else{
            ILog.p(" goToSetPower othters to afterSet")
            afterSet()
        }
    }

    /**
     * Sensor path: sends two rate values, then deviceReadsListener continues with measurements.
     */
    fun goToSetReads() {
        ILog.p(" sensor goToSetReads")
        bleConfigureDeviceWifiViewModel?.deviceReadsListener = deviceReadsListener
        bleConfigureDeviceWifiViewModel?.connectAndSetRates(900000, 3600000)
    }

    /**
     * Sends ten fixed integers in the order listed; on success the sensor chain goes to afterSet.
     */
    fun goToSetMeasurements() {
        ILog.p(" sensor goToSetMeasurements")
        bleConfigureDeviceWifiViewModel?.deviceMeasurementsListener = setDeviceMeasurementsListener
        bleConfigureDeviceWifiViewModel?.connectAndSetMeasurements(
            861,
            221,
            1000,
            800,
            25,
            18,
            70,
            25,
            60,
            30
        )
    }

    private val invokedBy = MeasurementsInvoke.ADD_NEW
    /**
     * Join point after device-specific settings; the power, sensor and no-setting paths all
     * continue with the cloud-config pull.
     */
    private fun afterSet() {
        goToPullCloudConfig()
    }

    /**
     * The listener is assigned again on each call, including retries.
     */
    fun goToPullCloudConfig() {
        ILog.p("pullCloudConfig")
        bleConfigureDeviceWifiViewModel?.pullCloudConfigListener = pullCloudConfigListener
        bleConfigureDeviceWifiViewModel?.pullCloudConfig()
    }

    /**
     * Needs setConnection to have set lifeCycle; reading the lateinit property earlier throws
     * UninitializedPropertyAccessException. The scope is cancelled when that lifecycle is
     * destroyed, which also drops a pending retry.
     */
    fun getLifecycleScope(): LifecycleCoroutineScope {
        return lifeCycle.lifecycle.coroutineScope
    }

    /**
     * Suspends for timeMillis on the IO dispatcher; withContext returns to the caller's dispatcher
     * afterwards, so the retry after it runs on the lifecycle scope's main dispatcher.
     */
    suspend fun delayDo(timeMillis: Long) = withContext(Dispatchers.IO) {
        delay(timeMillis)
    }

    /**
     * Error count for the current configuration attempt, reset by setConnection.
     */
    var countRetryPullCloudConfig = 0
    /**
     * Success ends the run: Matter runs stop the timer and open the next screen with deviceMac,
     * others finish configuration. Errors retry after one second, and the third error proceeds
     * exactly as success does; errors 1 and 2 each schedule one retry, so at most three pulls are
     * made per attempt.
     */
    private val pullCloudConfigListener: AirSensorListener<String> =
        object : AirSensorListener<String> {
            override fun onSuccess(value: String) {
                if(isMatter){
                    stopTimer()
                    // deviceMac must have been set by deviceMacListener, or !! throws.
                    bleTransCallBack?.goToNextScreen(deviceMac!!)
                } else {
                    goToFinishConfig()
                }
            }


            override fun onError(error: Throwable) {
                countRetryPullCloudConfig++
                if (countRetryPullCloudConfig >= 3) {
                    if (isMatter) {
                        stopTimer()
                        bleTransCallBack?.goToNextScreen(deviceMac!!)
                    } else {
                        goToFinishConfig()
                    }
                } else {
                    // retry pulling the cloud config after a short pause
                    getLifecycleScope().launch{
                        delayDo(1000)
                        goToPullCloudConfig()
                    }
                }
                ILog.p("pullCloudConfigListener countRetryPullCloudConfig = $countRetryPullCloudConfig  error : $error")
            }
        }

    /**
     * Sensors receive the destination "resetesp", other devices "finish"; success then opens the
     * next screen.
     */
    fun goToFinishConfig() {
        val destination: String = if (DeviceManger.isBindSensor()) "resetesp" else "finish"
        ILog.p("goToFinishConfig finishConfig $destination")
        bleConfigureDeviceWifiViewModel?.finishConfigurationListener = finishConfigurationListener
        bleConfigureDeviceWifiViewModel?.connectAndFinishConfiguration(destination)
    }

    /**
     * Does nothing before initViewModel has created the scan view model.
     */
    fun stopScan() {
        viewModel?.stopScan()
    }

    /**
     * Byte length, not character length; the two differ only for non-ASCII text, e.g. "é" counts
     * as 2.
     */
    private fun getStringSizeInBytes(str: String): String {
        return str.toByteArray(Charsets.UTF_8).size.toString()
    }

    // splits the input into consecutive chunks of at most maxChars characters
    private fun splitStringByCharacters(input: String, maxChars: Int): List<String> {
        val chunks = ArrayList<String>()
        var start = 0
        while (start < input.length) {
            // coerceAtMost makes the last chunk shorter instead of running past the end; length
            // 250 with maxChars 108 gives ends 108, 216 and 250. Empty input gives an empty list.
            val end = (start + maxChars).coerceAtMost(input.length)
            chunks.add(input.substring(start, end))
            start = end
        }
        return chunks
    }

    /**
     * Final success of the normal chain: stops the timer and passes deviceMac to the next screen;
     * errors end the run.
     */
    private val finishConfigurationListener: AirSensorListener<Unit> =
        object : AirSensorListener<Unit> {
            override fun onSuccess(value: Unit) {
                stopTimer()
                bleTransCallBack?.goToNextScreen(deviceMac!!)
            }

            override fun onError(error: Throwable) {
                ILog.p("finishConfigurationListener error : $error")
                connectFailed(error.message.toString())
            }
        }
    /*****************************/
    /********** 对外配置结束 ***********/
    /***************************/
    private var bleConnectCallback: BleConnectCallback? = null
    /**
     * Receives the screen moves: the next screen after configuration, or the update page when an
     * update was chosen and is needed.
     */
    private var bleTransCallBack: BleTransCallBack? = null

    /**
     * Result of the connect phase and of the timeout; configuration-phase failures also arrive
     * here through connectFailed.
     */
    interface BleConnectCallback {
        fun connectSuccess()
        fun connectError(errorMsg: String?)
    }

    /**
     * Outcome of the Matter provisioning chain; matterError carries a short fixed text naming the
     * step that failed.
     */
    interface MatterCallback {
        fun matterSuccess()
        fun matterError(error: String)
    }

    interface BleTransCallBack {
        fun goToNextScreen(deviceMac: String)
        fun toUpdatePage()
    }

    /**************************************/
    /********** 配置listener区始 ***********/
    /**************************************/
    var connectionListener: AirSensorListener<Unit> = object : AirSensorListener<Unit> {
        // A scan or connect failure is recorded with SegmentHelper and ends the run; success is
        // recorded and continues to step 2.
        override fun onError(error: Throwable) {
            SegmentHelper.bleScanFail()
            connectFailed(error.message.toString())
        }

        override fun onSuccess(value: Unit) {
            SegmentHelper.bleDeviceFound()
            toGetWifi()
        }
    }

    /**
     * Matter variant: success stops the timer and reports connected at once; errors go to the
     * callback directly rather than through connectFailed.
     */
    var connectionMatterListener: AirSensorListener<Unit> = object : AirSensorListener<Unit> {
        override fun onError(error: Throwable) {
            SegmentHelper.bleScanFail()
            bleConnectCallback!!.connectError(error.message.toString())
        }

        override fun onSuccess(value: Unit) {
            SegmentHelper.bleDeviceFound()
            stopTimer()
            bleConnectCallback!!.connectSuccess()
        }
    }

    /**
     * A reply containing both OK and VERSION_2 reports connected; any other reply falls back to
     * the firmware-version step used for non-Matter devices.
     */
    private val matterReadyListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("matterReadyListener onSuccess $value")
            if(value.contains(OK) && value.contains(VERSION_2)){
                connectSuccess()
            } else {
                getFirmwareVersion()
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("matterReadyListener onError $error")
            connectFailed(error.toString())
        }
    }

    /**
     * value must be a plain integer string, or toInt throws NumberFormatException. At or above the
     * threshold compared here, or with AppConstant.USE_OLD_DEVICE set, the cloud provider is
     * changed through ChangeCloudProviderListener, which gets this presenter and the version;
     * below it the upgrade check runs.
     */
    private val versionListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            ILog.p("versionListener success value $value")
            if ((value.toInt() >= 230307) || AppConstant.USE_OLD_DEVICE) {
                SegmentHelper.bleChangeCloudProvider()
                otaViewModel?.changeCloudProvider(ChangeCloudProviderListener(this@AddDevicePresenter, value))
            } else {
                checkUpdate(value)
            }
        }

        override fun onError(error: Throwable) {
            connectFailed(error.message.toString())
        }
    }


    /**
     * Bound to the main looper, so the timeout posted from the timer thread is handled on the main
     * thread. Only connectTimeOut messages act: stop, clean up, then report TIME_OUT; returning
     * true marks every message as handled.
     */
    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == connectTimeOut) {
            stopTimer()
            cleanViewModel()
            connectFailed(TIME_OUT)
        }
        true
    }

    /**
     * True after setConnOption succeeds; lets a later setConnection skip that command until
     * cleanViewModel or a failed setConnOption clears it.
     */
    private var isConnect = false
    /**
     * The what value of the timeout message that handler acts on.
     */
    internal val connectTimeOut = 1
    /**
     * The user's update choice; together with AddDeviceHelper.needUpdate it selects the
     * update-mode WiFi setup and the update page.
     */
    private var choiceUpdate = true

    /**
     * Last version-check bean with errorCode 0, set by connectingCallback.
     */
    var tempData: VersionCheckBean? = null

    /**
     * Answer to setConnOption: success marks the option as sent and continues with the stored
     * credentials; an error clears the mark and ends the run.
     */
    private val connectTypeListener: AirSensorListener<Unit> =
        object : AirSensorListener<Unit> {
            override fun onSuccess(value: Unit) {
                isConnect = true
                ILog.p("connectTypeListener onSuccess ")
                sendConfigurationToDeviceWIFI(
                    connectWifi!!,
                    connectPwd!!,
                    choiceUpdate
                )
            }

            override fun onError(error: Throwable) {
                isConnect = false
                ILog.p("connectTypeListener error : $error")
                connectFailed(error.message.toString())
            }
        }

    /**
     * After credentials are accepted: update needed and chosen opens the update page; otherwise
     * Matter runs go to the next screen with an empty MAC, and other runs read the device id.
     */
    private val setDeviceWifiListener: BleCommonListener<Unit> =
        object : BleCommonListener<Unit> {
            override fun onSuccess(value: Unit) {
                if (AddDeviceHelper.gainInstance()
                        .needUpdate() && choiceUpdate
                ) {
                    bleTransCallBack?.toUpdatePage()
                } else {
                    if (!isMatter)
                    { getDeviceId() }
                    else { bleTransCallBack?.goToNextScreen("") }
                }
            }

            override fun onError(error: Throwable, message: String?) {
                connectFailed(message.toString())
            }
        }

    /**
     * Stores the second line of the reply as the bound device id, so "x\n123" stores "123"; a
     * reply without a newline makes index 1 throw. If that line contains NOT OK the run fails with
     * the whole reply as its message.
     */
    private val deviceIdListener: AirSensorListener<String> =
        object : AirSensorListener<String> {
            override fun onSuccess(value: String) {
                ILog.p("value $value")
                DeviceManger.gainInstance().currentBindDeviceId = value.split("\n")[1]
                ILog.p("deviceIdListener  onSuccess " + DeviceManger.gainInstance().currentBindDeviceId)
                if (DeviceManger.gainInstance().currentBindDeviceId.contains("NOT OK")) {
                    connectFailed(value)
                    ILog.p("deviceIdListener success error : $value")
                } else {
                    queryDeviceMac()
                }
            }

            override fun onError(error: Throwable) {
                ILog.p("deviceIdListener error : $error")
                connectFailed(error.message.toString())
            }
        }

    /**
     * Keeps the MAC for goToNextScreen, then sensors go to rate settings and other devices to the
     * power step.
     */
    private val deviceMacListener: AirSensorListener<String> =
        object : AirSensorListener<String> {
            override fun onSuccess(value: String) {
                ILog.p("get deviceMac $value deviceDomain ${BLEClient.deviceDomainId}")
                deviceMac = value
                if (isBindSensor()) {
                    goToSetReads()
                } else {
                    goToSetPower()
                }
            }

            override fun onError(error: Throwable) {
                ILog.p("deviceMacListener error : $error")
                connectFailed(error.message.toString())
            }
        }

    /**
     * Requires OK and no NOT OK, since a NOT OK reply also contains OK; on success the chain
     * continues to getCSR.
     */
    private val clearMatterListener: AirSensorListener<String> =
        object : AirSensorListener<String> {
            override fun onSuccess(value: String) {
                Timber.tag("Matter").i(" clearMatterListener onSuccess $value")
                if (!value.contains(NOT_OK) && value.contains(OK)) {
                    getCSR()
                } else {
                    matterCallback?.matterError("Unable to clear matter")
                }
            }

            override fun onError(error: Throwable) {
                Timber.tag("Matter").e(" clearMatterListener onError $error")
                matterCallback?.matterError("Unable to clear matter")
            }
        }

    /**
     * Stores the CSR as received and moves on to reading vid/pid; an error ends the Matter chain.
     */
    private val getCSRListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i(" getCSRListener onSuccess $value")
            csr = value
            getMatterDeviceInfo()
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e(" getCSRListener onError $error")
            matterCallback?.matterError("Unable to get csr from device")
        }
    }

    /**
     * Joins the two Matter branches: after parsing vid/pid, the generate branch sends csr to the
     * backend, and the reuse branch starts the DAC with the info fetched earlier.
     */
    private val setMatterDeviceInfoListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i(" setMatterDeviceInfoListener onSuccess $value")

            deviceInfo = parseDeviceInfo(value)
            Timber.tag("Matter").i("Device info $deviceInfo")

            if (needToGenerateMatterInfo) {
                generateMatterInfo(csr)
            } else {
                if (matterInfo != null) {
                    setDACStart(matterInfo!!.dac)
                } else {
                    matterCallback?.matterError("Unable to get matter info from endpoint")
                }
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setMatterDeviceInfoListener onError $error")
            matterCallback?.matterError("Unable to get vid/pid from device")
        }
    }

    /**
     * NOT OK is tested before OK because a NOT OK reply also contains OK, and a reply with neither
     * counts as failure; the same three-way test is used by the chunk, end and done listeners
     * below.
     */
    private val setDACStartListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i(" setDACStartListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set DAC")
            } else if (value.contains(OK)) {
                prepareDac()
            } else {
                matterCallback?.matterError("Unable to set DAC")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setDACStartListener onError $error")
            matterCallback?.matterError("Unable to set DAC")
        }
    }

    /**
     * After each acknowledged chunk the index, already incremented by setDAC, picks the next step;
     * with 3 chunks, the acks for 0 and 1 send chunks 1 and 2, and the ack for 2 finds index 3
     * equal to the size and sends the end command.
     */
    private val setDACListener = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i(" setDACListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set DAC")
            } else if (value.contains(OK)) {
                if (dacBatchSentIndex < dacSplitted.size) {
                    setDAC(dacSplitted[dacBatchSentIndex])
                } else {
                    setDACEnd()
                }

            } else {
                matterCallback?.matterError("Unable to set DAC")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").i("setDACListener onError $error")
            matterCallback?.matterError("Unable to set DAC")
        }
    }

    /**
     * DAC end acknowledged: the PAI size handshake starts.
     */
    private val setDACEndListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setDACEndListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set DAC")
            } else if (value.contains(OK)) {
                setPAIStart(matterInfo!!.pai)
            } else {
                matterCallback?.matterError("Unable to set DAC")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setDACEndListener onError $error")
            matterCallback?.matterError("Unable to set DAC")
        }
    }

    /**
     * PAI size acknowledged: preparePai splits the PAI and sends chunk 0.
     */
    private val setPaiStartListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setPaiStartListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set PAI")
            } else if (value.contains(OK)) {
                preparePai()
            } else {
                matterCallback?.matterError("Unable to set PAI")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setPaiStartListener onError $error")
            matterCallback?.matterError("Unable to set PAI")
        }
    }

    private val setPAIListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setPAIListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set PAI")
            } else if (value.contains(OK)) {
                if (paiBatchSentIndex < paiSplitted.size) {
                    setPAI(paiSplitted[paiBatchSentIndex])
                } else {
                    setPAIEnd()
                }
            } else {
                matterCallback?.matterError("Unable to set PAI")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setPAIListener onError $error")
            matterCallback?.matterError("Unable to set PAI")
        }
    }

    private val setPAIEndListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setPAIEndListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set PAI")
            } else if (value.contains(OK)) {
                val qr = matterInfo!!
                // The discriminator comes from matterInfo.qrCodePayload; all three values are sent
                // as strings.
                setCommissionable(qr.qrCodePayload.discriminator.toString(), matterInfo!!.salt, matterInfo!!.iteration.toString())
            } else {
                matterCallback?.matterError("Unable to set PAI")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setPAIEndListener onError $error")
            matterCallback?.matterError("Unable to set PAI")
        }
    }

    /**
     * OK starts the verifier size handshake with spake2p.
     */
    private val setCommissionableListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setCommissionableListener onSuccess $value")
            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set commissionable params")
            } else if (value.contains(OK)) {
                setVerifierStart(matterInfo!!.spake2p)
            } else {
                matterCallback?.matterError("Unable to set commissionable params")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setCommissionableListener onError $error")
            matterCallback?.matterError("Unable to set commissionable params")
        }
    }

    private val setVerifierStartListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setVerifierStartListener onSuccess $value")
            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set Verifier")
            } else if (value.contains(OK)) {
                prepareVerifier()
            } else {
                matterCallback?.matterError("Unable to set Verifier")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setVerifierStartListener onError $error")
            matterCallback?.matterError("Unable to set Verifier")
        }
    }

    /**
     * Same chunk loop as the DAC, over verifierSplitted.
     */
    private val setVerifierListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setVerifierListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set Verifier")
            } else if (value.contains(OK)) {
                if (verifierBatchSentIndex < verifierSplitted.size) {
                    setVerifier(verifierSplitted[verifierBatchSentIndex])
                } else {
                    setVerifierEnd()
                }
            } else {
                matterCallback?.matterError("Unable to set Verifier")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setVerifierListener onError $error")
            matterCallback?.matterError("Unable to set Verifier")
        }
    }

    /**
     * Verifier complete: the backend mail call follows, which reads deviceInfo with !!.
     */
    private val setVerifierEndListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setVerifierEndListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set Verifier")
            } else if (value.contains(OK)) {
                postMatterMail(deviceInfo!!)
            } else {
                matterCallback?.matterError("Unable to set Verifier")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setVerifierEndListener onError $error")
            matterCallback?.matterError("Unable to set Verifier")
        }
    }

    /**
     * Ends the Matter chain with matterSuccess on OK.
     */
    private val setMatterDoneListener: AirSensorListener<String> = object : AirSensorListener<String> {
        override fun onSuccess(value: String) {
            Timber.tag("Matter").i("setMatterDoneListener onSuccess $value")

            if (value.contains("NOT OK")) {
                matterCallback?.matterError("Unable to set matter done")
            } else if (value.contains(OK)) {
                matterCallback?.matterSuccess()
            } else {
                matterCallback?.matterError("Unable to set matter done")
            }
        }

        override fun onError(error: Throwable) {
            Timber.tag("Matter").e("setMatterDoneListener onError $error")
            matterCallback?.matterError("Unable to set matter done")
        }
    }

    /**
     * Power set: continue to afterSet; errors end the run.
     */
    private val setPowerListener = object : AirSensorListener<Unit> {
        override fun onSuccess(value: Unit) {
            afterSet()
        }

        override fun onError(error: Throwable) {
            ILog.p("deviceReadsListener error : $error")
            connectFailed(error.message.toString())
        }
    }

    /**
     * Rates set: measurements are sent next.
     */
    private val deviceReadsListener = object : AirSensorListener<Unit> {
        override fun onSuccess(value: Unit) {
            goToSetMeasurements()
        }

        override fun onError(error: Throwable) {
            ILog.p("deviceReadsListener error : $error")
            connectFailed(error.message.toString())
        }
    }
    /**
     * Measurements set: the sensor path rejoins afterSet.
     */
    private val setDeviceMeasurementsListener = object : AirSensorListener<Unit> {
        override fun onSuccess(value: Unit) {
            afterSet()
        }

        override fun onError(error: Throwable) {
            ILog.p("setDeviceMeasurementsListener error : $error")
            connectFailed(error.message.toString())
        }
    }

    private var isStartGetVersion = false

    /**
     * Written by deviceMacListener; the final listeners read it with !!.
     */
    var deviceMac: String? = null

    /**
     * Set by setConnection; getLifecycleScope needs it.
     */
    private lateinit var lifeCycle: LifecycleOwner

    companion object {
        /**
         * Characters per chunk for the DAC, PAI and verifier transfers.
         */
        const val DAC_BATCH_SIZE = 108
        /**
         * Message passed to connectError when the timeout handler fires.
         */
        const val TIME_OUT = "timeOut"

        //权限
        const val PERMISSION_CODE_BLUE = 456

        //android 12
        const val PERMISSION_CODE_FIND_DEVICE = 457

        /**
         * Reply markers; because NOT_OK contains OK, listeners test for NOT OK first.
         */
        const val NOT_OK = "NOT OK"
        const val OK = "OK"
        /**
         * Substring looked for in the matter-ready reply together with OK.
         */
        const val VERSION_2 = "2"

        // async process current step
        const val step_active_device_wifi = "active_device_wifi" //激活智能设备
        const val step_connect_power = "connect_power"  //连接电源
        const val step_active_device_wifi_ap = "step_active_device_wifi_ap" //连接热点
        const val step_nearby_devices = "enable_near_by_devices" //验证搜索附近设备权限
        const val step_enable_location_service = "enable_location_service"  //验证地理位置权限
        const val step_turn_on_bluetooth = "turn_on_bluetooth" //蓝牙没开去开蓝牙
        const val step_active_device_2_wifi_normal = "step_active_device_2_wifi_normal" //没wifi去选择wifi
        const val step_connect_internet = "connect_internet" //去连接网络
    }


    /**
     * Plain holder for a nullable string.
     */
    class AddDevicePresenter_2(val value: String?)

    /**
     * Private constructor plus a synchronized lazy companion property, so instance is created once
     * on first access and the same object is returned afterwards.
     */
    class InstanceHolder private constructor() {
        companion object {
            @JvmStatic
            val instance: InstanceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                InstanceHolder()
            }
        }
    }


}
