package com.talveren.greeplus.sdk.bean;

/**
 * Body of a sub-device list answer.
 */
public class QuerySubDeviceResultBean {
    private java.util.List<SubDeviceBean> list;

    public java.util.List<SubDeviceBean> getList() {
        return list;
    }
}
