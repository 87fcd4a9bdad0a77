/*
 * Logs Wi-Fi radio and connection changes from system broadcasts. Each onReceive builds a fresh
 * WifiControlUtils from the delivering context, then branches on the intent action. Enable and
 * disable state changes are logged by state, a network change to CONNECTED logs the current SSID
 * through WifiControlUtils, and supplicant changes are read but produce no output.
 */
package com.sydelio.millheater.activity.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.WifiControlUtils;

public class WifiBroadcastReceiver extends BroadcastReceiver {

    /**
     * Reassigned on every broadcast, so it is bound to the context of the current delivery rather
     * than one kept from earlier.
     */
    private WifiControlUtils wifiControlUtils;


    @Override
    public void onReceive(Context context, Intent intent) {

        wifiControlUtils = new WifiControlUtils(context);
        String action = intent.getAction();
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // WIFI_STATE_ENABLING and WIFI_STATE_UNKNOWN are not listed, so they pass through the
            // switch without logging.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                case WifiManager.WIFI_STATE_DISABLED:
                    ILog.p("wifi Already closed. ");
                    break;
                case WifiManager.WIFI_STATE_DISABLING:
                    ILog.p("wifi Being closed. ");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    ILog.p("wifi Already open. ");
                    break;
            }
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (NetworkInfo.State.DISCONNECTED.equals(networkInfo.getState())) {
                // nothing to do while disconnected
            } else if (NetworkInfo.State.CONNECTED.equals(networkInfo.getState())) {//connected to wifi

                // The SSID comes from WifiControlUtils rather than from the broadcast extras, so
                // it reflects whatever connection info that helper reports at this moment.
                ILog.p("WiFi is already connected " + wifiControlUtils.getWifiInfo().getSSID());

            }
        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
            SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 1);
        }

    }


}
