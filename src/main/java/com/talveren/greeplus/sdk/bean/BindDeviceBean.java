package com.talveren.greeplus.sdk.bean;

/**
 * Body of the bind request sent to a device.
 */
public class BindDeviceBean {
    private String t = "bind";
    private String mac;
    private String cid;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
