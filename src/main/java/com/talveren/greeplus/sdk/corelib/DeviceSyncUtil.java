/*
 * Registers locally found devices with the user's home on the server in a single request. On an io
 * thread it turns each cached main device into a sync entry. It then waits for each gateway's
 * sub-device list to fill in, re-binding and polling about once a second, and appends those
 * sub-devices. Device data comes from the DeviceManagerUtil cache, and the outcome goes to the
 * caller's OnRequestListener rather than to the Rx subscriber.
 */
package com.talveren.greeplus.sdk.corelib;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Build;

import com.google.gson.JsonObject;
import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.Interface.OnRequestListener;
import com.talveren.greeplus.sdk.api.ApiConfig;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.bean.SyncHomeDevice;
import com.talveren.greeplus.sdk.bean.SyncHomeDeviceBean;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;
import com.talveren.greeplus.sdk.util.DeviceManagerUtil;
import com.talveren.greeplus.sdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceSyncUtil {

    private static String TAG = "GreeDeviceSyncUtil";

    /**
     * Builds one home-sync request for known pMacs. It sends the request only if every qualifying
     * gateway's sub-device list completes within the shared wait budget. Otherwise requestListener
     * gets onFail.
     */
    public static void syncDevices(List<String> pMacs, String ssid, UserInfoBean userInfo, OnRequestListener requestListener)
    {
        // Runs on Schedulers.io because of the blocking sleeps below. Nothing is ever emitted, so
        // the Observer only matters for onError, which arrives on the main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                SyncHomeDeviceBean bindDevHomeDeviceBean = new SyncHomeDeviceBean();
                bindDevHomeDeviceBean.setToken(userInfo.getGreeToken());
                bindDevHomeDeviceBean.setUid(userInfo.getUserId());
                List<SyncHomeDevice> devs = new ArrayList<SyncHomeDevice>();
                for (String item : pMacs) {
                    // Only macs already in the local device cache are synced, and unknown ones are
                    // skipped in both passes.
                    DeviceBean device = DeviceManagerUtil.getInstance().getDeviceByMac(item);
                    if (device == null) {
                        continue;
                    }
                    if (device.getMid().equals("11000")) {
                        // For mid 11000 the bar code is requested first and given 1.5 s to reach
                        // the cache before getBarCode is read below.
                        CoreLib.getInstance().getDeviceLibInstance().queryBarCode(item);
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // With the flag restored, any later Thread.sleep in the sub-device
                            // pass throws at once, which fails the sync.
                            Thread.currentThread().interrupt();
                        }
                    }

                    SyncHomeDevice syncHomeDevice = new SyncHomeDevice();

                    syncHomeDevice.setHomeId(userInfo.getHomeId());
                    syncHomeDevice.setCatalog(device.getCatalog());
                    syncHomeDevice.setBrand(device.getBrand());
                    syncHomeDevice.setKey(device.getPrivateKey());
                    syncHomeDevice.setMac(device.getMac());
                    syncHomeDevice.setMid(device.getMid());
                    syncHomeDevice.setName("设备");
                    syncHomeDevice.setVender("2");
                    syncHomeDevice.setSsid(ssid);
                    // When no bar code is cached, a fixed string of zeros is sent instead.
                    String barcode = device.getBarCode() == null?"0000000000000":device.getBarCode();
                    syncHomeDevice.setBarCode(barcode);
                    devs.add(syncHomeDevice);
                }
                //--------子设备
                int isOK = 1;
                // One 15-step budget is shared by every gateway and is not reset per gateway. If
                // the first gateway needs 4 failed polls, the next one starts with 11. Each failed
                // poll costs one step and about one second.
                int timeOut = 15;
                //对同局域网下网关IC下的子设备标记
                outFor:
                for (String item : pMacs) {
                    DeviceBean ddevice = DeviceManagerUtil.getInstance().getDeviceByMac(item);
                    if (ddevice == null) {
                        continue;
                    }
                    // Qualifies gateways that report sub-devices, plus mid 60 or 9100 with a count
                    // of zero. For the latter the readiness test below requires a nonzero count,
                    // so they poll until the budget runs out and the sync ends in failure.
                    if (ddevice.getSubCnt() > 0 || (("60".equals(ddevice.getMid()) || "9100".equals(ddevice.getMid()))
                            && ddevice.getSubCnt() == 0)) {
                        //获取子设备
                        while (timeOut != 0) {
                            List<DeviceBean> lItems = DeviceManagerUtil.getInstance().getSubDeviceList(item);
                            //与已保存的子设备列表没有MID== "0000" 条目
                            boolean isOk = true;
                            for (DeviceBean itemc : lItems) {
                                if ("0000".equals(itemc.getMid())) {
                                    isOk = false;
                                    break;
                                }
                            }
                            // The list counts as ready only when it has exactly subCnt entries and
                            // none still has mid 0000. A shorter or longer list keeps polling.
                            if (ddevice.getSubCnt() != 0 && lItems.size() == ddevice.getSubCnt() && isOk) {
                                for (DeviceBean ditem : lItems) {
                                    // This renames the cached sub-device bean itself, not only the
                                    // sync entry.
                                    ditem.setDeviceName(ditem.getMid());

                                    SyncHomeDevice subDev1 = new SyncHomeDevice();

                                    subDev1.setHomeId(userInfo.getHomeId());
                                    subDev1.setCatalog(ditem.getCatalog());
                                    subDev1.setBrand(ditem.getBrand());
                                    subDev1.setKey(ditem.getPrivateKey());
                                    subDev1.setMac(ditem.getMac());
                                    subDev1.setMid(ditem.getMid());
                                    subDev1.setName(ditem.getMid());
                                    subDev1.setVender("2");
                                    // Sub-devices carry the gateway's bar code, not their own, and
                                    // pmac links them back to that gateway.
                                    String barcode1 = ddevice.getBarCode() == null?"0000000000000":ddevice.getBarCode();
                                    subDev1.setBarCode(barcode1);
                                    subDev1.setPmac(item);
                                    subDev1.setSsid(ssid);
                                    // The third id depends on the phone model: G0515D sends phone,
                                    // and every other model sends the configured ApiConfig value.
                                    if(Build.MODEL.equals("G0515D")) {
                                        subDev1.setThirdId("phone");
                                    } else {
                                        subDev1.setThirdId(ApiConfig.getThirdId());
                                    }
                                    devs.add(subDev1);
                                }
                                // Skips the isOK = 0 below and moves on to the next gateway.
                                continue outFor;
                            } else {
                                //                        每次循环睡眠1s
                                try {
                                    // Calls reBindDevices before each one-second wait, so every
                                    // failed poll also re-runs binding.
                                    CoreLib.getInstance().getDeviceLibInstance().reBindDevices();
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    Thread.currentThread().interrupt();
                                    // An interrupt aborts the whole pass and fails the sync.
                                    isOK = 0;
                                    break outFor;
                                }
                            }
                            timeOut--;
                        }
                        // Reached only when the budget hit zero for this gateway, including when
                        // it was already zero on arrival. One slow gateway therefore fails the
                        // whole sync.
                        isOK = 0;
                    }
                }

                // Nothing is sent unless every qualifying gateway completed. Main devices are not
                // synced on their own after a failed pass.
                if (isOK != 0) {
                    LogUtil.d(TAG, "configFinish(): config success");
                    bindDevHomeDeviceBean.setDevs(devs);
                    ApiManagerImpl.getInstance().bindDevHomeDeviceRequest(bindDevHomeDeviceBean, userInfo, new OnAPIRequestListener() {

                        @Override
                        public void onFail() {
                            LogUtil.d(TAG, "onFail()");
                            requestListener.onFail();
                        }

                        @Override
                        public void onOk(String response) {
                            JsonObject jsonObject = JsonUtil.fromJson2(response, JsonObject.class);
                            if (jsonObject != null && jsonObject.get("r") != null && 200 == jsonObject.get("r").getAsInt()) {
                                jsonObject.getAsJsonArray("macs");
                            }
                            LogUtil.d(TAG, "bind data:" + response);
                            // The raw response goes to onOk whatever its r code, so callers must
                            // check it themselves.
                            requestListener.onOk(response);
                        }
                    });
                } else {
                    if (requestListener != null) {
                        requestListener.onFail();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside call arrive here and are mapped to onFail.
                        LogUtil.w(TAG, "configFinish: " + e.toString());
                        if (requestListener != null) {
                            requestListener.onFail();
                        }
                    }

                    @Override
                    public void onNext(String resCode) {

                    }
                });
    }
}
