package com.sydelio.millheater.activity.addDevice.ap.wifi.data;

/**
 * One row of the Wi-Fi list: name, signal level (as text), security and connection state. The
 * natural order puts the strongest signal first.
 */
public class IWifiBean implements Comparable<IWifiBean> {
    private String wifiName;
    private String level;
    private String capabilities;
    private String state;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int compareTo(IWifiBean other) {
        return Integer.compare(Integer.parseInt(other.level), Integer.parseInt(level));
    }
}
