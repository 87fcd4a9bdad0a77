/*
 * With no setters, every field is filled directly, as Gson does for each element of
 * QuerySubDeviceResultBean's list. lock is 0 when absent.
 */
package com.talveren.greeplus.sdk.bean;

/**
 * One entry of a gateway's sub-device list.
 */
public class SubDeviceBean {
    private String mac;
    private String mid;
    private String name;
    private int lock;
    private String model;

    public String getMac() {
        return mac;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public int getLock() {
        return lock;
    }

    public String getModel() {
        return model;
    }
}
