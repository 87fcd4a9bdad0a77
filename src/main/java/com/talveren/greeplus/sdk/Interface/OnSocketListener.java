/*
 * Receives socket data together with a key string and an integer tag.
 */
package com.talveren.greeplus.sdk.Interface;

public interface OnSocketListener {
    void ReceiveData(String data, String key, int tag);
}
