package com.talveren.greeplus.sdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

/**
 * Moves the phone between the module's hotspot and the router. On the hotspot (mode 1), which has
 * no internet, the app's traffic is bound to the Wi-Fi network until unbindNetwork.
 */
public class WifiConnector {
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    public WifiConnector(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Joins ssid (an open network when pwd is empty), trying up to retries times. mode 1 is the
     * module's hotspot, 2 the router.
     */
    public void connect(String ssid, String pwd, int retries, int mode) {
        for (int i = 0; i < retries; i++) {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            if (TextUtils.isEmpty(pwd)) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + pwd + "\"";
            }
            int id = wifiManager.addNetwork(config);
            if (id != -1 && wifiManager.enableNetwork(id, true)) {
                break;
            }
        }
        if (mode == 1) {
            bindToWifi();
        }
    }

    private void bindToWifi() {
        cancelCallBack();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connectivityManager.bindProcessToNetwork(network);
            }
        };
        connectivityManager.requestNetwork(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), networkCallback);
    }

    /**
     * 1 when the phone is on ssid, 0 otherwise.
     */
    public int checkSsidMatch(String ssid) {
        return ssid.equals(WifiAdminHelper.getConnectSSID(context)) ? 1 : 0;
    }

    /**
     * 1 when the phone is on ssid, -2 when its SSID is not known, 0 when it is on another one.
     */
    public int checkSsidStatus(String ssid) {
        String current = WifiAdminHelper.getConnectSSID(context);
        if (current.isEmpty()) {
            return -2;
        }
        return ssid.equals(current) ? 1 : 0;
    }

    public void cancelCallBack() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    public void unbindNetwork() {
        connectivityManager.bindProcessToNetwork(null);
    }
}
