package com.bradalin.service;

/**
 * What an update check asks about (a bound device and an OTA type); the check fills in what the
 * cloud knows of the device.
 */
public class ACOTACheckInfo {
    private final long deviceId;
    private final int otaType;
    private String version;
    private String physicalDeviceId;
    private String batch;
    private int channel;

    public ACOTACheckInfo(long deviceId, int otaType) {
        this.deviceId = deviceId;
        this.otaType = otaType;
    }

    public void setDeviceInfo(String version, String physicalDeviceId, String batch, int channel) {
        this.version = version;
        this.physicalDeviceId = physicalDeviceId;
        this.batch = batch;
        this.channel = channel;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getOtaType() {
        return otaType;
    }

    public String getVersion() {
        return version;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public String getBatch() {
        return batch;
    }

    public int getChannel() {
        return channel;
    }
}
