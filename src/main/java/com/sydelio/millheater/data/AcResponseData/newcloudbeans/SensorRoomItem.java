/*
 * Describes one room as a serializable value object: identity and house link, three per-room
 * target temperatures held as nullable Doubles, strings for program, override and control source,
 * several boolean flags, and the list of Device objects in the room. Accessors read and write
 * single fields directly, and fields are package-private, so classes in the same package can also
 * change them without going through the setters.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.io.Serializable;
import java.util.List;

public class SensorRoomItem implements Serializable {

    String id;

    String name;

    String houseId;

    /**
     * A Double wrapper rather than a primitive, so null can mean the value was never set, unlike
     * the 0.0 default for a primitive double.
     */
    Double roomComfortTemperature;

    Double roomSleepTemperature;

    Double roomAwayTemperature;

    String roomProgramId;

    String overrideModeType;

    String overrideEndDate;

    String roomControlSource;

    String mode;

    /**
     * Primitive booleans default to false, so an instance built without setting these flags
     * reports false for all four.
     */
    boolean assignable;

    boolean tempFlag;
    boolean assigned;
    boolean bindFlag;
    /**
     * Serializing a SensorRoomItem also writes this list and each Device in it; if any element is
     * not Serializable, writing fails with NotSerializableException.
     */
    List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list are visible through
     * getDevices, and getDevices hands back the same object.
     */
    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public boolean isTempFlag() {
        return tempFlag;
    }

    public void setTempFlag(boolean tempFlag) {
        this.tempFlag = tempFlag;
    }

    public boolean isBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(boolean bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public Double getRoomComfortTemperature() {
        return roomComfortTemperature;
    }

    public void setRoomComfortTemperature(Double roomComfortTemperature) {
        this.roomComfortTemperature = roomComfortTemperature;
    }

    public Double getRoomSleepTemperature() {
        return roomSleepTemperature;
    }

    public void setRoomSleepTemperature(Double roomSleepTemperature) {
        this.roomSleepTemperature = roomSleepTemperature;
    }

    public Double getRoomAwayTemperature() {
        return roomAwayTemperature;
    }

    public void setRoomAwayTemperature(Double roomAwayTemperature) {
        this.roomAwayTemperature = roomAwayTemperature;
    }

    public String getOverrideModeType() {
        return overrideModeType;
    }

    public void setOverrideModeType(String overrideModeType) {
        this.overrideModeType = overrideModeType;
    }

    public String getOverrideEndDate() {
        return overrideEndDate;
    }

    public void setOverrideEndDate(String overrideEndDate) {
        this.overrideEndDate = overrideEndDate;
    }

    public String getRoomProgramId() {
        return roomProgramId;
    }

    public void setRoomProgramId(String roomProgramId) {
        this.roomProgramId = roomProgramId;
    }

    public String getRoomControlSource() {
        return roomControlSource;
    }

    public void setRoomControlSource(String roomControlSource) {
        this.roomControlSource = roomControlSource;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isAssignable() {
        return assignable;
    }

    public void setAssignable(boolean assignable) {
        this.assignable = assignable;
    }
}
