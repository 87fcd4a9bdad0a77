/*
 * Builds the device-control event, putting the message code and its content into data.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACDeviceMsg;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;

class ControlEvent extends ACEvent {
    public static final String LOCAL = "LAN";
    public static final String CLOUD = "cloud";

    ControlEvent(String userId, String subDomain, String physicalDeviceId, ACDeviceMsg msg) {
        super("apm_app_device_control", userId, null);
        try {
            this.subDomain = subDomain;
            this.physicalDeviceId = physicalDeviceId;
            data.put("msg_code", msg.getCode());
            // Content is stored as a hex string with two lowercase digits per byte, so bytes 0x01
            // 0xAB become "01ab".
            data.put("value", new String(Hex.encodeHex(msg.getContent())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
