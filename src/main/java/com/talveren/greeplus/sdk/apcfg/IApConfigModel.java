package com.talveren.greeplus.sdk.apcfg;

import observer.Observer2;

import android.content.Context;

import com.talveren.greeplus.sdk.bean.ConfigReceiveBean;

public interface IApConfigModel {
    String getConnectSSID();

    String getValue(String key);

    void saveValue(String key, String value);

    void sendConfigData(String ssid, String psw, Observer2<ConfigReceiveBean> observer);

    ConfigReceiveBean sendConfigData(String ssid, String psw);

    void removeWiFiBySSID(String ssid, Context context);
}
