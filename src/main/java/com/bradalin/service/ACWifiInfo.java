package com.bradalin.service;

/**
 * A Wi-Fi network a device in access-point mode can see, with its signal strength.
 */
public class ACWifiInfo {
    private final String ssid;
    private final int power;

    public ACWifiInfo(String ssid, int power) {
        this.ssid = ssid;
        this.power = power;
    }

    public String getSsid() {
        return ssid;
    }

    public int getPower() {
        return power;
    }
}
