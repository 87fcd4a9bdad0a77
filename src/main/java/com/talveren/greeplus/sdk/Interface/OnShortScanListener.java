/*
 * Receives scanned devices one DeviceBean per call, not as a map.
 */
package com.talveren.greeplus.sdk.Interface;

import com.talveren.greeplus.sdk.bean.DeviceBean;

public interface OnShortScanListener {
    void onScanDevice(DeviceBean bean);

}
