/*
 * A broadcast receiver that, on each broadcast, asks InternetUtil for the current state of the
 * active network and hands both flags to its listener; nothing is read from the intent.
 */
package com.sydelio.millheater.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Passes each connectivity broadcast on as (has internet, is Wi-Fi). */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectivityReceiverListener listener;

    public ConnectivityReceiver(ConnectivityReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener, each broadcast does nothing.
        if (listener != null) {
            // Both flags are read now, not taken from the broadcast, e.g. Wi-Fi with no internet
            // gives (false, true).
            listener.onNetworkChange(InternetUtil.INSTANCE.isInternetEnabled(context), InternetUtil.INSTANCE.isWIFIEnabled(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkChange(boolean hasNetwork, boolean isWifi);
    }
}
