package com.talveren.greeplus.sdk.bean;

/**
 * Result code of a cloud API answer.
 */
public class ResultCodeBean {
    private int r;

    public int getR() {
        return r;
    }
}
