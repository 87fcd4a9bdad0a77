/*
 * Carries one permission flag, whether the temperature may be changed, with a plain getter and
 * setter.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class DevicePermissions {
    boolean changeTemperature;

    public boolean isChangeTemperature() {
        return changeTemperature;
    }

    public void setChangeTemperature(boolean changeTemperature) {
        this.changeTemperature = changeTemperature;
    }
}
