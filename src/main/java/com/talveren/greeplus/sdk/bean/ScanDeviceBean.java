/*
 * Only mid has a setter. The other fields get their values by direct field filling, as Gson does
 * when it parses an answer, and are then read through the getters.
 */
package com.talveren.greeplus.sdk.bean;

/**
 * Body of a device's scan answer.
 */
public class ScanDeviceBean {
    private String mac;
    private String mid;
    private int lock;
    private String bc;
    private String brand;
    private String catalog;
    private String vender;
    /**
     * Like lock, this stays 0 when the answer leaves it out, since int fields default to 0.
     */
    private int subCnt;

    public String getMac() {
        return mac;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getLock() {
        return lock;
    }

    public String getBc() {
        return bc;
    }

    public String getBrand() {
        return brand;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getVender() {
        return vender;
    }

    public int getSubCnt() {
        return subCnt;
    }
}
