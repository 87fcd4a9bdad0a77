/*
 * Holds one device record as a mutable, Serializable bean: identity and naming strings, house and
 * room links, a daily energy figure, status flags and two nested objects, each read and written
 * only through its own getter and setter. Nothing is validated or derived, and no constructor sets
 * anything, so a fresh instance has null strings and references, 0 energy and every flag false
 * until the setters run.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and previously serialized instances then fail
 * to load.
 */
public class GreeDevice implements Serializable {
    private String controlSource;

    private String customName;

    /**
     * A plain int defaulting to 0, so a day with no usage and a record whose setter was never
     * called read back the same.
     */
    private int energyUsageForCurrentDay;

    private String deviceId;

    private String roomName;

    private String roomId;

    /**
     * Kept as the raw text given to the setter; nothing here parses or checks it as a date.
     */
    private String createdAt;

    private String houseName;

    private String macAddress;

    private boolean isEnabled;

    /**
     * Java serialization of a device also writes the objects held here and in pumpAdditionalItems,
     * so it throws NotSerializableException if either holds an instance of a type that is not
     * Serializable.
     */
    private DeviceType deviceType;

    private PumpAdditionalItems pumpAdditionalItems;

    private String houseId;

    private boolean isIndependent;

    private boolean isArchived;

    private boolean isConnected;

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setPumpAdditionalItems(PumpAdditionalItems pumpAdditionalItems) {
        this.pumpAdditionalItems = pumpAdditionalItems;
    }

    public PumpAdditionalItems getPumpAdditionalItems() {
        return pumpAdditionalItems;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseId() {
        return houseId;
    }

    /**
     * Boolean accessors in this class use the getIs/setIs prefix instead of isX, so JavaBeans
     * introspection reports the properties as isIndependent, isArchived, isConnected and
     * isEnabled.
     */
    public void setIsIndependent(boolean isIndependent) {
        this.isIndependent = isIndependent;
    }

    public boolean getIsIndependent() {
        return isIndependent;
    }

    public void setIsArchived(boolean isArchived) {
        this.isArchived = isArchived;
    }

    public boolean getIsArchived() {
        return isArchived;
    }

    public void setIsConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean getIsConnected() {
        return isConnected;
    }

    public void setControlSource(String controlSource) {
        this.controlSource = controlSource;
    }

    public String getControlSource() {
        return controlSource;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setEnergyUsageForCurrentDay(int energyUsageForCurrentDay) {
        this.energyUsageForCurrentDay = energyUsageForCurrentDay;
    }

    public int getEnergyUsageForCurrentDay() {
        return energyUsageForCurrentDay;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }
}
