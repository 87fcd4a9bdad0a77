package com.talveren.greeplus.sdk.bean;

import com.talveren.greeplus.sdk.util.MD5Util;

/**
 * The app's credentials, and the api header of a cloud request: t is the UTC time and vc the MD5
 * of appId_appSecret_t. The app key itself is never serialised.
 */
public class APIInfoBean {
    private String appId;
    private transient String appKey;
    private String t;
    private String vc;

    public APIInfoBean(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public APIInfoBean(String t, String appId, String appSecret) {
        this.t = t;
        this.appId = appId;
        this.vc = MD5Util.MD5(appId + "_" + appSecret + "_" + t);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
