/*
 * Defines the operations a model offers for talking to a module during access-point setup.
 * ApConfigManager calls only the blocking sendConfigData and treats a null result as a failed
 * send.
 */
package com.talveren.greeplus.sdk.apcfg;

import rx.Observer;

import android.content.Context;

import com.talveren.greeplus.sdk.bean.ConfigReceiveBean;

public interface IApConfigModel {
    String getConnectSSID();

    String getValue(String key);

    void saveValue(String key, String value);

    void sendConfigData(String ssid, String psw, Observer<ConfigReceiveBean> observer);

    ConfigReceiveBean sendConfigData(String ssid, String psw);

    void removeWiFiBySSID(String ssid, Context context);
}
