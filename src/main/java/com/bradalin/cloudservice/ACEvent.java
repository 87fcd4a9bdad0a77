package com.bradalin.cloudservice;

import com.bradalin.service.ACException;
import com.bradalin.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A usage event (name, action, details, the device it concerns); it is logged with the outcome of
 * the call it describes.
 */
class ACEvent {
    final String name;
    final String action;
    JSONObject data;
    String subDomain;
    String physicalDeviceId;
    Long deviceId;

    ACEvent(String name, String action, JSONObject data) {
        this.name = name;
        this.action = action;
        this.data = data != null ? data : new JSONObject();
    }

    void report(ACException error) {
        try {
            data.put("result", error == null ? "success" : "failure");
            if (error != null) {
                data.put("error_code", error.getErrorCode());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d("ACEvent", name + "/" + action + " subDomain=" + subDomain + " physicalDeviceId=" + physicalDeviceId
                + " deviceId=" + deviceId + " " + data);
    }
}
