/*
 * Scan callbacks: the map of found DeviceBean entries, or OnTokenFailed for a token failure in STA
 * mode.
 */
package com.talveren.greeplus.sdk.Interface;

import com.talveren.greeplus.sdk.bean.DeviceBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Function:
 * 扫描设备回调接口
 */
public interface OnScanDeviceListener {
    void OnScanDevice(ConcurrentHashMap<String, DeviceBean>  Stahttputil);
    //在sta模式下回调tokenfailed
    void OnTokenFailed();
}
