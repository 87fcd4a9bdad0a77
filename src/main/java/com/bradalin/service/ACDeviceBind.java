package com.bradalin.service;

/**
 * A device that joined the Wi-Fi it was given and announced itself on the local network.
 */
public class ACDeviceBind {
    private final String physicalDeviceId;
    private final int subDomainId;

    public ACDeviceBind(String physicalDeviceId, int subDomainId) {
        this.physicalDeviceId = physicalDeviceId;
        this.subDomainId = subDomainId;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public int getSubDomainId() {
        return subDomainId;
    }

    @Override
    public String toString() {
        return "ACDeviceBind{physicalDeviceId=" + physicalDeviceId + ", subDomainId=" + subDomainId + "}";
    }
}
