/*
 * Describes a device bound to the logged-in user as the cloud reports it. Identity and key fields
 * are fixed at construction, while attributes, profiles and status are set afterwards through
 * setters.
 */
package com.bradalin.service;

/**
 * A device bound to the logged-in user.
 */
public class ACUserDevice {
    private final long deviceId;
    private final long owner;
    private final String name;
    private final long subDomainId;
    private final String subDomain;
    private final String aesKey;
    /**
     * This is the only field that can be read both directly and through a getter.
     */
    public final String physicalDeviceId;
    private ACObject attributes;
    private ACObject profiles;
    /**
     * status is 0 until setStatus is called.
     */
    private int status;

    public ACUserDevice(long deviceId, long owner, String name, long subDomainId, String subDomain, String aesKey, String physicalDeviceId) {
        this.deviceId = deviceId;
        this.owner = owner;
        this.name = name;
        this.subDomainId = subDomainId;
        this.subDomain = subDomain;
        this.aesKey = aesKey;
        this.physicalDeviceId = physicalDeviceId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public long getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public long getSubDomainId() {
        return subDomainId;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public void setAttributes(ACObject attributes) {
        this.attributes = attributes;
    }

    public void setProfiles(ACObject profiles) {
        this.profiles = profiles;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The output leaves out subDomainId, aesKey, attributes and profiles, so the key never
        // reaches logs through this method.
        return "ACUserDevice{deviceId=" + deviceId + ", owner=" + owner + ", name=" + name + ", subDomain=" + subDomain
                + ", physicalDeviceId=" + physicalDeviceId + ", status=" + status + "}";
    }
}
