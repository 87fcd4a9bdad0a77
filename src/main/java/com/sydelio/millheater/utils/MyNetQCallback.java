/*
 * NetworkCallback that, when its network becomes available, binds the whole process to that
 * network and reports connected(true). On loss, or when disConnect is called, it unbinds the
 * process, unregisters itself and can report false. It must be registered with the same
 * ConnectivityManager passed to the constructor.
 */
package com.sydelio.millheater.utils;

import android.net.ConnectivityManager;
import android.net.Network;

public class MyNetQCallback extends ConnectivityManager.NetworkCallback {
    private WifiCallBack callBack;
    private ConnectivityManager connectivityManager;

    public MyNetQCallback(ConnectivityManager connectivityManager, WifiCallBack callBack) {
        this.connectivityManager = connectivityManager;
        this.callBack = callBack;
    }

    @Override
    public void onAvailable(Network network) {
        ILog.p("onAvailable network.netId " + network.toString());

        // From here on, the process's network traffic goes through this network until the binding
        // is reset with null.
        connectivityManager.bindProcessToNetwork(network);
        if (callBack != null) {
            callBack.connected(true);
        }
    }

    /**
     * 断开连接,是否要回调给外部 unregisterNetworkCallback 这个方法与回调无关
     */
    public void disConnect(boolean isCallBack) {
        ILog.p("disConnect " + isCallBack);
        // Clears the process binding before unregistering, so traffic returns to the default
        // network.
        connectivityManager.bindProcessToNetwork(null);
        connectivityManager.unregisterNetworkCallback(this);
        if (isCallBack && callBack != null) {
            callBack.connected(false);
        }
    }

    @Override
    public void onLost(Network network) {
        ILog.p("onLost network.netId " + network.toString());
        super.onLost(network);
        // A lost network both unbinds and unregisters this callback and notifies the listener with
        // false.
        disConnect(true);
    }

    @Override
    public void onUnavailable() {
        ILog.p("onUnavailable ");
        // Reports false but neither unbinds nor unregisters, unlike onLost.
        if (callBack != null) {
            callBack.connected(false);
        }
    }
}
