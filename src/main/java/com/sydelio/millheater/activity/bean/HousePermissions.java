/*
 * Records sixteen yes/no permissions plus a maximum temperature, each with a setter and getters
 * but no enforcement. All fields default to false or 0. An instance whose setters were never
 * called therefore reports every flag as false and a maximum of 0. Fifteen flags have both an
 * is-prefixed and a get-prefixed getter returning the same field, while sortRooms has only
 * isSortRooms. Any check against these values happens in the callers, since no method here
 * compares or combines them.
 */
package com.sydelio.millheater.activity.bean;

public class HousePermissions {
    /**
     * Boolean flags default to false, so a permission that is never set reads as false.
     */
    private boolean addDevices;
    private boolean changeTemperature;
    private boolean createRoom;
    private boolean deleteDevices;
    private boolean deleteHouse;
    private boolean deleteRoom;
    private boolean managePrograms;
    private boolean manageVacationMode;
    /**
     * The only non-boolean field. As an int, 0 is both the default and a possible real value, and
     * no bound is checked in either direction.
     */
    private int maxTemperature;
    private boolean moveDevices;
    private boolean overrideWeeklyProgram;
    private boolean renameDevices;
    private boolean renameHouse;
    private boolean renameRooms;
    private boolean sortRooms;
    private boolean updateHousePostalCode;
    private boolean updateHouseTimezone;

    /**
     * Prints all seventeen fields, starting with maxTemperature and ending with sortRooms, which
     * is a different order from the field declarations.
     */
    public String toString() {
        return "HousePermissions{maxTemperature=" + this.maxTemperature + ", changeTemperature=" + this.changeTemperature + ", renameDevices=" + this.renameDevices + ", renameHouse=" + this.renameHouse + ", updateHousePostalCode=" + this.updateHousePostalCode + ", updateHouseTimezone=" + this.updateHouseTimezone + ", renameRooms=" + this.renameRooms + ", managePrograms=" + this.managePrograms + ", manageVacationMode=" + this.manageVacationMode + ", overrideWeeklyProgram=" + this.overrideWeeklyProgram + ", deleteHouse=" + this.deleteHouse + ", deleteRoom=" + this.deleteRoom + ", createRoom=" + this.createRoom + ", addDevices=" + this.addDevices + ", deleteDevices=" + this.deleteDevices + ", moveDevices=" + this.moveDevices + ", sortRooms=" + this.sortRooms + '}';
    }

    /**
     * The sole accessor for sortRooms; unlike the other flags, there is no getSortRooms.
     */
    public boolean isSortRooms() {
        return this.sortRooms;
    }

    public void setSortRooms(boolean sortRooms) {
        this.sortRooms = sortRooms;
    }

    /**
     * Returns the same field as getChangeTemperature, so the is- and get- forms always agree; the
     * same pairing holds for the other flags below.
     */
    public boolean isChangeTemperature() {
        return this.changeTemperature;
    }

    public boolean isRenameDevices() {
        return this.renameDevices;
    }

    public boolean isRenameHouse() {
        return this.renameHouse;
    }

    public boolean isUpdateHousePostalCode() {
        return this.updateHousePostalCode;
    }

    public boolean isUpdateHouseTimezone() {
        return this.updateHouseTimezone;
    }

    public boolean isRenameRooms() {
        return this.renameRooms;
    }

    public boolean isManagePrograms() {
        return this.managePrograms;
    }

    public boolean isManageVacationMode() {
        return this.manageVacationMode;
    }

    public boolean isOverrideWeeklyProgram() {
        return this.overrideWeeklyProgram;
    }

    public boolean isDeleteHouse() {
        return this.deleteHouse;
    }

    public boolean isDeleteRoom() {
        return this.deleteRoom;
    }

    public boolean isCreateRoom() {
        return this.createRoom;
    }

    public boolean isAddDevices() {
        return this.addDevices;
    }

    public boolean isDeleteDevices() {
        return this.deleteDevices;
    }

    public boolean isMoveDevices() {
        return this.moveDevices;
    }

    public int getMaxTemperature() {
        return this.maxTemperature;
    }

    /**
     * Stores any int unchanged, including negative values and 0.
     */
    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    /**
     * Each setter changes exactly one field and never touches maxTemperature or any other flag.
     */
    public void setChangeTemperature(boolean changeTemperature) {
        this.changeTemperature = changeTemperature;
    }

    public boolean getChangeTemperature() {
        return this.changeTemperature;
    }

    public void setRenameDevices(boolean renameDevices) {
        this.renameDevices = renameDevices;
    }

    public boolean getRenameDevices() {
        return this.renameDevices;
    }

    public void setRenameHouse(boolean renameHouse) {
        this.renameHouse = renameHouse;
    }

    public boolean getRenameHouse() {
        return this.renameHouse;
    }

    public void setUpdateHousePostalCode(boolean updateHousePostalCode) {
        this.updateHousePostalCode = updateHousePostalCode;
    }

    public boolean getUpdateHousePostalCode() {
        return this.updateHousePostalCode;
    }

    public void setUpdateHouseTimezone(boolean updateHouseTimezone) {
        this.updateHouseTimezone = updateHouseTimezone;
    }

    public boolean getUpdateHouseTimezone() {
        return this.updateHouseTimezone;
    }

    public void setRenameRooms(boolean renameRooms) {
        this.renameRooms = renameRooms;
    }

    public boolean getRenameRooms() {
        return this.renameRooms;
    }

    public void setManagePrograms(boolean managePrograms) {
        this.managePrograms = managePrograms;
    }

    public boolean getManagePrograms() {
        return this.managePrograms;
    }

    public void setManageVacationMode(boolean manageVacationMode) {
        this.manageVacationMode = manageVacationMode;
    }

    public boolean getManageVacationMode() {
        return this.manageVacationMode;
    }

    public void setOverrideWeeklyProgram(boolean overrideWeeklyProgram) {
        this.overrideWeeklyProgram = overrideWeeklyProgram;
    }

    public boolean getOverrideWeeklyProgram() {
        return this.overrideWeeklyProgram;
    }

    public void setDeleteHouse(boolean deleteHouse) {
        this.deleteHouse = deleteHouse;
    }

    public boolean getDeleteHouse() {
        return this.deleteHouse;
    }

    public void setDeleteRoom(boolean deleteRoom) {
        this.deleteRoom = deleteRoom;
    }

    public boolean getDeleteRoom() {
        return this.deleteRoom;
    }

    public void setCreateRoom(boolean createRoom) {
        this.createRoom = createRoom;
    }

    public boolean getCreateRoom() {
        return this.createRoom;
    }

    public void setAddDevices(boolean addDevices) {
        this.addDevices = addDevices;
    }

    public boolean getAddDevices() {
        return this.addDevices;
    }

    public void setDeleteDevices(boolean deleteDevices) {
        this.deleteDevices = deleteDevices;
    }

    public boolean getDeleteDevices() {
        return this.deleteDevices;
    }

    public void setMoveDevices(boolean moveDevices) {
        this.moveDevices = moveDevices;
    }

    public boolean getMoveDevices() {
        return this.moveDevices;
    }
}
