package com.bradalin.service;

/**
 * A device that answered a search on the local network, with the address it answered from.
 */
public class ACDeviceFind {
    private final String physicalDeviceId;
    private final String ip;

    public ACDeviceFind(String physicalDeviceId, String ip) {
        this.physicalDeviceId = physicalDeviceId;
        this.ip = ip;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public String getIp() {
        return ip;
    }
}
