/*
 * Holds state for the add-device flow in one shared, lazily created instance: Wi-Fi passwords per
 * device id, firmware version strings, an update URL, two flags, and the type, subdomain and panel
 * type of the device being bound. Screens store values through recordBind, recordPass and the
 * setters, and read them back later. reLaunchBlePage reuses what recordBind stored, so recordBind
 * must run first; otherwise the launch gets null strings and panel type 0.
 */
package com.sydelio.millheater.activity.addDevice;

import android.app.Activity;
import android.text.TextUtils;

import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.connecting.BleConnectingActivity;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ILog;

import java.util.HashMap;

public class AddDeviceHelper {

    /**
     * The constructor is private, so gainInstance creates this on its first call and returns the
     * same object after that.
     */
    private static AddDeviceHelper addDeviceHelper;
    /**
     * Maps a device id to its Wi-Fi password. Recording the same id again replaces the old
     * password, and getPass returns null for an id that was never recorded.
     */
    private HashMap<String, String> passMap;

    private String latestVersion;
    private String currentVersion;

    // 不为空时表示需要升级
    private String updateUrl;
    private boolean wifiPassError = false;
    private boolean openPowerFirst = true;

    private String deviceType;
    private String deviceSubdomainId;
    /**
     * Defaults to 0 and keeps its last value when recordBind is called without a panel type.
     */
    private int mPanelType;

    private AddDeviceHelper() {
        passMap = new HashMap<>();
    }

    public static AddDeviceHelper gainInstance() {
        if (addDeviceHelper == null) {
            addDeviceHelper = new AddDeviceHelper();
        }
        return addDeviceHelper;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        ILog.p("setUpdateUrl " + updateUrl);
        this.updateUrl = updateUrl;
    }

    /**
     * Both null and "" mean no update is needed.
     */
    public boolean needUpdate() {
        return !TextUtils.isEmpty(updateUrl);
    }

    public void recordPass(String deviceId, String pass) {
        passMap.put(deviceId, pass);
    }

    public String getPass(String deviceId) {
        return passMap.get(deviceId);
    }

    /**
     * panelType is varargs so callers may leave it out. Only the first value is used, so
     * recordBind(t, s, 2, 5) stores 2.
     */
    public void recordBind(String type, String subDomainId, int... panelType) {
        deviceType = type;
        deviceSubdomainId = subDomainId;

        if (panelType != null && panelType.length > 0) {
            mPanelType = panelType[0];
        }
    }

    public boolean isWifiPassError() {
        return wifiPassError;
    }

    public void setWifiPassError(boolean wifiPassError) {
        this.wifiPassError = wifiPassError;
    }

    public boolean isOpenPowerFirst() {
        return openPowerFirst;
    }

    public void setOpenPowerFirst(boolean openPowerFirst) {
        this.openPowerFirst = openPowerFirst;
    }

    /**
     * Marks a wrong Wi-Fi password and closes the connecting screen, so SelectWifiActivity is shown
     * again and asks for the password anew.
     */
    public void toWifiPage() {
        wifiPassError = true;
        AppManager.getAppManager().finishActivity(BleConnectingActivity.class);
    }

    /**
     * Starts the BLE add steps again for the device recorded by recordBind and closes activity.
     */
    public void reLaunchBlePage(Activity activity) {
        BleAddDeviceStepActivity.launch(activity, deviceType, deviceSubdomainId, mPanelType);
        activity.finish();
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
