/*
 * Base for the per-device pages shown in DeviceActivity's pager. The host fills in the identifiers
 * through setValue before the page is added. When the page becomes visible, onShow pushes its name
 * and ids to the host, so the title and settings list follow the current page. The same
 * identifiers are written to and read back from the saved-state bundle so a recreated page keeps
 * them.
 */
package com.sydelio.millheater.activity.device;

import android.os.Bundle;

import com.sydelio.millheater.base.BaseFragment;
import com.sydelio.millheater.utils.ILog;

public abstract class SubscribeDeviceFragment extends BaseFragment {
    public String deviceName = "";
    public boolean deviceIsWorking;
    public boolean isOnline;
    protected String deviceId, subDomainId, homeId, roomId;
    protected long ableDeviceId;

    /**
     * Shared by every page; the value 2 marks an independent device, as checked by
     * isIndependentDevice.
     */
    public static int getIncomeType = 1;

    protected boolean isIndependentDevice() {
        return getIncomeType == 2;
    }

    @Override
    public void onShow() {
        // Both casts assume the host context is DeviceActivity; any other host throws
        // ClassCastException.
        super.onShow();
        ((DeviceActivity) getContext()).setTitle(deviceName);
        ((DeviceActivity) getContext()).setDeviceId(deviceId + "", ableDeviceId, subDomainId);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    public abstract String getSubscribeId();

    public abstract void updateDeviceInfo(String data);

    /**
     * Must run before the page is shown, since onShow sends these values to the host.
     */
    public void setValue(String deviceId, String subDomainId, String deviceName, String homeId, String roomId,long ableDeviceId) {
        this.deviceId = deviceId;
        this.ableDeviceId = ableDeviceId;
        this.deviceName = deviceName;
        this.subDomainId = subDomainId;
        this.homeId = homeId;
        this.roomId = roomId;
        ILog.p("setValue deviceId=" + this.deviceId + ",deviceName=" + this.deviceName + ",subDomainId=" + this.subDomainId);
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putString("deviceId", deviceId);
        outState.putString("deviceName", deviceName);
        outState.putString("subDomainId", subDomainId);
        outState.putString("homeId", homeId);
        outState.putString("roomId", roomId);
        outState.putLong("ableDeviceId", ableDeviceId);
    }


    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        // Reads back the keys that saveInstanceState writes; deviceIsWorking and isOnline are not
        // saved and start as false again.
        deviceId = savedInstanceState.getString("deviceId");
        ableDeviceId = savedInstanceState.getLong("ableDeviceId");
        subDomainId = savedInstanceState.getString("subDomainId");
        homeId = savedInstanceState.getString("homeId");
        roomId = savedInstanceState.getString("roomId");
        deviceName = savedInstanceState.getString("deviceName");
    }
}
