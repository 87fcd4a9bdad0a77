// Stand-in for com.xlwtech.util.XlwDevice (XLW smart-config vendor jar, not served by any registry).
// One second after SmartConfigStart the credentials go to the devices listening in smart-config mode
// (stubs.radio.SmartConfigAir), and the listener gets onSmartFound(mac, ip, "", "", "") for each device that
// joined the network with them; when none did, nothing is found before the timeout. SmartConfigStop cancels
// what is pending.
package com.xlwtech.util;

import android.os.Handler;
import android.os.Looper;

import stubs.radio.SmartConfigAir;

public class XlwDevice {
    private static XlwDevice instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private XlwDeviceListener listener;

    public interface XlwDeviceListener {
        void onStatusChange(String mac, int status);

        boolean onSmartFound(String mac, String ip, String version, String capability, String ext);

        boolean onSearchFound(String mac, String ip, String version, String capability, String ext);

        void onReceive(String mac, byte[] data, int length);

        void onSendError(String mac, int sn, int error);
    }

    public static synchronized XlwDevice getInstance() {
        if (instance == null) instance = new XlwDevice();
        return instance;
    }

    public void SetXlwDeviceListener(XlwDeviceListener listener) { this.listener = listener; }

    public void SmartConfigStart(String ssid, String password, int timeoutMillis) {
        handler.removeCallbacksAndMessages(null);
        if (timeoutMillis < 1000) return;
        handler.postDelayed(() -> {
            for (String device : SmartConfigAir.send(ssid, password)) {
                int at = device.indexOf('@');
                if (listener != null) listener.onSmartFound(device.substring(0, at), device.substring(at + 1), "", "", "");
            }
        }, 1000);
    }

    public void SmartConfigStop() {
        handler.removeCallbacksAndMessages(null);
    }
}
