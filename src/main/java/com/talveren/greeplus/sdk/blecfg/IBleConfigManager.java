/*
 * Contract that BleConfig drives: it sets the scan result, route info and listener before
 * connectBleDevice, and calls disconnectBle then destroy when stopping.
 */
package com.talveren.greeplus.sdk.blecfg;

import com.talveren.greeplus.sdk.Interface.OnRequestListener;
import com.talveren.greeplus.sdk.blecfg.core.BleScanResult;

public interface IBleConfigManager {
    void connectBleDevice();

    void disconnectBle();

    boolean isNewBleDeviceVersion();

    void setRouteInfo(String ssid, String psw);

    void setBleScanResult(BleScanResult scanResult);

    void setListener(OnRequestListener listener);

    void destroy();

    boolean isBleDeviceBoundApp();

    void reSendRouteInfo(String ssid, String psw);
}
