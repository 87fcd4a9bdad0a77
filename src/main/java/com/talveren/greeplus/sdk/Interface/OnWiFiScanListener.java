/*
 * Receives Android Wi-Fi scan results as a list of ScanResult.
 */
package com.talveren.greeplus.sdk.Interface;

import android.net.wifi.ScanResult;

import java.util.List;

public interface OnWiFiScanListener {
    void onScan(List<ScanResult> mList);
}
