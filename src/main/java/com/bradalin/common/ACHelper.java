package com.bradalin.common;

/**
 * Signs one request to the gateway with the user's token: a fresh timestamp (seconds) and nonce.
 */
public class ACHelper {
    public final long timestamp = System.currentTimeMillis() / 1000;
    public final long nonce = (long) (Math.random() * Integer.MAX_VALUE);

    public String genSignature() {
        return ACSigner.genSignature(ACSigner.genSignString(nonce, timestamp, ""));
    }
}
