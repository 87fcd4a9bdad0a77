/*
 * Plain carrier whose eight fields are all written through setters. Only mac, token and uid can be
 * read back. Unlike HomeUnBindDeviceBean it has no check method, so datVc stays null until a
 * caller sets it.
 */
package com.talveren.greeplus.sdk.bean;

/**
 * Request body that renames the device mac.
 */
public class ModHomeDeviceBean {
    private APIInfoBean api;
    private String brand;
    private String catalog;
    private String mac;
    private String name;
    private String token;
    private long uid;
    /**
     * Nothing here derives this from the other fields; setDatVc is the only way it gets a value.
     */
    private String datVc;

    public void setApi(APIInfoBean api) {
        this.api = api;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setDatVc(String datVc) {
        this.datVc = datVc;
    }
}
