/*
 * Finds a Bluetooth LE device by name with a timed scan, opens GATT connections to it and writes
 * characteristic values. startScanForDevice runs one scan at a time through a single ScanCallback.
 * A main-looper Handler holds a delayed task that reports the timeout. Both a match and the
 * timeout clear that Handler, so the caller's callback fires once per scan. Connections from
 * connectToDevice build up in bluetoothGattList, which writeData searches and disconnectAll
 * empties.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import java.util.UUID

class BluetoothHelper(private val context: Context) {
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Every GATT opened by connectToDevice, kept until disconnectAll closes and clears them all.
     */
    private var bluetoothGattList = mutableListOf<BluetoothGatt>()

    private var connectCallback: BluetoothGattCallback? = null
    private val handler = Handler(Looper.getMainLooper());
    private var scanCallback: ScanCallback? = null
    /**
     * Set true once a name match is reported; the timeout task reads it to decide whether to
     * report null.
     */
    var scanSuccessful = false

    @RequiresApi(Build.VERSION_CODES.M)
    fun startScanForDevice(deviceName: String, timeout: Long, callback: (ScanResult?) -> Unit) {
        // 确保不会重复扫描
        stopScan()
        // Drops any timeout task left over from an earlier scan, so an old timer cannot stop or
        // fail this one.
        handler.removeCallbacksAndMessages(null)
        scanSuccessful = false

        // 获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // 配置ScanCallback回调以捕获扫描结果
        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                super.onScanResult(callbackType, result)
                // 检查设备名称是否匹配
                result?.device?.name?.let { name ->
                    if (name.contains(deviceName)) {
                        // 设备找到，停止扫描并回调结果
                        stopScan()
                        // Removing the pending timeout here keeps the callback from also receiving
                        // null later.
                        handler.removeCallbacksAndMessages(null)
                        scanSuccessful = true
                        callback(result) // 这里假设找到设备后回调成功状态
                    }
                }
            }
        }

        // 创建一个ScanSettings对象以配置扫描行为
        val settings = ScanSettings.Builder().apply {
            setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES) // 获取所有匹配的设备
            setMatchMode(ScanSettings.MATCH_MODE_STICKY) // 需达到更高的信号强度和次数才上报匹配
            if (bluetoothAdapter?.isOffloadedScanBatchingSupported == true) {
                setReportDelay(0) // 尽可能立即传递批处理扫描结果
            }
            setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY) // 最快速扫描
        }.build()

        // 开始扫描
        bluetoothAdapter?.bluetoothLeScanner?.startScan(null, settings, scanCallback)

        // 安排停止扫描的回调
        handler.postDelayed({
            stopScan()
            // Runs timeout milliseconds after the scan starts, on the main thread, and reports
            // null only if no match came first.
            if (!scanSuccessful) {
                scanSuccessful = false
                callback(null) // 扫描超时，未找到设备
            }
        }, timeout)
    }



    @RequiresApi(Build.VERSION_CODES.M)
    fun stopScan() {
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        // Cleared so the next startScanForDevice builds a fresh callback.
        scanCallback = null
    }

    fun connectToDevice(device: BluetoothDevice, callback: BluetoothGattCallback) {
        connectCallback = callback
        // 连接到设备并获取 GATT 服务
        val bluetoothGatt = device.connectGatt(context, false, connectCallback)
        // Add the BluetoothGatt instance to the list
        bluetoothGattList.add(bluetoothGatt)
    }

    fun disconnectAll() {
        for (gatt in bluetoothGattList) {
            gatt.disconnect()
            gatt.close()
        }
        bluetoothGattList.clear()
    }

    fun writeData(data: ByteArray, serviceUUID: UUID, characteristicUUID: UUID, deviceUUID: UUID): Boolean {
        // Picks the first open connection whose device lists deviceUUID among its service UUIDs; a
        // device with no UUID list never matches.
        val gatt = bluetoothGattList.find { gatt ->
            gatt.device.uuids?.any { it.uuid == deviceUUID } ?: false
        }
        gatt ?: return false

        val service = gatt.getService(serviceUUID) ?: return false
        val characteristic = service.getCharacteristic(characteristicUUID) ?: return false
        characteristic.value = data
        // Returns whether the platform queued the write, not whether the device received it; the
        // outcome arrives in the GATT callback given to connectToDevice.
        return gatt.writeCharacteristic(characteristic)
    }


}
