/*
 * Pairs an SSID with its ticked state in the list, and Lombok's @Data adds the accessors.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi;

import lombok.Data;

@Data
public class WiFiBeanForList {
    public WiFiBeanForList(String ssid) {
        this.ssid = ssid;
    }
    public boolean wifiChecked = false;
    String ssid;

}
