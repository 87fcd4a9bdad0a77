package com.talveren.greeplus.sdk.blecfg;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.text.TextUtils;

import com.talveren.greeplus.sdk.Interface.OnRequestListener;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.blecfg.core.BleScanResult;
import com.talveren.greeplus.sdk.blecfg.frame.MacAddressUtil;
import com.talveren.greeplus.sdk.blecfg.frame.StatusFrame;
import com.talveren.greeplus.sdk.util.LogUtil;

/**
 * Bluetooth configuration network entry
 */
public class BleConfig {

    private static final String TAG = "BleConfig";
    private static BleConfig instance;

    /**
     * It is used to manage the entire bluetooth configuration network
     */
    private IBleConfigManager bleConfigManager;

    private BleConfig() {
    }

    /**
     * Convert to {@link BleScanResult}
     *
     * @param result the ScanResult
     * @return the {@link BleScanResult}
     */
    public static BleScanResult convertToBleScanResult(ScanResult result) {
        // The MAC is kept without colons, the same form the other convertToBleScanResult overload
        // produces.
        BluetoothDevice device = result.getDevice();
        return new BleScanResult(
                MacAddressUtil.stripColons(device.getAddress()),
                device.getName(),
                result.getRssi(),
                result.getScanRecord().getBytes(),
                device);
    }

    /**
     * Get Configure network instance
     */
    public static BleConfig getInstance() {
        // Lazily creates the single instance. The second null check inside the lock stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (BleConfig.class) {
                if (instance == null) {
                    instance = new BleConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Judge whether it is a Gree Bluetooth device that can be bound
     *
     * @param scanResult the possible bluetooth device
     * @return true is the device can be bound
     */
    public static boolean isGreeAvailableBleHotspots(BleScanResult scanResult) {
        // A null scan result counts as not bindable.
        if (scanResult == null) {
            return false;
        }
        String name = scanResult.getName();
        // The name prefix check is case-sensitive. A null or empty name is rejected before any
        // advertisement data is parsed.
        if (!TextUtils.isEmpty(name) && name.startsWith("GR-")) { //名称为"GR-"开头
            StatusFrame statusFrame = new StatusFrame(scanResult.getScanRecord());
            // The device is accepted only when it is both not connected and idle. Either status on
            // its own rejects it.
            if (statusFrame.isConnected()) {
                LogUtil.i(TAG, "[mac=" + scanResult.getMac() + ",name=" + name + "] the device is Bound.");
                return false;
            } else if (!statusFrame.isIdle()) {
                LogUtil.i(TAG, "[mac=" + scanResult.getMac() + ",name=" + name + "] the device is Bound");
                return false;
            }
            return true;
        } else {
            LogUtil.i(TAG, "[mac=" + scanResult.getMac() + ",name=" + name + "] the device name is empty or it not comply with Gree's device name rules");
            return false;
        }
    }

    /**
     * Convert to {@link BleScanResult}
     *
     * @param device     the BluetoothDevice
     * @param rssi       the rssi
     * @param scanRecord the advertisement data
     * @return the {@link BleScanResult}
     */
    public static BleScanResult convertToBleScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String mac = MacAddressUtil.stripColons(device.getAddress());
        return new BleScanResult(mac, device.getName(), rssi, scanRecord, device);
    }

    /**
     * Resend network info
     *
     * @param ssid route ssid
     * @param pwd  route password
     */
    public void reSendRouteInfo(String ssid, String pwd) {
        // Does nothing when no configuration is active. Failures are logged and not passed to the
        // caller.
        if (bleConfigManager != null) {
            try {
                bleConfigManager.reSendRouteInfo(ssid, pwd);
            } catch (Exception e) {
                LogUtil.e(TAG, "reSendRouteInfo exception: " + e);
            }
        }
    }

    /**
     * Start bluetooth configuration
     *
     * @param context    the Context
     * @param scanResult the target bluetooth device
     * @param ssid       to be configured the router ssid value
     * @param pwd        to be configured the router password
     * @param listener   these are several methods that configure the result callback
     */
    public void startBleConfig(Context context, final UserInfoBean userInfoBean, final BleScanResult scanResult, final String ssid, final String pwd, final OnRequestListener listener) {
        LogUtil.i(TAG, "start BleConfig");
        // Assigns a new manager on every call, stopping any earlier one in the field first.
        stopBleConfig();
        bleConfigManager = new BleConfigManagerImpl(context,userInfoBean);
        // On rejection, onFail goes straight to the caller and no connection is attempted.
        if (!isGreeAvailableBleHotspots(scanResult)) {
            LogUtil.i(TAG, "The device is not a Gree Bluetooth device or the device has been bound.");
            listener.onFail();
            return;
        }
        // The scan result and route info must be set before connectBleDevice, which is called
        // last.
        bleConfigManager.setBleScanResult(scanResult);
        bleConfigManager.setRouteInfo(ssid, pwd);
        // Forwards every callback unchanged. onFail and onOk additionally stop configuration after
        // the caller's callback has returned, so the manager is gone by then.
        bleConfigManager.setListener(new OnRequestListener() {
            @Override
            public void OnRegister() {
                listener.OnRegister();
            }

            @Override
            public void onCheckWlanError(int i, int netStatus) {
                listener.onCheckWlanError(i, netStatus);
            }

            @Override
            public void onError(int i, String s) {
                listener.onError(i, s);
            }

            @Override
            public void onFail() {
                listener.onFail();
                stopBleConfig();
            }

            @Override
            public void onLinkConfig() {
                listener.onLinkConfig();
            }

            @Override
            public void onOk(String s) {
                listener.onOk(s);
                stopBleConfig();
            }
        });
        bleConfigManager.connectBleDevice();
    }

    /**
     * stop bluetooth configuration
     */
    public void stopBleConfig() {
        // Safe to call repeatedly. After the first call the manager is null and later calls only
        // log.
        LogUtil.i(TAG, "stop BleConfig");
        if (bleConfigManager != null) {
            try {
                // If disconnectBle throws, destroy is skipped.
                bleConfigManager.disconnectBle();
                bleConfigManager.destroy();
            } catch (Exception e) {
                LogUtil.e(TAG, "stopBleConfig exception: " + e);
            }
            // Cleared even when teardown threw, so a failed stop is not retried.
            bleConfigManager = null;
        }
    }
}
