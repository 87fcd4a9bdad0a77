/*
 * Declares the cloud calls behind the SDK: three requests on the devices of a user's home, each
 * taking an OnAPIRequestListener, plus setServerHost, which takes an int server type.
 */
package com.talveren.greeplus.sdk.api;

import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.bean.SyncHomeDeviceBean;
import com.talveren.greeplus.sdk.bean.UserInfoBean;

import java.util.List;

/**
 * The vendor cloud requests the SDK makes.
 */
public interface IAPIManger {
    void bindDevHomeDeviceRequest(SyncHomeDeviceBean syncHomeDeviceBean, UserInfoBean user, OnAPIRequestListener onAPIRequestListener);

    void modDeviceRequest(String token, long uid, String name, String mac, OnAPIRequestListener listener);

    void setServerHost(int serverType);

    /**
     * Takes a list of MAC strings, so one call covers several devices.
     */
    void unbindDevHomeDeviceRequest(String token, long uid, long homeId, List<String> macs, OnAPIRequestListener listener);
}
