/*
 * Holds the device list parsed from the JSON reply to selectGen1DeviceByIds; the fragment reads
 * only its first element.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import java.util.List;

public class PanelG1OutBean {

    private List<PanelG1DetailBean> deviceList;


    public void setDeviceList(List<PanelG1DetailBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<PanelG1DetailBean> getDeviceList() {
        return deviceList;
    }
}
