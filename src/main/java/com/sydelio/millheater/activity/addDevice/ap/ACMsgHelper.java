/*
 * Wraps two SDK calls on a device activator that the caller supplies. One call scans for the Wi-Fi
 * networks the device sees. The other sends an SSID and password to the device for soft-AP setup.
 * Each SDK callback is forwarded unchanged to the caller's callback, with logging added around the
 * setup outcomes. The class holds no state, so one instance can serve repeated scans and sends.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.ACDeviceActivator;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACDeviceBind;
import com.bradalin.service.ACException;
import com.bradalin.service.ACWifiInfo;
import com.sydelio.millheater.utils.ILog;

import java.util.List;

public class ACMsgHelper {
    public void getApWifi(ACDeviceActivator deviceActivator, final PayloadCallback<List<ACWifiInfo>> callback) {
        // Passes a fixed 10000 as the first SDK argument and relays success or error straight
        // through, without filtering the list.
        deviceActivator.searchAvailableWifi(10000, new PayloadCallback<List<ACWifiInfo>>() {
            @Override
            public void success(List<ACWifiInfo> list) {
                callback.success(list);
            }

            @Override
            public void error(ACException e) {
                callback.error(e);
            }
        });
    }

    /**
     * Takes two callbacks because startApLink reports twice: sendCallback receives the Boolean
     * outcome of the link step, and callback receives the ACDeviceBind result or its error.
     */
    public void sendApWifi(ACDeviceActivator deviceActivator, String ssid, String pwd, final PayloadCallback<Boolean> sendCallback, final PayloadCallback<ACDeviceBind> callback) {
        ILog.p("StartApLink ---------------- Ap mode distribution network startsssid " + ssid);
        // Allows twice the SDK's default activator timeout constant.
        deviceActivator.startApLink(ssid, pwd, AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT * 2,
                new PayloadCallback<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        ILog.p("ApLink------------success "+aBoolean);
                        sendCallback.success(aBoolean);
                    }

                    @Override
                    public void error(ACException e) {
                        ILog.p("ApLink------------error see this "+e.toString());
                        ILog.p("ApLink------------error "+e.getMessage()+" "+e.getDescription()+" "+e.getErrorCode());
                        sendCallback.error(e);
                    }
                },
                new PayloadCallback<ACDeviceBind>() {
                    @Override
                    public void success(ACDeviceBind acDeviceBind) {
                        // Logs the bind result before handing it on to the caller.
                        ILog.p("ApLink------------success ACDeviceBind "+acDeviceBind.toString());
                        callback.success(acDeviceBind);
                    }

                    @Override
                    public void error(ACException e) {

                        ILog.p("ApLink------------error see this 1   "+e.toString());
                        ILog.p("ApLink------------error "+e.getMessage()+" "+e.getDescription()+" "+e.getErrorCode());
                        callback.error(e);
                    }
                });
    }
}
