package com.bradalin.service;

/**
 * A binary command to or reply from a device: a message code and its content.
 */
public class ACDeviceMsg {
    private final int code;
    private final byte[] content;
    private String description;

    public ACDeviceMsg(int code, byte[] content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public byte[] getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }
}
