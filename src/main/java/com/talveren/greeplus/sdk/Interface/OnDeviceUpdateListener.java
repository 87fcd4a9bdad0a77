/*
 * Delivers the whole updated map of DeviceBean entries keyed by string.
 */
package com.talveren.greeplus.sdk.Interface;

import com.talveren.greeplus.sdk.bean.DeviceBean;

import java.util.concurrent.ConcurrentHashMap;

public interface OnDeviceUpdateListener {
    void onUpdate(ConcurrentHashMap<String, DeviceBean> result);
}
