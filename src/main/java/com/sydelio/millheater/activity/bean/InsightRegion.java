package com.sydelio.millheater.activity.bean;

/** A power-price region offered on the Insight screen: its label and its code. */
public class InsightRegion {
    private final String name;
    private final String code;

    public InsightRegion(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
