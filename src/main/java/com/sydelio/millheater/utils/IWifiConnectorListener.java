/*
 * Single callback reporting a boolean connection state through onConnectorState.
 */
package com.sydelio.millheater.utils;

public interface IWifiConnectorListener {
    public void onConnectorState(boolean isConnected);
}
