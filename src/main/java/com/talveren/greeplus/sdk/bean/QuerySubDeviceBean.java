package com.talveren.greeplus.sdk.bean;

/**
 * Body of a sub-device list query; i is the index of the first entry asked for.
 */
public class QuerySubDeviceBean {
    private String t;
    private String mac;
    private int i;
    private String cid;

    public void setT(String t) {
        this.t = t;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
