/*
 * Maps each broadcast to a single int and hands it to the listener; nothing is read from the
 * intent itself, so any action the receiver is registered for triggers a fresh check of the
 * current network.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydelio.millheater.utils.InternetUtil;

/**
 * Passes each connectivity broadcast on as a state: 1 = on Wi-Fi, 0 = on another network,
 * -1 = no network.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetChangeListener netChangeListener;

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (netChangeListener == null) {
            return;
        }
        // Wi-Fi is tested first, so whenever isWIFIEnabled is true the state is 1, whatever
        // isInternetEnabled would say.
        int state = InternetUtil.INSTANCE.isWIFIEnabled(context) ? 1
                : InternetUtil.INSTANCE.isInternetEnabled(context) ? 0 : -1;
        netChangeListener.onChangeListener(state);
    }

    public interface NetChangeListener {
        void onChangeListener(int status);
    }
}
