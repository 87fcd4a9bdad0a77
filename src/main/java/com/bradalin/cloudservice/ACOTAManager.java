/*
 * Asks the cloud's OTA service whether a bound device has newer firmware. checkUpdate checks the
 * device id, builds a checkUpdate message with the device id and OTA type, and hands it to sendReq
 * together with the caller's callback and a listener. The listener turns a successful reply into
 * the caller's result.
 */
package com.bradalin.cloudservice;

import com.bradalin.common.ACConfiguration;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACOTACheckInfo;
import com.bradalin.service.ACOTAUpgradeInfo;

/**
 * Firmware updates of bound devices (service zc-ota). The cloud answers 4101 when the device
 * already runs the newest firmware.
 */
public class ACOTAManager extends ACBaseManager {

    ACOTAManager() {
        super(ACConfiguration.OTA_SERVICE_NAME, ACConfiguration.OTA_SERVICE_VERSION, false);
    }

    public void checkUpdate(String subDomain, final ACOTACheckInfo checkInfo, final PayloadCallback<ACOTAUpgradeInfo> callback) {
        // A device id of zero or below gets INVALID_PARAMETERS, and the return keeps any request
        // from being sent.
        if (checkInfo.getDeviceId() <= 0) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        ACMsg msg = ACMsg.getACMsg(subDomain);
        msg.setName("checkUpdate");
        msg.put("deviceId", checkInfo.getDeviceId());
        msg.put("otaType", checkInfo.getOtaType());
        sendReq(msg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg resp) {
                // The reply's device details are written into the caller's checkInfo before
                // success runs, so the success handler can already read them from that object.
                checkInfo.setDeviceInfo(resp.getString("currentVersion"), resp.getString("physicalDeviceId"),
                        resp.getString("batch"), resp.getInt("channel"));
                callback.success(new ACOTAUpgradeInfo(resp.getString("currentVersion"), resp.getString("targetVersion"),
                        resp.getString("upgradeLog")));
            }
        });
    }
}
