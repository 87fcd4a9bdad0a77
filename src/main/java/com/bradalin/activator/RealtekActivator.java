/*
 * Drives the Realtek simple config native library to broadcast an SSID and password profile to
 * devices. The constructor initializes the library and installs a main-looper handler that reacts
 * to its status messages, while startSmartConfig runs on a new thread, builds the profile, tunes
 * the library's static send timing for this phone and network, starts sending and then watches the
 * clock. Sending runs fast for up to 30 seconds and then more slowly until timeout_ms is reached.
 * stopSmartConfig and the handler's stop codes can end sending early, and the handler's code 0
 * also ends the fast phase by setting TimesupFlag_cfg.
 */
package com.bradalin.activator;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.ACDeviceActivator;
import com.realtek.simpleconfiglib.SCLibrary;

public class RealtekActivator extends ACDeviceActivator {

    private SCLibrary SCLib = new SCLibrary();
    /**
     * Set by the timing loop on timeout or by handler message 0; when true, the fast phase ends
     * and the slower phase is skipped.
     */
    private boolean TimesupFlag_cfg;

    static {
        // Loaded once when the class is loaded, before any constructor makes native calls.
        System.loadLibrary("simpleconfiglib");
    }

    public RealtekActivator(){
        SCLib.rtk_sc_init();
        SCLib.WifiInit(AC.context);

        // Runs on the main thread, so it can change TimesupFlag_cfg while the worker thread is
        // sleeping in its loop.
        SCLib.TreadMsgHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Code 0 stops sending and sets the flag, so the worker leaves the fast phase
                    // at its next one-second check and skips the slow phase.
                    case 0: {
                        SCLib.rtk_sc_stop();
                        TimesupFlag_cfg = true;
                    }
                    break;
                    case -2:
                        Log.d("ACDeviceActivator", "Discovery timeout.");
                        break;
                    case -1:
                        SCLib.rtk_sc_stop();
                        break;
                    case 1:
                        Log.d("ACDeviceActivator", "DiscoverACK");
                        break;
                    case 3:
                        Log.d("ACDeviceActivator", "Del Profile ACK");
                        break;
                    case 4:
                        Log.d("ACDeviceActivator", "Rename Device ACK");
                        break;
                }
            }
        };
    }

    @Override
    public void startSmartConfig(final String ssid, final String password, final int timeout_ms) {
        new Thread(new Runnable() {

            public void run() {
                //------------------------for SMARTCONFIG--Simple Config--------------------------------

                int SC_getip_int = SCLib.WifiGetIpInt();
                // Reads the IP up to 200 more times with no delay between reads; if every read
                // gives 0, the method ends without sending anything.
                for (int i = 200; i > 0; i--) {
                    if (SC_getip_int != 0)
                        break;
                    SC_getip_int = SCLib.WifiGetIpInt();
                }

                if (SC_getip_int != 0) {

                    SCLib.rtk_sc_reset();
                    SCLib.rtk_sc_set_default_pin("");
                    SCLib.rtk_sc_set_pin(null);
                    SCLib.rtk_sc_set_ssid(ssid);
                    SCLib.rtk_sc_set_password(password);
                    SCLib.rtk_sc_set_ip(SC_getip_int);
                    SCLib.rtk_sc_build_profile();

                    // These are static fields, so the values apply to every instance and are
                    // rewritten on each start.
                    SCLibrary.ProfileSendTimeMillis = 120000;
                    SCLibrary.ProfileSendTimeIntervalMs = 50;
                    SCLibrary.PacketSendTimeIntervalMs = 0;
                    SCLibrary.EachPacketSendCounts = 1;

                    int passtime_cfg = 0;
                    TimesupFlag_cfg = false;

                    // Runs after the defaults above so that its phone- and link-speed-specific
                    // values override them before sending starts.
                    exception_action();
                    SCLib.rtk_sc_start();

                    while (true) {
                        try {
                            Thread.sleep(1000);
                            passtime_cfg += 1000;
                            // Example: with timeout_ms 20000, sending stops at 20 s and the slow
                            // phase is skipped; with timeout_ms 60000, this phase ends at 30 s
                            // without stopping.
                            if (passtime_cfg >= timeout_ms) {
                                SCLib.rtk_sc_stop();
                                TimesupFlag_cfg = true;
                            }
                            if (TimesupFlag_cfg) {
                                break;
                            } else if (passtime_cfg >= 30000) {
                                break;
                            }
                        } catch (InterruptedException e) {
                            break;
                        }
                    }

                    // Slow down the sending after the first 30 seconds
                    if (!TimesupFlag_cfg) {
                        SCLibrary.ProfileSendTimeIntervalMs = 200;
                        SCLibrary.PacketSendTimeIntervalMs = 10;
                        SCLibrary.EachPacketSendCounts = 1;

                        passtime_cfg = 0;

                        while (true) {

                            try {
                                Thread.sleep(1000);
                                passtime_cfg += 1000;

                                // Compares whole seconds: with timeout_ms 60000 the limit is 30,
                                // so the stop happens when passtime_cfg reaches 31000, about 61 s
                                // in total.
                                if (((timeout_ms - 30000) / 1000 - passtime_cfg / 1000) < 0) {
                                    SCLib.rtk_sc_stop();
                                    break;
                                }
                            } catch (InterruptedException e) {
                                SCLib.rtk_sc_stop();
                                break;
                            }
                        }
                    }
                }

                // -----------------------end Simple Config-----------------------------------------

            }
        }).start();
    }

    private void exception_action() {
        // Device-specific packet intervals
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            if (android.os.Build.MODEL.equalsIgnoreCase("G9008")) {
                SCLibrary.PacketSendTimeIntervalMs = 10;
            } else if (android.os.Build.MODEL.contains("SM-G9208")) {
                SCLibrary.PacketSendTimeIntervalMs = 10;
            } else if (android.os.Build.MODEL.contains("N900")) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            } else if (android.os.Build.MODEL.contains("SM-N910U")) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            }
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            if (android.os.Build.MODEL.equalsIgnoreCase("MI 4W")) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            }
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Sony")) {
            if (android.os.Build.MODEL.indexOf("Xperia") > 0) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            }
        }

        WifiManager wifiManager = (WifiManager) AC.context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int wifi_speed = wifiInfo.getLinkSpeed();
        // A link speed above 78 replaces both intervals and also overrides any phone-specific
        // value chosen above.
        if (wifi_speed > 78) {
            SCLibrary.ProfileSendTimeIntervalMs = 100;
            SCLibrary.PacketSendTimeIntervalMs = 15;
        }
    }

    @Override
    public void stopSmartConfig() {
        super.stopSmartConfig();
        // The stop comes before exit, which shuts the library down after sending has ended.
        SCLib.rtk_sc_stop();
        SCLib.rtk_sc_exit();
    }

}
