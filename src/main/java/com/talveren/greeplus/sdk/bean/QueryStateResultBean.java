package com.talveren.greeplus.sdk.bean;

/**
 * Body of a status answer: dat holds the values of cols in the same order.
 */
public class QueryStateResultBean {
    private String mac;
    private java.util.List<String> cols;
    private java.util.List<Object> dat;

    public String getMac() {
        return mac;
    }

    public java.util.List<String> getCols() {
        return cols;
    }

    public java.util.List<Object> getDat() {
        return dat;
    }
}
