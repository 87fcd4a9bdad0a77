package com.bradalin.service;

import com.google.gson.JsonElement;

/**
 * A change to a row of a subscribed data class, as the gateway pushes it.
 */
public class ClassData {
    private String className;
    private int opType;
    private JsonElement payload;

    public String getClassName() {
        return className;
    }

    public int getOpType() {
        return opType;
    }

    public String getPayload() {
        return payload == null ? null : payload.toString();
    }
}
