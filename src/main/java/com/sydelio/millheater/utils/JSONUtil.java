/*
 * Lazily created singleton, plus a static parser that returns null instead of throwing when the
 * string is not a valid JSON object.
 */
package com.sydelio.millheater.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {
    private static JSONUtil jsonUtil;

    private JSONUtil() {
    }

    public static JSONUtil gainInstance() {
        if (jsonUtil != null) {
            return jsonUtil;
        }
        jsonUtil = new JSONUtil();
        return jsonUtil;
    }

    public static JSONObject parseStr(String str) {
        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
