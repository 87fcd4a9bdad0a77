// Stand-in for com.hiflying.smartlink.v7.MulticastSmartLinker (HF smart-link vendor jar, not served by any
// registry). No radio: start() stands for the phone sending the Wi-Fi credentials, and what a device that
// joined would answer comes from a setting on this machine:
//
//   system property  smartlink.device=MAC@IP     e.g. -Dsmartlink.device=ACCF23001122@127.0.0.1
//
// With it set, one second after start() the listener (the one set at that time) gets onLinked with that
// module, then onCompleted. Without it, onTimeOut comes after the timeout period (default 60 s).
// Callbacks arrive on the main thread; stop() cancels the ones still pending.
package com.hiflying.smartlink.v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;

public class MulticastSmartLinker implements ISmartLinker {
    public static final String DEVICE_PROPERTY = "smartlink.device";
    private static final long LINK_DELAY_MS = 1000;
    private static MulticastSmartLinker instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSmartLinkListener listener;
    private int timeoutMillis = 60000, mixType;
    private String others = "";

    public static synchronized MulticastSmartLinker getInstance() {
        if (instance == null) instance = new MulticastSmartLinker();
        return instance;
    }

    public void setMixType(int mixType) { this.mixType = mixType; }

    @Override
    public void setOnSmartLinkListener(OnSmartLinkListener listener) { this.listener = listener; }

    @Override
    public void setTimeoutPeriod(int timeoutMillis) { this.timeoutMillis = timeoutMillis; }

    @Override
    public void setOthers(String others) { this.others = others; }

    @Override
    public void start(Context context, String password, String ssid) {
        handler.removeCallbacksAndMessages(null);
        Log.i("SmartLinker", "smart link (mix type " + mixType + ") to ssid " + ssid + (others.isEmpty() ? "" : ", others " + others));
        String device = System.getProperty(DEVICE_PROPERTY, "");
        int at = device.indexOf('@');
        if (at > 0) {
            SmartLinkedModule module = new SmartLinkedModule(device.substring(0, at), device.substring(at + 1));
            handler.postDelayed(() -> {
                if (listener != null) listener.onLinked(module);
                if (listener != null) listener.onCompleted();
            }, LINK_DELAY_MS);
        } else {
            handler.postDelayed(() -> {
                if (listener != null) listener.onTimeOut();
            }, timeoutMillis);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
