package com.bradalin.cloudservice;

import com.bradalin.service.ACDeviceBind;
import com.bradalin.service.ACException;
import com.bradalin.service.ACWifiInfo;
import com.bradalin.service.Receiver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Puts a device on the user's Wi-Fi. This class serves the access-point mode, where the phone is
 * on the device's own hotspot; its subclasses (com.bradalin.activator) add a smart-config radio
 * (startSmartConfig) for the mode where the phone stays on the home Wi-Fi.
 * <p>
 * Local messages (LocalMessage; the app broadcasts to UDP 7689 and listens on 8689), payloads as
 * UTF-8 text:
 * <ul>
 * <li>{@link #CODE_SCAN_WIFI} app to device, empty; the device answers one {@link #CODE_WIFI_ENTRY}
 * "power\tssid" per network it sees, then one with an empty payload.</li>
 * <li>{@link #CODE_SET_WIFI} app to device, "ssid\npassword"; the device answers
 * {@link #CODE_SET_WIFI_ACK}.</li>
 * <li>{@link #CODE_ACTIVATED} device to app once it is on the Wi-Fi: "subDomainId\nphysicalDeviceId".</li>
 * <li>{@link #CODE_FIND} app to device, empty; each device answers {@link #CODE_FOUND}
 * "subDomainId\nphysicalDeviceId\nip".</li>
 * </ul>
 */
public class ACDeviceActivator {
    static final int CODE_SCAN_WIFI = 0x10;
    static final int CODE_WIFI_ENTRY = 0x11;
    static final int CODE_SET_WIFI = 0x12;
    static final int CODE_SET_WIFI_ACK = 0x13;
    static final int CODE_ACTIVATED = 0x14;
    static final int CODE_FIND = 0x15;
    static final int CODE_FOUND = 0x16;
    static final int LISTEN_INTERVAL_MS = 500;
    static final int BROADCAST_INTERVAL_MS = 1000;

    private ListenTask listenTask;
    private BroadcastTask broadcastTask;

    /** Sends the Wi-Fi name and password over the radio; nothing to send in access-point mode. */
    public void startSmartConfig(String ssid, String password, int timeout_ms) {
    }

    public void stopSmartConfig() {
    }

    /**
     * Sends the Wi-Fi over smart-config and reports each device that announces itself after
     * joining it, once per device, until stopAbleLink or the timeout (ms; then error TIMEOUT).
     */
    public void startAbleLink(String ssid, String password, int timeout, final PayloadCallback<ACDeviceBind> callback) {
        stopAbleLink();
        startSmartConfig(ssid, password, timeout);
        listen(timeout, callback, null, null, null);
    }

    public void stopAbleLink() {
        stopSmartConfig();
        stopLocal();
    }

    /**
     * Access-point mode: sends the Wi-Fi to the device until it acknowledges (sent gets true), then
     * reports the device once it announces itself on that Wi-Fi (bound).
     */
    public void startApLink(String ssid, String password, int timeout, PayloadCallback<Boolean> sent, PayloadCallback<ACDeviceBind> bound) {
        stopAbleLink();
        byte[] wifi = (ssid + "\n" + password).getBytes(StandardCharsets.UTF_8);
        broadcast(timeout, new LocalMessage(CODE_SET_WIFI, wifi));
        listen(timeout, bound, sent, null, null);
    }

    /** Asks the device (phone on its hotspot) for the networks it can see. */
    public void searchAvailableWifi(int timeout, PayloadCallback<List<ACWifiInfo>> callback) {
        stopAbleLink();
        broadcast(timeout, new LocalMessage(CODE_SCAN_WIFI, null));
        listen(timeout, null, null, callback, new ArrayList<ACWifiInfo>());
    }

    private void broadcast(int timeout, LocalMessage message) {
        broadcastTask = new BroadcastTask(timeout, BROADCAST_INTERVAL_MS, message);
        broadcastTask.execute(new VoidCallback() {
            @Override
            public void success() {
            }

            @Override
            public void error(ACException e) {
                stopLocal();
            }
        });
    }

    private synchronized void stopLocal() {
        if (broadcastTask != null) {
            broadcastTask.cancel();
            broadcastTask = null;
        }
        if (listenTask != null) {
            listenTask.cancel();
            listenTask = null;
        }
    }

    private void listen(int timeout, final PayloadCallback<ACDeviceBind> bound, final PayloadCallback<Boolean> sent,
                        final PayloadCallback<List<ACWifiInfo>> wifiCallback, final List<ACWifiInfo> wifis) {
        final Set<String> reported = new HashSet<>();
        final boolean[] acked = {false};
        final ListenTask task = new ListenTask(timeout, LISTEN_INTERVAL_MS, new Receiver<LocalMessage>() {
            @Override
            public void onReceive(LocalMessage message) {
                String text = message.payload == null ? "" : new String(message.payload, StandardCharsets.UTF_8);
                if (message.msgCode == CODE_ACTIVATED && bound != null) {
                    String[] parts = text.split("\n");
                    if (parts.length >= 2 && reported.add(parts[1])) {
                        final ACDeviceBind bind = new ACDeviceBind(parts[1], Integer.parseInt(parts[0].trim()));
                        AC.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                bound.success(bind);
                            }
                        });
                    }
                } else if (message.msgCode == CODE_SET_WIFI_ACK && sent != null && !acked[0]) {
                    acked[0] = true;
                    if (broadcastTask != null) {
                        broadcastTask.cancel();
                    }
                    AC.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            sent.success(true);
                        }
                    });
                } else if (message.msgCode == CODE_WIFI_ENTRY && wifiCallback != null) {
                    int tab = text.indexOf('\t');
                    if (tab > 0) {
                        wifis.add(new ACWifiInfo(text.substring(tab + 1), Integer.parseInt(text.substring(0, tab).trim())));
                    } else {
                        stopLocal();
                        AC.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                wifiCallback.success(wifis);
                            }
                        });
                    }
                }
            }
        });
        synchronized (this) {
            listenTask = task;
        }
        task.execute(new VoidCallback() {
            @Override
            public void success() {
            }

            @Override
            public void error(final ACException e) {
                stopSmartConfig();
                stopLocal();
                AC.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (wifiCallback != null) {
                            wifiCallback.error(e);
                        } else if (sent != null && !acked[0]) {
                            sent.error(e);
                        } else if (bound != null) {
                            bound.error(e);
                        }
                    }
                });
            }
        });
    }
}
