package com.bradalin.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A request to, or a reply from, a cloud service: a name, the sub-domain it is about, its fields
 * (toString gives them as JSON text) and an optional binary payload. A successful reply is named
 * "X-Zc-Ack".
 */
public class ACMsg extends ACObject {
    private String name;
    private String subDomain;
    private byte[] payload;

    public static ACMsg getACMsg(String subDomain) {
        ACMsg msg = new ACMsg();
        msg.subDomain = subDomain;
        return msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public void setStreamPayload(InputStream stream, int length) {
        if (stream == null) {
            payload = null;
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(length);
            byte[] buf = new byte[4096];
            int n;
            while (out.size() < length && (n = stream.read(buf, 0, Math.min(buf.length, length - out.size()))) > 0) {
                out.write(buf, 0, n);
            }
            payload = out.toByteArray();
        } catch (IOException e) {
            payload = null;
            throw new RuntimeException("failed to read payload stream", e);
        }
    }

    public byte[] getPayload() {
        return payload;
    }

    /** The "errorCode" field of a reply, null when it has none. */
    public Integer getErrCode() {
        return get("errorCode") == null ? null : getInt("errorCode");
    }

    public String getErrMsg() {
        return getString("errorMsg");
    }
}
