/*
 * Wraps two cloud-service calls behind one lazily created shared instance: a bound-status check
 * that is passed straight to the bind manager, and a forced-delete request that is built as a
 * named message and sent through the API service manager with the caller's callback.
 */
package com.sydelio.millheater.activity.addDevice;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACMsg;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;

public class AcBindTool {
    private AcBindTool(){

    }
    private static AcBindTool acBindTool;
    /**
     * Creates the instance on the first call, while the field is still null, and returns the
     * stored one on later calls.
     */
    public static AcBindTool gainInstance(){
        if(acBindTool==null){
            synchronized (AcBindTool.class){
                acBindTool=new AcBindTool();
            }
        }
        return acBindTool;
    }

    public void isDeviceBound(String deviceId, String deviceName, PayloadCallback<Boolean> pCb){
        AC.bindMgr().isDeviceBound(deviceId, deviceName, pCb);
    }

    /**
     * 强制删除绑定的设备
     */
    public void forceDeleteDevice(String physicalDeviceId, String subDomainId, LoadAcNetDateInterFace loadAcNetDateInterFace) {
        ILog.p("forceDeleteDevice");
        ACMsg acMsg= ACMsg.getACMsg("milltype");
        acMsg.setName("forceDeleteDevice");
        acMsg.put("physicalDeviceId", physicalDeviceId);
        // The message carries the subdomain value that DeviceManger looks up from the given
        // subdomain id, not the id itself.
        acMsg.put("subDomain", DeviceManger.gainSubDomainBySubDomainId(subDomainId));
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, loadAcNetDateInterFace);
    }
}
