/*
 * Single-method callback that receives a connection state as a Boolean.
 */
package com.sydelio.millheater.utils;

public interface WifiCallBack {

    void connected(Boolean isConnected);

}
