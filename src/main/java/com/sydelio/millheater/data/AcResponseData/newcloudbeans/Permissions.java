/*
 * Holds sixteen boolean permission flags plus an integer temperature cap, each reachable through
 * plain setters and getters with no checks or links between fields. Every flag starts false and
 * the cap starts at 35 until a setter changes it. The toString override renders all seventeen
 * fields in declaration order.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Permissions {

    /**
     * Starts at 35 rather than 0, so an instance whose setter is never called still reports 35
     * from getMaxTemperature.
     */
    private int maxTemperature = 35;
    /**
     * Flags default to false, so any permission never set reads as not granted.
     */
    private boolean changeTemperature;
    private boolean renameDevices;
    private boolean renameHouse;
    private boolean updateHousePostalCode;
    private boolean updateHouseTimezone;
    private boolean renameRooms;
    private boolean managePrograms;
    private boolean manageVacationMode;
    private boolean overrideWeeklyProgram;
    private boolean deleteHouse;
    private boolean deleteRoom;
    private boolean createRoom;
    private boolean addDevices;
    private boolean deleteDevices;
    private boolean moveDevices;
    private boolean sortRooms;

    /**
     * The is-prefixed readers duplicate the get-prefixed ones further down; both read the same
     * field, so they cannot disagree, but renaming a field means updating both methods.
     */
    public boolean isChangeTemperature() {
        return changeTemperature;
    }

    public boolean isRenameDevices() {
        return renameDevices;
    }

    public boolean isRenameHouse() {
        return renameHouse;
    }

    public boolean isUpdateHousePostalCode() {
        return updateHousePostalCode;
    }

    public boolean isUpdateHouseTimezone() {
        return updateHouseTimezone;
    }

    public boolean isRenameRooms() {
        return renameRooms;
    }

    public boolean isManagePrograms() {
        return managePrograms;
    }

    public boolean isManageVacationMode() {
        return manageVacationMode;
    }

    public boolean isOverrideWeeklyProgram() {
        return overrideWeeklyProgram;
    }

    public boolean isDeleteHouse() {
        return deleteHouse;
    }

    public boolean isDeleteRoom() {
        return deleteRoom;
    }

    public boolean isCreateRoom() {
        return createRoom;
    }

    public boolean isAddDevices() {
        return addDevices;
    }

    public boolean isDeleteDevices() {
        return deleteDevices;
    }

    public boolean isMoveDevices() {
        return moveDevices;
    }

    /**
     * sortRooms is the only flag with an is-prefixed reader and no get-prefixed one, so code
     * looking for getSortRooms will not find it.
     */
    public boolean isSortRooms() {
        return sortRooms;
    }

    /**
     * Sits beside isSortRooms instead of with the other setters; it writes the field that toString
     * prints last.
     */
    public void setSortRooms(boolean sortRooms) {
        this.sortRooms = sortRooms;
    }

    /**
     * Stores the value as given: nothing clamps it against the default of 35 or any other bound,
     * and zero or negative values are kept too.
     */
    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    /**
     * Each setter below writes only its own field, so setting one permission never changes
     * another.
     */
    public void setChangeTemperature(boolean changeTemperature) {
        this.changeTemperature = changeTemperature;
    }

    public boolean getChangeTemperature() {
        return changeTemperature;
    }

    public void setRenameDevices(boolean renameDevices) {
        this.renameDevices = renameDevices;
    }

    public boolean getRenameDevices() {
        return renameDevices;
    }

    public void setRenameHouse(boolean renameHouse) {
        this.renameHouse = renameHouse;
    }

    public boolean getRenameHouse() {
        return renameHouse;
    }

    public void setUpdateHousePostalCode(boolean updateHousePostalCode) {
        this.updateHousePostalCode = updateHousePostalCode;
    }

    public boolean getUpdateHousePostalCode() {
        return updateHousePostalCode;
    }

    public void setUpdateHouseTimezone(boolean updateHouseTimezone) {
        this.updateHouseTimezone = updateHouseTimezone;
    }

    public boolean getUpdateHouseTimezone() {
        return updateHouseTimezone;
    }

    public void setRenameRooms(boolean renameRooms) {
        this.renameRooms = renameRooms;
    }

    public boolean getRenameRooms() {
        return renameRooms;
    }

    public void setManagePrograms(boolean managePrograms) {
        this.managePrograms = managePrograms;
    }

    public boolean getManagePrograms() {
        return managePrograms;
    }

    public void setManageVacationMode(boolean manageVacationMode) {
        this.manageVacationMode = manageVacationMode;
    }

    public boolean getManageVacationMode() {
        return manageVacationMode;
    }

    public void setOverrideWeeklyProgram(boolean overrideWeeklyProgram) {
        this.overrideWeeklyProgram = overrideWeeklyProgram;
    }

    public boolean getOverrideWeeklyProgram() {
        return overrideWeeklyProgram;
    }

    public void setDeleteHouse(boolean deleteHouse) {
        this.deleteHouse = deleteHouse;
    }

    public boolean getDeleteHouse() {
        return deleteHouse;
    }

    public void setDeleteRoom(boolean deleteRoom) {
        this.deleteRoom = deleteRoom;
    }

    public boolean getDeleteRoom() {
        return deleteRoom;
    }

    public void setCreateRoom(boolean createRoom) {
        this.createRoom = createRoom;
    }

    public boolean getCreateRoom() {
        return createRoom;
    }

    public void setAddDevices(boolean addDevices) {
        this.addDevices = addDevices;
    }

    public boolean getAddDevices() {
        return addDevices;
    }

    public void setDeleteDevices(boolean deleteDevices) {
        this.deleteDevices = deleteDevices;
    }

    public boolean getDeleteDevices() {
        return deleteDevices;
    }

    public void setMoveDevices(boolean moveDevices) {
        this.moveDevices = moveDevices;
    }

    public boolean getMoveDevices() {
        return moveDevices;
    }

    /**
     * Builds the text by plain concatenation of every field, so a newly added field must be
     * appended here too or it is left out of the output.
     */
    @Override
    public String toString() {
        return "Permissions{" +
                "maxTemperature=" + maxTemperature +
                ", changeTemperature=" + changeTemperature +
                ", renameDevices=" + renameDevices +
                ", renameHouse=" + renameHouse +
                ", updateHousePostalCode=" + updateHousePostalCode +
                ", updateHouseTimezone=" + updateHouseTimezone +
                ", renameRooms=" + renameRooms +
                ", managePrograms=" + managePrograms +
                ", manageVacationMode=" + manageVacationMode +
                ", overrideWeeklyProgram=" + overrideWeeklyProgram +
                ", deleteHouse=" + deleteHouse +
                ", deleteRoom=" + deleteRoom +
                ", createRoom=" + createRoom +
                ", addDevices=" + addDevices +
                ", deleteDevices=" + deleteDevices +
                ", moveDevices=" + moveDevices +
                ", sortRooms=" + sortRooms +
                '}';
    }
}
