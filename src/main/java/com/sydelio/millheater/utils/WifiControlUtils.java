/*
 * Looks up the application-level WifiManager once at construction and returns its current
 * connection info on each getWifiInfo call.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiControlUtils {
    private final WifiManager wifiManager;

    public WifiControlUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }
}
