package com.talveren.greeplus.sdk.bean;

/**
 * The type field of a decrypted body; the rest is parsed into the bean for that type.
 */
public class ChildPackinfoResultBaean {
    private String t;

    public String getT() {
        return t;
    }
}
