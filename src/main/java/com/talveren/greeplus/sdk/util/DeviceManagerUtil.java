/*
 * Keeps a process-wide copy of the device map and answers lookups against it. Three lookups load
 * the map field from the core library's device store when it is still null, getDeviceByMac reloads
 * it every time, and detectDevice never loads it. A key matches when it contains the given MAC as
 * a substring, and keys containing "@" match only when the query contains "@" too. updateList
 * fills status JSON into each incoming device, clears IPs that two devices share, and hands the
 * map to the registered listener.
 */
package com.talveren.greeplus.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.talveren.greeplus.sdk.Interface.OnDeviceUpdateListener;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.corelib.CoreLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceManagerUtil {

    /**
     * Only one listener is kept; a later addUpdateListener replaces the earlier one.
     */
    private OnDeviceUpdateListener mUpdateListener;
    private static DeviceManagerUtil sInstance = new DeviceManagerUtil();
    /**
     * Shared by all lookups and set only from the device store, never from updateList.
     */
    private ConcurrentHashMap<String, DeviceBean> mList;
    private String currentLang = "";

    private HashMap<String, String> deviceNames = new HashMap<>();

    private Context context;

    private DeviceManagerUtil() {
    }

    public static DeviceManagerUtil getInstance() {
        return sInstance;
    }

    public void addUpdateListener(OnDeviceUpdateListener listener) {
        mUpdateListener = listener;
    }


    /**
     * Returns whether the first matching device, in the map's iteration order, has a non-empty
     * private key. With keys "AABB" and "AABB@1", the query "AABB" can match only "AABB", while
     * "AABB@1" matches "AABB@1".
     */
    public boolean detectDevice(String mac) {
        boolean flag = false;
        boolean isDoonMac = false;
        if (mac.contains("@")) {
            isDoonMac = true;
        } else {
            isDoonMac = false;
        }
        // If no other method has loaded the map yet, this returns false instead of reading the
        // store.
        if (mList != null) {
            LogUtil.v("DeviceManagerUtil", mList + "");
            for (Map.Entry<String, DeviceBean> entry : mList.entrySet()) {
                DeviceBean deviceBean = entry.getValue();
                String bindedMac = entry.getKey();
                if (deviceBean != null && bindedMac.contains(mac)) {
                    if (isDoonMac || !bindedMac.contains("@")) {
                        if (TextUtils.isEmpty(deviceBean.getPrivateKey())) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Returns the first entry, in iteration order, whose key contains mac, or null; a short mac
     * can match several keys, and which one wins is not fixed.
     */
    public DeviceBean getDeviceByLikeMac(String mac) {
        boolean isDoonMac;
        if (mac.contains("@")) {
            isDoonMac = true;
        } else {
            isDoonMac = false;
        }
        if (mList == null)
            mList = CoreLib.getInstance().getDeviceLibInstance().getAllDeviceList();
        for (Map.Entry<String, DeviceBean> entry : mList.entrySet()) {
            String savedMac = entry.getKey();
            if (isDoonMac || !savedMac.contains("@")) {
                if (savedMac.contains(mac)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }


    /**
     * Always replaces the cached map with the store's current one, then looks up the exact key.
     */
    public DeviceBean getDeviceByMac(String mac) {
        mList = CoreLib.getInstance().getDeviceLibInstance().getAllDeviceList();
        return mList.get(mac);
    }


    /**
     * Collects every device whose main MAC equals mainMac; devices with an empty main MAC are
     * skipped.
     */
    public List<DeviceBean> getSubDeviceList(String mainMac) {
        List<DeviceBean> list = new ArrayList<>();
        if (mList == null)
            mList = CoreLib.getInstance().getDeviceLibInstance().getAllDeviceList();
        for (Map.Entry<String, DeviceBean> entry : mList.entrySet()) {
            DeviceBean entryBean = entry.getValue();
            String parentMac = entryBean.getMainMac();
            if (!TextUtils.isEmpty(parentMac) && parentMac.equals(mainMac)) {
                list.add(entryBean);
            }
        }
        return list;
    }

    /**
     * Marks only the first matching device offline, both on the cached bean and in the device
     * store, then stops.
     */
    public void setDeviceOffline(String mac) {
        boolean isDoon = false;
        if (mac.contains("@"))
            isDoon = true;
        if (mList == null)
            mList = CoreLib.getInstance().getDeviceLibInstance().getAllDeviceList();
        for (Map.Entry<String, DeviceBean> entry : mList.entrySet()) {
            DeviceBean deviceBean = entry.getValue();
            String bindedMac = entry.getKey();
            if (deviceBean != null && bindedMac.contains(mac)) {
                if (isDoon || !bindedMac.contains("@")) {
                    deviceBean.setDeviceState(DeviceState.OFFLINE);
                    CoreLib.getInstance().getDeviceLibInstance().setDeviceStates(bindedMac, DeviceState.OFFLINE);
                    break;
                }
            }
        }
    }

    /**
     * For each device, wraps the plugin's column list as
     * {"cols":<list>,"mac":"<mac>","t":"status"} in the status field and the full-status field,
     * skipping either one when its list is empty.
     */
    public void updateList(ConcurrentHashMap<String, DeviceBean> listIn, Context context) {
        List<String> perfect = new ArrayList<>();
        for (Map.Entry<String, DeviceBean> entry : listIn.entrySet()) {
            DeviceBean deviceBean = listIn.get(entry.getKey());
            String statusSettingHead = CoreLib.getInstance().getPluginsManger().getLocalJsonHeadStatus(deviceBean.getMid(), context);
            if (!StringUtil.isEmpty(statusSettingHead)) {
                deviceBean.setStatusJsonParameter(new StringBuilder().append("{\"cols\":")
                        .append(statusSettingHead).append(",\"mac\":\"").append(deviceBean.getMac()).append("\",\"t\":\"status\"}").toString());
            }
            String statusTotal = CoreLib.getInstance().getPluginsManger().getJsonforControlStatus(deviceBean.getMid());
            if (!StringUtil.isEmpty(statusTotal)) {
                deviceBean.setFullStatusJsonParameter(new StringBuilder().append("{\"cols\":")
                        .append(statusTotal).append(",\"mac\":\"").append(deviceBean.getMac()).append("\",\"t\":\"status\"}").toString());
            }
            // Only keys without "@" take part in the IP check; perfect holds the IPs seen so far
            // in this pass.
            if (!entry.getKey().contains("@")) {
                // two devices reporting the same IP: clear both and refresh the list
                if (perfect.contains(deviceBean.getIP())) {
                    // Looks for the first non-"@" entry whose IP equals this one; both IPs must be
                    // non-null, so repeated null IPs clear nothing.
                    for (Map.Entry<String, DeviceBean> entryDevice : listIn.entrySet()) {
                        if (!entryDevice.getKey().contains("@")) {
                            DeviceBean deviceBeanInner = listIn.get(entryDevice.getKey());
                            if (deviceBeanInner.getIP() != null && deviceBean.getIP() != null && deviceBeanInner.getIP().equals(deviceBean.getIP())) {
                                deviceBean.setIP("");
                                deviceBeanInner.setIP("");
                                CoreLib.getInstance().getDeviceLibInstance().refreshDeviceList();
                                break;
                            }
                        }
                    }
                } else {
                    perfect.add(deviceBean.getIP());
                }

            }
        }
        // The listener receives the incoming map, including any IPs blanked above.
        if (mUpdateListener != null) {
            mUpdateListener.onUpdate(listIn);
        }
        perfect.clear();
    }

}
