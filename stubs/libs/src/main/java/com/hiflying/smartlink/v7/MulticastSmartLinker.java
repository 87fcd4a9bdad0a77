// Stand-in for com.hiflying.smartlink.v7.MulticastSmartLinker (HF smart-link vendor jar, not served by any
// registry). start() sends the Wi-Fi credentials one second later to the devices listening in smart-config
// mode (stubs.radio.SmartConfigAir); the listener (the one set at that time) gets onLinked for each device
// that joined the network with them, then onCompleted. When none joined, onTimeOut comes at the end of the
// timeout period (default 60 s). Callbacks arrive on the main thread; stop() cancels the ones still pending.
package com.hiflying.smartlink.v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;

import java.util.List;

import stubs.radio.SmartConfigAir;

public class MulticastSmartLinker implements ISmartLinker {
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
        handler.postDelayed(() -> {
            List<String> joined = SmartConfigAir.send(ssid, password);
            for (String device : joined) {
                int at = device.indexOf('@');
                if (listener != null) listener.onLinked(new SmartLinkedModule(device.substring(0, at), device.substring(at + 1)));
            }
            if (!joined.isEmpty()) {
                if (listener != null) listener.onCompleted();
            } else {
                handler.postDelayed(() -> {
                    if (listener != null) listener.onTimeOut();
                }, Math.max(0, timeoutMillis - LINK_DELAY_MS));
            }
        }, LINK_DELAY_MS);
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
