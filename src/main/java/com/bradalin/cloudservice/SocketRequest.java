package com.bradalin.cloudservice;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * One frame to the gateway: headers (name, sequence id, sub-domain, user and signature) and a
 * payload; replies carry the same sequence id.
 */
class SocketRequest {
    private final Map<String, Object> header = new HashMap<>();
    private Object payload;
    private transient VoidCallback callback;

    SocketRequest(String type) {
        header.put("X-Zc-Msg-Name", type);
    }

    void setSubDomain(String subDomain) {
        header.put("X-Zc-Sub-Domain", subDomain);
    }

    void setSignature(long userId, String signature) {
        header.put("X-Zc-User-Id", userId);
        header.put("X-Zc-User-Signature", signature);
    }

    void setPayload(Object payload) {
        this.payload = payload;
    }

    void setCallback(VoidCallback callback) {
        this.callback = callback;
    }

    BaseCallback getCallback() {
        return callback;
    }

    void setSeqId(int seqId) {
        header.put("X-Zc-Seq-Id", seqId);
    }

    String toJson() {
        return new Gson().toJson(this);
    }
}
