/*
 * Holds one room's settings as plain fields with getters and setters: identifiers, name, mode,
 * program id, override fields, three preset temperatures and an external-control flag. The
 * temperatures are floats, unlike the int house temperatures in HouseDetails. Half-degree values
 * survive here but would be truncated if cast into those int fields. No equals, hashCode or
 * toString is declared, so instances compare by identity and print in the default Object form.
 */
package com.sydelio.millheater.activity.bean;

public class SharedRooms {
    /**
     * Holds a house identifier string; nothing here checks it against any HouseDetails id.
     */
    private String houseId;
    private String id;
    private String mode;
    private String name;
    /**
     * Free text, like its house-level counterpart; no method here checks its format.
     */
    private String overrideEndDate;
    private String overrideModeType;
    /**
     * Float that defaults to 0.0f when unset, with no range check; the same holds for the other
     * two room temperatures.
     */
    private float roomAwayTemperature;
    private float roomComfortTemperature;
    private boolean roomPermissionToControlDeviceExternally;
    private String roomProgramId;
    private float roomSleepTemperature;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return this.houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public float getRoomComfortTemperature() {
        return this.roomComfortTemperature;
    }

    public void setRoomComfortTemperature(float roomComfortTemperature) {
        this.roomComfortTemperature = roomComfortTemperature;
    }

    public float getRoomSleepTemperature() {
        return this.roomSleepTemperature;
    }

    public void setRoomSleepTemperature(float roomSleepTemperature) {
        this.roomSleepTemperature = roomSleepTemperature;
    }

    public float getRoomAwayTemperature() {
        return this.roomAwayTemperature;
    }

    public void setRoomAwayTemperature(float roomAwayTemperature) {
        this.roomAwayTemperature = roomAwayTemperature;
    }

    public void setOverrideModeType(String overrideModeType) {
        this.overrideModeType = overrideModeType;
    }

    /**
     * Reads the same field as getRoomPermissionToControlDeviceExternally, so both always agree.
     */
    public boolean isRoomPermissionToControlDeviceExternally() {
        return this.roomPermissionToControlDeviceExternally;
    }

    public String getOverrideModeType() {
        return this.overrideModeType;
    }

    public String getOverrideEndDate() {
        return this.overrideEndDate;
    }

    public void setOverrideEndDate(String overrideEndDate) {
        this.overrideEndDate = overrideEndDate;
    }

    public void setRoomProgramId(String roomProgramId) {
        this.roomProgramId = roomProgramId;
    }

    public String getRoomProgramId() {
        return this.roomProgramId;
    }

    public void setRoomPermissionToControlDeviceExternally(boolean roomPermissionToControlDeviceExternally) {
        this.roomPermissionToControlDeviceExternally = roomPermissionToControlDeviceExternally;
    }

    public boolean getRoomPermissionToControlDeviceExternally() {
        return this.roomPermissionToControlDeviceExternally;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return this.mode;
    }
}
