/*
 * Holds one set of permission flags plus a maximum temperature as plain state, with a setter and a
 * getter per field. There is no logic, validation or link between fields, values come only from
 * the setters, and reading them has no side effects.
 */
package com.sydelio.millheater.activity.bean;

public class Permissions {

    /**
     * Stored as given with no range check. It is 0 until set, so a caller that never sets it reads
     * 0 rather than a missing value.
     */
    private int maxTemperature;
    /**
     * Every boolean starts false, so an object that was never filled in reports false for all
     * fifteen flags. Each flag is independent: setting one never changes another.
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

    /**
     * Accepts any int, including zero and negatives. Nothing ties it to changeTemperature being
     * true.
     */
    public void setMaxTemperature(int maxTemperature){
        this.maxTemperature = maxTemperature;
    }
    public int getMaxTemperature(){
        return maxTemperature;
    }

    public void setChangeTemperature(boolean changeTemperature){
        this.changeTemperature = changeTemperature;
    }
    /**
     * Boolean accessors here are named with get rather than is; code that looks them up by name
     * must use that form.
     */
    public boolean getChangeTemperature(){
        return changeTemperature;
    }

    public void setRenameDevices(boolean renameDevices){
        this.renameDevices = renameDevices;
    }
    public boolean getRenameDevices(){
        return renameDevices;
    }

    public void setRenameHouse(boolean renameHouse){
        this.renameHouse = renameHouse;
    }
    public boolean getRenameHouse(){
        return renameHouse;
    }

    public void setUpdateHousePostalCode(boolean updateHousePostalCode){
        this.updateHousePostalCode = updateHousePostalCode;
    }
    public boolean getUpdateHousePostalCode(){
        return updateHousePostalCode;
    }

    public void setUpdateHouseTimezone(boolean updateHouseTimezone){
        this.updateHouseTimezone = updateHouseTimezone;
    }
    public boolean getUpdateHouseTimezone(){
        return updateHouseTimezone;
    }

    public void setRenameRooms(boolean renameRooms){
        this.renameRooms = renameRooms;
    }
    public boolean getRenameRooms(){
        return renameRooms;
    }

    public void setManagePrograms(boolean managePrograms){
        this.managePrograms = managePrograms;
    }
    public boolean getManagePrograms(){
        return managePrograms;
    }

    public void setManageVacationMode(boolean manageVacationMode){
        this.manageVacationMode = manageVacationMode;
    }
    public boolean getManageVacationMode(){
        return manageVacationMode;
    }

    public void setOverrideWeeklyProgram(boolean overrideWeeklyProgram){
        this.overrideWeeklyProgram = overrideWeeklyProgram;
    }
    public boolean getOverrideWeeklyProgram(){
        return overrideWeeklyProgram;
    }

    public void setDeleteHouse(boolean deleteHouse){
        this.deleteHouse = deleteHouse;
    }
    /**
     * Only stores the flag. Nothing in this class stops a delete when it is false, so callers must
     * check it themselves.
     */
    public boolean getDeleteHouse(){
        return deleteHouse;
    }

    public void setDeleteRoom(boolean deleteRoom){
        this.deleteRoom = deleteRoom;
    }
    public boolean getDeleteRoom(){
        return deleteRoom;
    }

    public void setCreateRoom(boolean createRoom){
        this.createRoom = createRoom;
    }
    public boolean getCreateRoom(){
        return createRoom;
    }

    public void setAddDevices(boolean addDevices){
        this.addDevices = addDevices;
    }
    public boolean getAddDevices(){
        return addDevices;
    }

    public void setDeleteDevices(boolean deleteDevices){
        this.deleteDevices = deleteDevices;
    }
    public boolean getDeleteDevices(){
        return deleteDevices;
    }

    public void setMoveDevices(boolean moveDevices){
        this.moveDevices = moveDevices;
    }
    public boolean getMoveDevices(){
        return moveDevices;
    }

}
