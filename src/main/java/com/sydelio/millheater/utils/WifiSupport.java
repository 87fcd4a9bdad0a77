/*
 * Static helpers that each fetch the application-level WifiManager and read from it: connection
 * info, saved configurations, the Wi-Fi enabled flag and scan results. Two pure helpers
 * deduplicate scan results and turn signal strength into bars. Nothing here changes Wi-Fi state.
 */
package com.sydelio.millheater.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Read-only helpers over WifiManager for the Wi-Fi pickers. */
public class WifiSupport {

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiInfo getConnectedWifiInfo(Context context) {
        return wifiManager(context).getConnectionInfo();
    }

    /** The saved configuration for this SSID (quoted or not), or null. */
    @SuppressLint("MissingPermission")
    public static WifiConfiguration isExsits(String ssid, Context context) {
        List<WifiConfiguration> configs = wifiManager(context).getConfiguredNetworks();
        if (configs == null || ssid == null) {
            return null;
        }
        // Saved SSIDs are held in double quotes, so the input is stripped of quotes and quoted
        // again: both My Net and "My Net" match "My Net".
        String quoted = "\"" + ssid.replace("\"", "") + "\"";
        for (WifiConfiguration config : configs) {
            if (quoted.equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    public static boolean isOpenWifi(Context context) {
        // Reports whether the Wi-Fi radio is enabled.
        return wifiManager(context).isWifiEnabled();
    }

    @SuppressLint("MissingPermission")
    public static List<ScanResult> getWifiScanResult(Context context) {
        List<ScanResult> results = wifiManager(context).getScanResults();
        // A null from the manager becomes an empty list, so callers can iterate without a check.
        return results == null ? new ArrayList<>() : results;
    }

    /** One entry per SSID (the strongest), without hidden networks. */
    public static List<ScanResult> noSameName(List<ScanResult> oldSr) {
        // Insertion order keeps each SSID where it first appeared, and replacing its value keeps
        // that place. Example: A at -70, B at -60, A at -50 gives A(-50), B(-60), since a higher
        // dBm level is stronger.
        Map<String, ScanResult> bySsid = new LinkedHashMap<>();
        for (ScanResult result : oldSr) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            ScanResult known = bySsid.get(result.SSID);
            if (known == null || result.level > known.level) {
                bySsid.put(result.SSID, result);
            }
        }
        return new ArrayList<>(bySsid.values());
    }

    /** Signal strength in dBm as 0..4 bars. */
    public static int getLevel(int level) {
        return WifiManager.calculateSignalLevel(level, 5);
    }
}
