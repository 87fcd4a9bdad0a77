/*
 * Keeps one shared instance whose application context comes from init, which must run before
 * changeToWifi; disConnect and removeWifi do nothing without it. On Android 10 and later the
 * active request stays in networkCallback until disConnect releases it and unbinds the process.
 * Earlier versions save a WifiConfiguration, which removeWifi can delete. The IP helper is static
 * and needs no init.
 */
package com.sydelio.millheater.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import com.sydelio.millheater.application.MyApplication;

import java.util.List;

/**
 * Moves the phone onto a given Wi-Fi network (a device's hotspot during pairing) and back.
 * From Android 10 the network is requested and the app process is bound to it; before that the
 * network is added and enabled through WifiManager.
 */
public class WifiUtil {
    private static final WifiUtil ins = new WifiUtil();
    private Context context;
    /**
     * Non-null while a network request is registered; disConnect uses it to unregister and then
     * clears it.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public static WifiUtil getIns() {
        return ins;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Connects to ssid (open network when pass is empty) and reports once whether it worked. */
    @SuppressLint("MissingPermission")
    public void changeToWifi(String ssid, String pass, WifiCallBack callBack) {
        // Quotes are stripped so the name is bare for the specifier and can be quoted again for
        // WifiConfiguration; a null ssid becomes an empty name.
        String name = ssid == null ? "" : ssid.replace("\"", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Releasing any earlier request first keeps at most one callback registered and clears
            // the old process binding.
            disConnect();
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(name);
            if (!TextUtils.isEmpty(pass)) {
                builder.setWpa2Passphrase(pass);
            }
            // The internet capability is removed, so a network with no internet access can satisfy
            // the request; the specifier pins it to this SSID and, if a password is given, its
            // WPA2 passphrase.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(builder.build())
                    .build();
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Binding sends all of this process's sockets over the new network until
                    // disConnect unbinds it.
                    cm.bindProcessToNetwork(network);
                    callBack.connected(true);
                }

                @Override
                public void onUnavailable() {
                    // After a failure the callback stays registered until disConnect or the next
                    // changeToWifi releases it.
                    callBack.connected(false);
                }
            };
            cm.requestNetwork(request, networkCallback);
        } else {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + name + "\"";
            if (TextUtils.isEmpty(pass)) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + pass + "\"";
            }
            int netId = wm.addNetwork(config);
            // addNetwork returns -1 on failure, and the short circuit then skips enableNetwork; ok
            // means the network was saved and enabled, not that a connection is up.
            boolean ok = netId != -1 && wm.enableNetwork(netId, true);
            callBack.connected(ok);
        }
    }

    /** Lets go of the network requested by changeToWifi. */
    public void disConnect() {
        if (networkCallback != null && context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The process binding is cleared before the callback is removed, so traffic returns to
            // the default network.
            cm.bindProcessToNetwork(null);
            try {
                cm.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException ignored) {
                // already released
            }
            networkCallback = null;
        }
    }

    /** Forgets a network saved by changeToWifi (before Android 10). */
    @SuppressLint("MissingPermission")
    public void removeWifi(String ssid) {
        if (context == null || ssid == null) {
            return;
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = wm.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        String quoted = "\"" + ssid.replace("\"", "") + "\"";
        for (WifiConfiguration config : configs) {
            if (quoted.equals(config.SSID)) {
                wm.removeNetwork(config.networkId);
            }
        }
    }

    /** The phone's IPv4 address on Wi-Fi as a dotted string. */
    public static String gainPhoneIpStr() {
        // Takes its context from the application object rather than from init.
        WifiManager wm = (WifiManager) MyApplication.Companion.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wm.getConnectionInfo().getIpAddress();
        // The int holds the address lowest byte first, and each byte is masked, so the sign
        // carried by >> does not matter. Example: 0x0100A8C0 gives 192.168.0.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
