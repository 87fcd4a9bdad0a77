/*
 * Sends router credentials to a module through the device library and removes saved Wi-Fi networks
 * by name. sendConfigData puts the SSID, password and dispatch host into a ConfigInfoBean, sends
 * it as JSON, and parses any reply into a ConfigReceiveBean. removeWiFiBySSID goes through the
 * configured networks of the system WifiManager.
 */
package com.talveren.greeplus.sdk.apcfg;

import rx.Observer;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.talveren.greeplus.sdk.bean.ConfigInfoBean;
import com.talveren.greeplus.sdk.bean.ConfigReceiveBean;
import com.talveren.greeplus.sdk.corelib.CoreLib;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;

import java.util.List;

public class WifiApConfigModel implements IApConfigModel {
    private WifiManager wifiManager;

    @Override
    public String getConnectSSID() {
        return "";
    }

    @Override
    public String getValue(String key) {
        return null;
    }

    @Override
    public void saveValue(String key, String value) {

    }

    @Override
    public void sendConfigData(String ssid, String psw, Observer<ConfigReceiveBean> observer) {


    }

    @Override
    public ConfigReceiveBean sendConfigData(String ssid, String psw) {
        ConfigInfoBean bean = new ConfigInfoBean();
        bean.setSsid(ssid);
        bean.setPsw(psw);
        bean.setHost(ApiManagerImpl.dispatchHost);
        String json = JsonUtil.toJson2(bean);
        String from = CoreLib.getInstance().getDeviceLibInstance().SendDataSync(System.getProperty("greeplus.module.host", "192.168.1.1"), 7000, json);
        ConfigReceiveBean result = null;
        if (!TextUtils.isEmpty(from)) {
            result = JsonUtil.fromJson2(from, ConfigReceiveBean.class);
        }
        return result;
    }


    @Override
    public void removeWiFiBySSID(String ssid, Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
        // No list means nothing to remove, so the method returns.
        if (wifiConfigurationList == null) {
            return;
        }
        for (WifiConfiguration configuration : wifiConfigurationList) {
            // WifiConfiguration.SSID normally holds the name inside double quotes, so ssid must be
            // given in that exact form. Each match is removed and the configuration is saved after
            // each removal.
            if (configuration.SSID.equals(ssid)) {
                wifiManager.removeNetwork(configuration.networkId);
                wifiManager.saveConfiguration();
            }
        }

    }
}
