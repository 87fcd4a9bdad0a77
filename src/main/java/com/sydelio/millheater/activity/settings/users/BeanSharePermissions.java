/*
 * Stores one set of home-sharing permission values as plain ints: one per action, such as
 * renaming, deleting or moving homes, rooms and devices, plus a maximum temperature. Each field is
 * reached only through its own getter and setter pair. There is no validation, no derived value
 * and no shared state, so an instance only carries data, and every field reads 0 until it is set.
 */
package com.sydelio.millheater.activity.settings.users;

public class BeanSharePermissions {

    /**
     * Unlike the fields below, this one holds an amount rather than an action. Like them it is an
     * unbounded int, so no unit or range is checked here.
     */
    private int maxTemperature;
    /**
     * The twelve action fields from here on are ints rather than booleans, and nothing here maps
     * them to true or false. Any value, including a negative one, is kept exactly as given.
     */
    private int deleteHome;
    private int changeTemperature;
    private int overrideHome;
    private int moveDevices;
    private int deleteRoom;
    private int addDevices;
    private int createRoom;
    private int renameRoom;
    private int manageVacationMode;
    private int deleteDevices;
    private int managePrograms;
    private int renameHome;

    /**
     * Each getter returns its field directly, so it gives back exactly what the matching setter
     * last stored, or 0 if the setter was never called.
     */
    public int getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public int getDeleteHome() {
        return deleteHome;
    }

    public void setDeleteHome(int deleteHome) {
        this.deleteHome = deleteHome;
    }

    public int getChangeTemperature() {
        return changeTemperature;
    }

    public void setChangeTemperature(int changeTemperature) {
        this.changeTemperature = changeTemperature;
    }

    public int getOverrideHome() {
        return overrideHome;
    }

    public void setOverrideHome(int overrideHome) {
        this.overrideHome = overrideHome;
    }

    public int getMoveDevices() {
        return moveDevices;
    }

    public void setMoveDevices(int moveDevices) {
        this.moveDevices = moveDevices;
    }

    public int getDeleteRoom() {
        return deleteRoom;
    }

    public void setDeleteRoom(int deleteRoom) {
        this.deleteRoom = deleteRoom;
    }

    public int getAddDevices() {
        return addDevices;
    }

    public void setAddDevices(int addDevices) {
        this.addDevices = addDevices;
    }

    public int getCreateRoom() {
        return createRoom;
    }

    public void setCreateRoom(int createRoom) {
        this.createRoom = createRoom;
    }

    public int getRenameRoom() {
        return renameRoom;
    }

    public void setRenameRoom(int renameRoom) {
        this.renameRoom = renameRoom;
    }

    public int getManageVacationMode() {
        return manageVacationMode;
    }

    public void setManageVacationMode(int manageVacationMode) {
        this.manageVacationMode = manageVacationMode;
    }

    public int getDeleteDevices() {
        return deleteDevices;
    }

    public void setDeleteDevices(int deleteDevices) {
        this.deleteDevices = deleteDevices;
    }

    public int getManagePrograms() {
        return managePrograms;
    }

    public void setManagePrograms(int managePrograms) {
        this.managePrograms = managePrograms;
    }

    public int getRenameHome() {
        return renameHome;
    }

    public void setRenameHome(int renameHome) {
        this.renameHome = renameHome;
    }
}
