package com.talveren.greeplus.sdk.bean;

/**
 * Router settings sent to the module while the phone is on the module's hotspot.
 */
public class ConfigInfoBean {
    private String ssid;
    private String psw;
    private String host;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
