/*
 * Runs XLW smart config on a background thread and keeps a late start from running after a stop.
 * stopCount counts calls to stopSmartConfig; each start records the count when it is called, and
 * its thread compares that value before and after SmartConfigStart. A stop made before the thread
 * reaches the library means the start is skipped, and a stop made during the start is followed by
 * another SmartConfigStop. The listener installed for each start only logs what the library
 * reports.
 */
package com.bradalin.activator;

import com.bradalin.cloudservice.ACDeviceActivator;
import com.bradalin.utils.LogUtil;
import com.xlwtech.util.XlwDevice;

import java.util.concurrent.atomic.AtomicInteger;

public class XLWActivator extends ACDeviceActivator {

    /**
     * Shared singleton from XlwDevice.getInstance(), so a listener set by one start replaces any
     * listener set before it.
     */
    XlwDevice xlwDevice = XlwDevice.getInstance();

    /**
     * Atomic because stopSmartConfig and the start threads read and change it from different
     * threads.
     */
    private final AtomicInteger stopCount = new AtomicInteger();

    @Override
    public void startSmartConfig(final String ssid, final String password, final int timeout_ms) {
        // Taken on the caller's thread, so any stop made after this call changes the count that
        // the worker thread sees.
        final int stops = stopCount.get();
        new Thread(new Runnable() {
            @Override
            public void run() {
                xlwDevice.SetXlwDeviceListener(new XlwDevice.XlwDeviceListener() {

                    @Override
                    public void onStatusChange(String str_mac, int status) {

                    }

                    @Override
                    public boolean onSmartFound(String str_mac, String str_ip,
                                                String str_version, String str_capabiliy, String str_ext) {
                        LogUtil.d("ACDeviceActivatorMILL", String.format("onSmartFound()," +
                                        "mac=%s, ip=%s, ver=%s, cap=%s, ext=%s", str_mac,
                                str_ip, str_version, str_capabiliy, str_ext));
                        // Returns true for every found device; only a log line is written.
                        return true;
                    }

                    @Override
                    public boolean onSearchFound(String str_mac, String str_ip, String str_version,
                                                 String str_capabiliy, String str_ext) {
                        LogUtil.d("ACDeviceActivatorMILL", String.format("onSearchFound()," +
                                        " mac=%s, ip=%s, version=%s, capability=%s, ext=%s",
                                str_mac, str_ip, str_version, str_capabiliy, str_ext));
                        return true;
                    }

                    @Override
                    public void onReceive(String str_mac, byte[] by_receive, int receive_len) {
                        // Decodes only the first receive_len bytes with the platform default
                        // charset.
                        LogUtil.d("ACDeviceActivatorMILL",
                                String.format("Main onReceive(): mac=%s, length=%d" +
                                                ", rsp=%s", str_mac, receive_len,
                                        new String(by_receive, 0, receive_len)));
                    }

                    @Override
                    public void onSendError(String str_mac, int nSnID, int nError) {
                        // Maps known error codes to readable messages; codes -3 and -4 give the
                        // same text, and any other code is logged as a number.
                        if (nError == -1) {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, send busy", str_mac, nSnID));
                        } else if (nError == -10) {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, send time out", str_mac, nSnID));
                        } else if (nError == -2) {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, device mac invalid", str_mac, nSnID));
                        } else if (nError == -11) {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, device offline", str_mac, nSnID));
                        } else if (nError == -3) {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, device not in local network", str_mac, nSnID));
                        } else if (nError == -4) {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, device not in local network", str_mac, nSnID));
                        } else {
                            LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError()" +
                                    ": mac=%s, sn=%d, err=%d", str_mac, nSnID, nError));
                        }
                    }
                });
                // Example: start records 0 and stop raises the count to 1 before this check, so
                // the thread returns without ever calling SmartConfigStart.
                if (stopCount.get() != stops) {
                    return;
                }
                xlwDevice.SmartConfigStart(ssid, password, timeout_ms);
                // Covers a stop made while SmartConfigStart was running, when that stop's own
                // SmartConfigStop may have run before the start did.
                if (stopCount.get() != stops) {
                    xlwDevice.SmartConfigStop();
                }
            }
        }).start();
    }

    @Override
    public void stopSmartConfig() {
        super.stopSmartConfig();
        // Incremented before SmartConfigStop so that a start thread past its first check still
        // sees the change at its second check.
        stopCount.incrementAndGet();
        xlwDevice.SmartConfigStop();
    }

}
