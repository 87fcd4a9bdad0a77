/*
 * Wraps an ACWifiInfo built from an SSID and security value with a mutable checked flag for a
 * Wi-Fi list screen; equals, hashCode and toString read only that flag, not the inherited fields.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi.data;

import com.bradalin.service.ACWifiInfo;

/**
 * Wi-Fi列表条目，带选中状态
 */
public class WiFiBeanForList extends ACWifiInfo {

    /**
     * 是否已经Wi-Fi列表页面已经选中
     */
    public boolean wifiChecked = false;

    @Override
    public String toString() {
        return "WiFiBeanForList(wifiChecked=" + this.isWifiChecked() + ")";
    }

    protected boolean canEqual(Object other) {
        return other instanceof WiFiBeanForList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WiFiBeanForList)) {
            return false;
        } else {
            WiFiBeanForList other = (WiFiBeanForList) o;
            // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
            // canEqual to refuse this type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Only the flag is compared, so two entries for different SSIDs with the same flag
                // are equal.
                return this.isWifiChecked() == other.isWifiChecked();
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // Trace: checked gives 1*59+79=138, unchecked gives 1*59+97=156.
        result = result * 59 + (this.isWifiChecked() ? 79 : 97);
        return result;
    }

    public boolean isWifiChecked() {
        return this.wifiChecked;
    }

    public void setWifiChecked(boolean wifiChecked) {
        this.wifiChecked = wifiChecked;
    }

    public WiFiBeanForList(String ssid, int security) {
        super(ssid, security);
    }
}
