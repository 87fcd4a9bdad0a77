/*
 * Holds one socket message as a header map and a JSON payload, and reads the name, sequence id,
 * sub-domain and error out of them.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

class SocketMessage {
    private Map<String,Object> header = new HashMap<String, Object>();
    private JsonElement payload;

    String getName() {
        return header.get("X-Zc-Msg-Name").toString();
    }

    int getSeqId() {
        Object value = header.get("X-Zc-Seq-Id");
        // Any of these four number types is truncated to an int, so 12.0 from a JSON parser gives
        // 12; a missing or other value gives -1.
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).intValue();
        } else if (value instanceof Double || value instanceof Float) {
            return ((Number) value).intValue();
        }
        return -1;
    }

    String getSubDomain() {
        if (header.containsKey("X-Zc-Sub-Domain")) {
            return header.get("X-Zc-Sub-Domain").toString();
        }
        return null;
    }

    /**
     * Both error accessors parse the payload again on each call.
     */
    int getErrCode() {
        return ResponseError.parse(payload.toString()).errorCode;
    }

    ACException getError() {
        return ResponseError.parse(payload.toString()).getException();
    }

    String getPayload() {
        return payload.toString();
    }
}
