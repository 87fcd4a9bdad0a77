package com.talveren.greeplus.sdk.bean;

/**
 * Body of a device's bind answer: the device key for mac.
 */
public class BindDeviceResultBean {
    private String mac;
    private String key;

    public String getMac() {
        return mac;
    }

    public String getKey() {
        return key;
    }
}
