// Stand-in for com.realtek.simpleconfiglib.SCLibrary (Realtek simple-config vendor jar with a native part,
// not served by any registry). One second after rtk_sc_start() the profile's SSID and password go to the
// devices listening in smart-config mode (stubs.radio.SmartConfigAir), and the TreadMsgHandler gets message 1
// (discover ACK, obj = the "MAC@IP" text) for each device that joined the network with them; rtk_sc_stop()
// cancels what is pending. When none joined, nothing answers and the caller's own timer ends the run.
// WifiGetIpInt() is the phone's Wi-Fi IPv4 address as the WifiManager reports it (0 when not connected).
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import stubs.radio.SmartConfigAir;

public class SCLibrary {
    public static int ProfileSendTimeMillis, ProfileSendTimeIntervalMs, PacketSendTimeIntervalMs, EachPacketSendCounts;

    public Handler TreadMsgHandler;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private WifiManager wifiManager;
    private String defaultPin, pin, ssid, password;
    private int ip;
    private String profile;

    public void rtk_sc_init() {
        rtk_sc_reset();
    }

    public void rtk_sc_exit() {
        rtk_sc_stop();
    }

    public void WifiInit(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public int WifiGetIpInt() {
        return wifiManager == null || wifiManager.getConnectionInfo() == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
    }

    public void rtk_sc_reset() {
        defaultPin = pin = ssid = password = profile = null;
        ip = 0;
    }

    public void rtk_sc_set_default_pin(String pin) { defaultPin = pin; }

    public void rtk_sc_set_pin(String pin) { this.pin = pin; }

    public void rtk_sc_set_ssid(String ssid) { this.ssid = ssid; }

    public void rtk_sc_set_password(String password) { this.password = password; }

    public void rtk_sc_set_ip(int ip) { this.ip = ip; }

    public void rtk_sc_build_profile() {
        String usedPin = pin != null && !pin.isEmpty() ? pin : defaultPin;
        profile = "ssid=" + ssid + " password=" + (password == null ? 0 : password.length()) + " chars, ip="
                + (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24)
                + (usedPin == null || usedPin.isEmpty() ? "" : ", pin set");
    }

    public void rtk_sc_start() {
        timer.removeCallbacksAndMessages(null);
        Log.i("SCLibrary", "simple config start: " + profile + ", every " + ProfileSendTimeIntervalMs + " ms");
        String ssid = this.ssid, password = this.password;
        timer.postDelayed(() -> {
            for (String device : SmartConfigAir.send(ssid, password)) {
                if (TreadMsgHandler != null) TreadMsgHandler.obtainMessage(1, device).sendToTarget();
            }
        }, 1000);
    }

    public void rtk_sc_stop() {
        timer.removeCallbacksAndMessages(null);
    }
}
