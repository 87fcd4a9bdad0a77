/*
 * Provisions a module over its own access point, on a background thread. startConnect derives the
 * module MAC from its SSID, resets the shared flags and starts a ConnectTask. The task joins the
 * module network and sends the router credentials through an IApConfigModel. It then switches the
 * phone back to the router, and scan() waits for the module to appear and bind before handing it
 * to DeviceSyncUtil. Progress reaches the caller through the OnRequestListener. The caller's
 * thread and the worker share the cancelled and scanning flags, and cancel() stops the polling
 * loops; the reused singleton is overwritten by each startConnect.
 */
package com.talveren.greeplus.sdk.apcfg;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.talveren.greeplus.sdk.Interface.OnRequestListener;
import com.talveren.greeplus.sdk.autoconfig.AutoConfigStub;
import com.talveren.greeplus.sdk.bean.ConfigReceiveBean;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.corelib.CoreLib;
import com.talveren.greeplus.sdk.corelib.DeviceSyncUtil;
import com.talveren.greeplus.sdk.net.WifiAdminHelper;
import com.talveren.greeplus.sdk.net.WifiConnector;
import com.talveren.greeplus.sdk.util.DeviceManagerUtil;
import com.talveren.greeplus.sdk.util.LogUtil;
import com.talveren.greeplus.sdk.util.NetUtil;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ApConfigManager {
    /**
     * Created lazily by getInstance; the public constructor still allows other instances.
     */
    private static ApConfigManager instance;
    private static String LOG_TAG = "ApCfg";
    /**
     * Password for joining a module network whose SSID lacks the _EC suffix; _EC networks are
     * joined with an empty password.
     */
    public final String defaultPsw = "12345678";
    /**
     * Written by cancel() from any thread and read by the worker loops; volatile makes that write
     * visible to the worker.
     */
    volatile boolean cancelled = false;
    boolean paused = false;
    boolean ready = true;
    /**
     * True while scan() runs, and it stays true after scan() finds the device; while it is set the
     * router loop neither checks status nor counts attempts.
     */
    boolean scanning;
    boolean connecting;
    private Context context;
    private String moduleSsid;
    /**
     * Derived from moduleSsid in startConnect; scan() uses it to look up, remove and rebind the
     * module.
     */
    private String moduleMac;
    private String routerSsid;
    private String routerPsw;
    private WifiConnector wifiHelper;
    private IApConfigModel configModel;
    private Thread connectThread;
    /**
     * Retry count passed to the first connect call, the one for the module network.
     */
    private int connectRetries = 3;
    private UserInfoBean userInfo;
    private OnRequestListener listener;
    /**
     * Holds the single MAC found by scan(), as the list DeviceSyncUtil expects.
     */
    private List<String> bindMacs;
    /**
     * Its length of 3 is what startConnect strips from the end of an _EC SSID.
     */
    private final String ecSuffix = "_EC";


    public ApConfigManager() {
    }

    /**
     * Creates the shared instance on the first call; the second null check inside the lock keeps
     * two racing first callers from both creating one.
     */
    public static ApConfigManager getInstance() {
        if (instance == null) {
            synchronized (AutoConfigStub.class) {
                if (instance == null) {
                    instance = new ApConfigManager();
                }
            }
        }
        return instance;
    }


    /**
     * Sets the flag every worker stage polls and interrupts a sleeping worker so it wakes at once.
     * wifiHelper is only created in startConnect, so this must come after it. The worker also
     * calls this itself on its timeouts and from the sync callbacks.
     */
    public void cancel() {
        cancelled = true;
        if (connectThread != null) {
            connectThread.interrupt();
        }
        wifiHelper.cancelCallBack();
    }

    /**
     * Cancels the connector callback but leaves the worker thread and the cancelled flag
     * untouched.
     */
    public void disconnect() {
        wifiHelper.cancelCallBack();
    }

    /**
     * All fields are assigned before start(), so the new thread sees this run's values. A fresh
     * model and connector are made for each run, so a later cancel() acts on this run's connector.
     */
    public void startConnect(String moduleSsid, String routerSsid, String routerPsw, UserInfoBean userInfo, Context context, OnRequestListener listener) {

        LogUtil.i(LOG_TAG, "1: start connecting module");

        configModel = new WifiApConfigModel();

        cancelled = false;
        ready = true;
        scanning = false;
        connecting = true;
        this.moduleSsid = moduleSsid;
        wifiHelper = new WifiConnector(context);

        //解析wifi名字
        if (this.moduleSsid.startsWith("GR-")) {
            // For "GR-" SSIDs the MAC is the text after the third underscore, minus any trailing
            // _EC. For example, "GR-a_b_c_1234_EC" gives index 8 and substring(9, 13) = "1234",
            // and "GR-a_b_c_1234" gives the same.
            int index = indexOfNthChar(this.moduleSsid, 3, '_');
            if (this.moduleSsid.endsWith(ecSuffix)){
                moduleMac = this.moduleSsid.substring(index + 1, this.moduleSsid.length() - 3);
            }else {
                moduleMac = this.moduleSsid.substring(index + 1);
            }
        } else {
            // Any other SSID is taken whole, lowercased, as the MAC.
            moduleMac = this.moduleSsid.toLowerCase();
        }

        this.routerSsid = routerSsid;
        this.routerPsw = routerPsw;
        this.context = context;
        this.userInfo = userInfo;
        this.listener = listener;

        ConnectTask connectTask = new ConnectTask();
        connectThread = new Thread(connectTask);
        connectThread.start();
    }

    /**
     * Counts matches while scanning and returns the position where the count first reaches n. It
     * returns 0 when str has fewer than n matches, so the caller's substring then starts at index
     * 1.
     */
    private int indexOfNthChar(String str, int n, char c) {
        char[] ts = str.toCharArray();
        int index = 0;
        for (int i = 0; i < ts.length; i++) {
            if (ts[i] == c) {
                index++;
            }
            if (index == n) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Runs the stages in order: join the module, send the credentials, return to the router, then
     * poll and scan. Each stage checks cancelled between its sleeps.
     */
    public class ConnectTask implements Runnable {

        @Override
        public void run() {

            LogUtil.d(LOG_TAG, "Module wifi name：" + moduleSsid);
            if (moduleSsid.endsWith(ecSuffix)){
                wifiHelper.connect(moduleSsid, "", connectRetries, 1);
            }else{
                wifiHelper.connect(moduleSsid, defaultPsw, connectRetries, 1);
            }


            try {
                // Gives the connect 1.5 s to start, then polls once a second with no attempt limit
                // until the module SSID matches. An interrupt from cancel() leaves the loop, and
                // the send loop then sees cancelled and breaks.
                Thread.sleep(1500);
                while (!cancelled) {
                    int connect = wifiHelper.checkSsidMatch(moduleSsid);
                    if (connect == 1) {

                        LogUtil.i(LOG_TAG, "2: connect module success");
                        break;
                    }

                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int count = 0;
            boolean needSend = true;
            // Retries once a second until the module returns a parseable reply. After 30 failed
            // tries the run is cancelled, needSend stays true, and the router stage is skipped.
            while (needSend) {
                if (cancelled) {
                    break;
                }

                ConfigReceiveBean configData = configModel.sendConfigData(routerSsid, routerPsw);
                if (cancelled) {
                    break;
                }
                if (configData != null) {

                    LogUtil.i(LOG_TAG, "3: The WiFi configuration data was sent.");
                    needSend = false;
                } else {
                    LogUtil.i(LOG_TAG, "3：Failed to send WiFi configuration data.");
                    if (wifiHelper.checkSsidMatch(moduleSsid) != 1) {
                        needSend = true;
                    }
                }

                if (!needSend) {
                    break;
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                count++;
                if (cancelled) {
                    break;
                }
                if (count >= 30) {
                    cancel();
                    break;
                }
            }

            // Waits 8 s after a successful send before switching the phone back to the router
            // network.
            if (!needSend) {
                try {
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtil.i(LOG_TAG, "4：start connecting router");
                wifiHelper.connect(routerSsid, routerPsw, 3, 2);

                LogUtil.i(LOG_TAG, "-------switch router-----time=1");
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                LogUtil.i(LOG_TAG, "connect success ");
                int loopCount = 0;

                // after each scan the attempt counter starts over
                while (!cancelled) {
                    // Once scan() has found the device and left scanning true, this loop only
                    // sleeps until something calls cancel(), such as a sync callback.
                    if (!scanning) {
                        loopCount++;
                        LogUtil.v(LOG_TAG, "route_ssid = " + routerSsid);
                        int connect = wifiHelper.checkSsidStatus(routerSsid);
                        if (connect == 1) {

                            LogUtil.i(LOG_TAG, "5.2: start scan");
                            LogUtil.i(LOG_TAG, "-------start scan-----time=" + 1);
                            scan();
                            loopCount = 0;
                            continue;
                        } else if (connect == -2) {
                            LogUtil.i(LOG_TAG, "5.2：unknown ssid");
                            if (NetUtil.isWifi(context)) {

                                LogUtil.i(LOG_TAG, "5.2：isConnected");
                                scan();
                                loopCount = 0;
                                continue;
                            } else {


                                LogUtil.v(LOG_TAG, "5.2:" + Build.MODEL);
                                // Only this model name gets the disconnect and the -100 error
                                // before scanning; other models keep polling.
                                if (Build.MODEL.contains("Pixel 6")) {
                                    disconnect();
                                    LogUtil.w(LOG_TAG, "5.2：onError -100 Pixel 6");
                                    listener.onError(-100, routerSsid);
                                    scan();
                                    loopCount = 0;
                                    continue;
                                } else {
                                    LogUtil.i(LOG_TAG, "5.2：Not Pixel 6");

                                }
                            }
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (cancelled) {
                        break;
                    }
                    if (loopCount >= 100) {

                        LogUtil.i(LOG_TAG, "configResult(null)");
                        cancel();
                        break;
                    }
                }
            }


        }

        /**
         * Blocks the worker until the device is detected, the run is cancelled, or two minutes
         * pass. It first clears the module's old records, then rebinds in a loop. On success it
         * sets the device time, reports OnRegister and starts DeviceSyncUtil.syncDevices.
         */
        private void scan() {
            scanning = true;

            long t = System.currentTimeMillis();
            DeviceManagerUtil.getInstance().getDeviceByMac(moduleMac);
            DeviceBean bean;

            // Marks the module offline, then removes it and any sub-devices from the device
            // library before rebinding. Sub-devices are addressed as sub@parent.
            DeviceManagerUtil.getInstance().setDeviceOffline(moduleMac);

            // A 4-character MAC is matched whole, and a longer one by the four characters before
            // its last. For example, "abcdef123456" gives substring(7, 11) = "2345".
            if (moduleMac.length() == 4) {
                bean = DeviceManagerUtil.getInstance().getDeviceByLikeMac(moduleMac);
            } else {
                bean = DeviceManagerUtil.getInstance().getDeviceByLikeMac(moduleMac.substring(moduleMac.length() - 5, moduleMac.length() - 1));
            }
            if (bean != null) {
                if (bean.getSubCnt() > 0) {
                    List<DeviceBean> sub = DeviceManagerUtil.getInstance().getSubDeviceList(bean.getMac());
                    for (DeviceBean subDeviceBean :
                            sub) {
                        CoreLib.getInstance().getDeviceLibInstance().removeDevice(subDeviceBean.getMac() + "@" + bean.getMac());
                    }
                }
                CoreLib.getInstance().getDeviceLibInstance().removeDevice(bean.getMac());
            }
            boolean result = false;
            DeviceBean deviceDbBean = null;
            // Each pass rebinds by partial MAC, waits 1.5 s, and queries the bar code of any
            // matching record, waiting another 1.5 s. An interrupt skips the rest of a pass, and
            // the next pass returns at the cancelled check.
            do {
                try {

                    LogUtil.i(LOG_TAG, "6: Send scan broadcast and bind packets");
                    CoreLib.getInstance().getDeviceLibInstance().reBindDeviceByLikeMac(moduleMac);


                    LogUtil.v(LOG_TAG, "model_mac= " + moduleMac);
                    Thread.sleep(1500);

                    if (moduleMac.length() == 4) {


                        deviceDbBean = DeviceManagerUtil.getInstance().getDeviceByLikeMac(moduleMac);
                        LogUtil.v(LOG_TAG, "deviceDbBean1= " + deviceDbBean);
                    } else {

                        // Longer MACs are matched without their first two characters, so
                        // "abcdef123456" becomes "cdef123456".
                        deviceDbBean = DeviceManagerUtil.getInstance().getDeviceByLikeMac(moduleMac.substring(2));
                        LogUtil.v(LOG_TAG, "deviceDbBean2= " + deviceDbBean);
                    }

                    if (deviceDbBean != null) {
                        CoreLib.getInstance().getDeviceLibInstance().queryBarCode(deviceDbBean.getMac());

                        Thread.sleep(1500);
                    }


                    if (cancelled) {
                        return;
                    }
                    // The 120000 ms limit counts from the start of scan(), so it includes the
                    // cleanup above.
                    if (System.currentTimeMillis() - t >= 1000 * 60 * 2) {
                        cancel();
                        LogUtil.i(LOG_TAG, "scan time out");
                        return;
                    }
                    if (moduleMac.length() == 4) {
                        result = DeviceManagerUtil.getInstance().detectDevice(moduleMac);
                    } else {
                        result = DeviceManagerUtil.getInstance().detectDevice(moduleMac.substring(2));
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            } while (!result);


            // For this model the binding is released here, which is why onOk below releases it
            // only for other models.
            if (Build.MODEL.contains("Pixel 6")) {
                wifiHelper.unbindNetwork();
            }

            // deviceDbBean holds the record from the last pass. If detection succeeded but no
            // record matched, scanning is reset so the router loop polls again.
            if (deviceDbBean != null) {
                String mac = deviceDbBean.getMac();
                bindMacs = new ArrayList<>();
                bindMacs.add(mac);


                LogUtil.i(LOG_TAG, "APConfig showRegister ");

                // Sends a time command carrying the current mark time before registration is
                // reported.
                CoreLib.getInstance().getDeviceLibInstance().SendDataToDeviceSync(mac, "{\"t\":\"cmd\",\"opt\":[\"time\"],\"p\":[\"" + StringUtil.getMarkTime() + "\"]}");
                listener.OnRegister();

                // Forwards each sync callback to the caller. onOk, onError and onFail also call
                // cancel(), which ends the router loop still sleeping on this thread.
                DeviceSyncUtil.syncDevices(bindMacs, routerSsid, userInfo, new OnRequestListener() {
                    @Override
                    public void OnRegister() {
                        listener.OnRegister();
                    }

                    @Override
                    public void onFail() {
                        listener.onFail();
                        wifiHelper.unbindNetwork();
                        // Blocks the calling thread, checking every 2.5 s, until the phone reports
                        // a connected SSID; only then does it cancel the run.
                        while (TextUtils.isEmpty(WifiAdminHelper.getConnectSSID(context))) {
                            try {
                                Thread.sleep(2500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        cancel();
                    }

                    @Override
                    public void onError(int c, String desc) {
                        listener.onError(c, desc);
                        cancel();
                    }

                    @Override
                    public void onLinkConfig() {
                        listener.onLinkConfig();
                    }

                    @Override
                    public void onOk(String mac) {
                        listener.onOk(mac);
                        if (!Build.MODEL.contains("Pixel 6")) {
                            wifiHelper.unbindNetwork();
                        }
                        cancel();

                    }
                });

            } else {
                scanning = false;
            }


        }
    }

}
