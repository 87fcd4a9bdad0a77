package com.talveren.greeplus.sdk.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON text to and from objects. Text that is not JSON of the asked type gives null.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T fromJson2(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson2(Object object) {
        return gson.toJson(object);
    }
}
