/*
 * Stand-in for the Wi-Fi around the phone in a Robolectric run: the networks in range (what a Wi-Fi scan
 * returns: the home network, a device's hotspot) and the one the phone is on, set through Robolectric's
 * WifiManager and ConnectivityManager shadows, so the app's WifiUtil, Pub.getSSID and the heat-pump SDK's
 * Wi-Fi checks see them. The phone's address on every network is loopback (127.0.0.1), where the device
 * stand-ins answer.
 *
 * From Android 10 the app asks for a network with ConnectivityManager.requestNetwork; Robolectric keeps the
 * callback but not the request, so the network the flow expects is named here: answerRequests(ssid) moves
 * the phone onto it and tells the pending callbacks it is available (join(ssid) does the same).
 *
 * Use: WifiEnvironment wifi = new WifiEnvironment(context).inRange("HomeNet").inRange("Mill-A1B2");
 *      wifi.join("HomeNet");  ...  wifi.answerRequests("Mill-A1B2");  ...  wifi.answerRequests("HomeNet");
 */
package stubs.devices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

public class WifiEnvironment {
    private final WifiManager wifi;
    // each screen has a WifiManager of its own (activity contexts); on a phone they all report the same Wi-Fi
    private final List<WifiManager> screens = new ArrayList<>();
    private final ConnectivityManager connectivity;
    private final Map<String, String> bssids = new LinkedHashMap<>();
    private final Set<ConnectivityManager.NetworkCallback> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private String current;
    private int nextNetId = 100;

    public WifiEnvironment(Context context) {
        Context app = context.getApplicationContext();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifi.setWifiEnabled(true);
        ((android.app.Application) app).registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(android.app.Activity a, android.os.Bundle b) {
                WifiManager m = (WifiManager) a.getSystemService(Context.WIFI_SERVICE);
                if (m == wifi) return;
                screens.add(m);
                m.setWifiEnabled(wifi.isWifiEnabled());
                shadowOf(m).setScanResults(wifi.getScanResults());
                shadowOf(m).setConnectionInfo(wifi.getConnectionInfo());
            }
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {}
            @Override public void onActivityStarted(android.app.Activity a) {}
            @Override public void onActivityResumed(android.app.Activity a) {}
            @Override public void onActivityPaused(android.app.Activity a) {}
            @Override public void onActivityStopped(android.app.Activity a) {}
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
            @Override public void onActivityDestroyed(android.app.Activity a) {}
        });
    }

    /** A network the phone's Wi-Fi scan finds. */
    public WifiEnvironment inRange(String ssid) {
        byte[] h = BleTextDevice.digest("bssid|" + ssid);
        bssids.put(ssid, BleTextDevice.hex(h, 0, 6).replaceAll("(..)(?!$)", "$1:").toLowerCase());
        publishScan();
        return this;
    }

    /** The network is gone (a device hotspot closes once the device joined the home network). */
    public WifiEnvironment outOfRange(String ssid) {
        bssids.remove(ssid);
        publishScan();
        if (ssid.equals(current)) leave();
        return this;
    }

    private void publishScan() {
        List<ScanResult> results = new ArrayList<>();
        for (Map.Entry<String, String> e : bssids.entrySet()) {
            results.add(ShadowScanResult.newInstance(e.getKey(), e.getValue(), "[WPA2-PSK-CCMP][ESS]", -50, 2437));
        }
        shadowOf(wifi).setScanResults(results);
        for (WifiManager m : screens) shadowOf(m).setScanResults(results);
    }

    /** The phone is on this network, at 127.0.0.1; pending network requests hear it is available. */
    public void join(String ssid) {
        if (!bssids.containsKey(ssid)) inRange(ssid);
        current = ssid;
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo s = shadowOf(info);
        s.setSSID(ssid); // WifiInfo.getSSID() then reports it quoted, as Android does
        s.setBSSID(bssids.get(ssid));
        s.setNetworkId(nextNetId++);
        s.setRssi(-50);
        s.setFrequency(2437);
        s.setSupplicantState(SupplicantState.COMPLETED);
        s.setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setConnectionInfo(info);
        for (WifiManager m : screens) shadowOf(m).setConnectionInfo(info);
        NetworkInfo ni = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(ni);
        Network network = ShadowNetwork.newInstance(nextNetId);
        shadowOf(connectivity).addNetwork(network, ni);
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (answered.add(cb)) cb.onAvailable(network);
        }
    }

    /** The network the flow asked for is this one: the phone moves onto it. */
    public void answerRequests(String ssid) {
        join(ssid);
    }

    /** A pending request finds no such network (the flow's failure path). */
    public void refuseRequests() {
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (answered.add(cb)) cb.onUnavailable();
        }
    }

    /** The phone is on no Wi-Fi. */
    public void leave() {
        current = null;
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf(wifi).setConnectionInfo(info);
        for (WifiManager m : screens) shadowOf(m).setConnectionInfo(info);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    public String current() {
        return current;
    }
}
