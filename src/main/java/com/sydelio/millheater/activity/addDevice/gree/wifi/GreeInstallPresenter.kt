/*
 * Wraps the GreePlusSdk flows for pairing a device, either by access point or by Bluetooth LE. For
 * BLE, BluetoothHelper scans for the name and returns a raw ScanResult. BleConfig converts that
 * result before it goes to the SDK or to a ScanListener. The public constructor initialises the
 * SDK, and the shared bindType decides whether stopBleConfig and destroy do anything.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi

import com.talveren.greeplus.sdk.GreePlusSdk
import com.talveren.greeplus.sdk.Interface.GreeLinkConfigListener
import com.talveren.greeplus.sdk.blecfg.BleConfig
import com.talveren.greeplus.sdk.blecfg.core.BleScanResult
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.utils.ILog

class GreeInstallPresenter {

    companion object {
        val type_ble = "bleConfig"
        val type_ap = "apConfig"
        /**
         * Shared by every instance and defaults to BLE; stopBleConfig and destroy do nothing
         * unless it equals type_ble.
         */
        var bindType = type_ble

        /**
         * Scan timeout in milliseconds (30 s), passed to every startScanForDevice call.
         */
        val timeOut: Long = 30000
    }

    interface ScanListener {
        fun scanFail()
        fun scanSuccess(bleScanResult: BleScanResult)

    }

    val helper: BluetoothHelper

    /**
     * Runs the private constructor first, so helper exists before the SDK is initialised and given
     * server code 3.
     */
    constructor(token: String, accessToken: String) : this() {
        GreePlusSdk.init(token, accessToken, MyApplication.context)
        setServer(3)
    }

    private constructor() {
        // Needs MyApplication.context to be set; a null context throws here.
        helper = BluetoothHelper(MyApplication.context!!)
    }

    fun setServer(code: Int) {
        GreePlusSdk.setServer(code)
    }

    fun apCfg(
        modelSsid: String,
        routeSsid: String,
        routePwd: String,
        listener: GreeLinkConfigListener
    ) {
        ILog.p("apCfg modelSsid $modelSsid routeSsid $routeSsid")
        GreePlusSdk.apCfg(modelSsid, routeSsid, routePwd, MyApplication.context, listener)
    }


    fun onlyScan(bleName: String, listener: ScanListener) {
        helper.startScanForDevice(bleName, timeOut) {
            if (it != null) {
                val bleScanResult: BleScanResult = BleConfig.convertToBleScanResult(it)
                listener.scanSuccess(bleScanResult)
            } else
                listener.scanFail()
        }
    }

    fun startBleScan(
        bleName: String,
        ssid: String,
        pwd: String,
        listener: GreeLinkConfigListener
    ) {
        ILog.p("startBleScan bleName $bleName routeSsid $ssid")
        // A found device goes straight into bleConfig with the router credentials; a timeout calls
        // onFail without touching the SDK.
        helper.startScanForDevice(bleName, timeOut) {
            if (it != null) {
                val bleScanResult: BleScanResult = BleConfig.convertToBleScanResult(it)
                bleConfig(bleScanResult, ssid, pwd, listener)
            } else
                listener.onFail()
        }
    }


    fun bleConfig(
        bleScanResult: BleScanResult,
        modelSsid: String,
        routePwd: String,
        listener: GreeLinkConfigListener
    ) {
        GreePlusSdk.bleConfig(bleScanResult, modelSsid, routePwd, listener)
    }


    fun stopBleConfig() {
        if (bindType == type_ble)
            GreePlusSdk.stopBleConfig()
    }

    fun destroy() {
        if (bindType == type_ble) {
            // Stops SDK configuration, then the scan, then closes every GATT connection.
            GreePlusSdk.stopBleConfig()
            helper.stopScan()
            helper.disconnectAll()
        }
    }
}
