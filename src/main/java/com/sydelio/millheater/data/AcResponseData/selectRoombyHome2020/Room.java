/*
 * Holds one room's state: text ids and dates, float temperature setpoints, device counts, boolean
 * status flags, humidity, eCO2 and TVOC text with countdowns, plus a ControlSource, a Device list
 * and a RoomColor. Every method only reads or writes one field, except toString, which joins them
 * all into text. No value is parsed, validated or derived from another. Several fields have two
 * getters or two setters, and each pair touches the same field, so a pair never disagrees.
 * Primitive fields start at 0 or false and object fields at null until a setter runs, and no call
 * order is required.
 */
package com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020;

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.ControlSource;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;

import java.util.List;

public class Room {

    /**
     * id and houseId are plain strings; nothing here checks that they are set, non-empty or
     * unique, so two Room objects may carry the same id.
     */
    private String id;
    private String name;
    private String houseId;
    /**
     * Comfort, sleep and away setpoints are floats; the comfort setter also has an int overload
     * that widens into this same field.
     */
    private float roomComfortTemperature;
    private float roomSleepTemperature;
    private float roomAwayTemperature;
    /**
     * overrideModeType, mode, vacationModeType and the date fields are plain strings; this class
     * checks no format or allowed value, so any parsing or comparing of dates is left to code that
     * reads them.
     */
    private String overrideModeType;
    private String overrideEndDate;
    private String roomProgramId;
    /**
     * roomControlSource is a string kept apart from the controlSource object further down; the two
     * are set separately and nothing here keeps them consistent.
     */
    private String roomControlSource;
    private String mode;
    private String createdAt;
    private String roomProgramName;
    private String activeModeFromWeeklyProgram;
    /**
     * averageTemperature, like roomHumidity, roomEnergyUsage, roomEco2 and roomTvoc, is kept as
     * text, so any arithmetic or comparison needs a parse first and must allow for null, the value
     * before a setter runs.
     */
    private String averageTemperature;
    private float vacationTemperature;
    private String vacationStartDate;
    private String vacationEndDate;
    private String vacationModeType;
    /**
     * The online, offline and total device counts are independent ints; nothing ties online plus
     * offline to total, so for example 2, 1 and 5 can all be stored together.
     */
    private int roomOnlineDevicesNumber;
    private int roomOfflineDevicesNumber;
    /**
     * Written by both setRoomOnline and setIsRoomOnline and read by both isRoomOnline() and
     * getIsRoomOnline(); whichever setter runs last decides the value.
     */
    private boolean isRoomOnline;
    private int roomTotalDevicesNumber;
    private int roomOnlineSensorDevicesNumber;
    private float roomMaxTemperature;
    private boolean changeTemperature;
    private String roomSensorId;
    private boolean roomHeatStatus;
    private boolean roomOpenWindowStatus;
    private String roomHumidity;
    private boolean roomPredictiveHeatStatus;
    private boolean roomBusinessLockStatus;
    private boolean roomChildLockStatus;
    private boolean roomCoolingStatus;
    private String roomEnergyUsage;
    private String roomHeatPumpMode;
    private String roomEco2;
    private String roomTvoc;
    /**
     * Stored as an int rather than a flag; this class gives its values no meaning and does no
     * range check.
     */
    private int roomChargingStatus;
    private boolean tempStatus;
    /**
     * Each countdown has a total and a remaining value, both text, next to a matching status flag;
     * this class never compares or decrements them, so nothing here stops remaining from exceeding
     * total.
     */
    private String tempCountdownTotal;
    private String tempCountdownRemains;
    private boolean humidityStatus;
    private String humidityCountdownTotal;
    private String humidityCountdownRemains;
    private boolean tvocStatus;
    private String tvocCountdownTotal;
    private String tvocCountdownRemains;
    private boolean eco2Status;
    private String eco2CountdownTotal;
    private String eco2CountdownRemains;
    private int roomTotalIndividualControlledDevices;
    private ControlSource controlSource;
    /**
     * devices and roomTotalIndividualControlledDeviceIds hold whatever list reference was set, so
     * the getters hand back that same list and changes made through it are seen by every holder;
     * both are null until set.
     */
    private List<Device> devices;
    private boolean tempFlag;
    private boolean bindFlag;
    private List<String> roomTotalIndividualControlledDeviceIds;
    private boolean isRoomHeatPumpModeDisabled;
    /**
     * Stays null until setColors runs, so calling getColors().getTempColor() on a fresh Room
     * throws NullPointerException.
     */
    private RoomColor colors;
    /**
     * Text like averageTemperature, and the only field left out of toString, so its value never
     * shows in that output.
     */
    private String averageFloorTemperature;

    public RoomColor getColors() {
        return colors;
    }

    public void setColors(RoomColor colors) {
        this.colors = colors;
    }



    public String getAverageFloorTemperature() {
        return averageFloorTemperature;
    }

    public void setAverageFloorTemperature(String averageFloorTemperature) {
        this.averageFloorTemperature = averageFloorTemperature;
    }



    /**
     * Reads the same field as isRoomHeatPumpModeDisabled(); both return whatever
     * setRoomHeatPumpModeDisabled stored last.
     */
    public boolean getRoomHeatPumpModeDisabled() {
        return isRoomHeatPumpModeDisabled;
    }

    public void setRoomHeatPumpModeDisabled(boolean roomHeatPumpModeDisabled) {
        isRoomHeatPumpModeDisabled = roomHeatPumpModeDisabled;
    }

    public List<String> getRoomTotalIndividualControlledDeviceIds() {
        return roomTotalIndividualControlledDeviceIds;
    }

    public void setRoomTotalIndividualControlledDeviceIds(List<String> roomTotalIndividualControlledDeviceIds) {
        this.roomTotalIndividualControlledDeviceIds = roomTotalIndividualControlledDeviceIds;
    }

    public boolean getTempFlag() {
        return tempFlag;
    }

    public void setTempFlag(boolean tempFlag) {
        this.tempFlag = tempFlag;
    }

    public boolean getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(boolean bindFlag) {
        this.bindFlag = bindFlag;
    }

    /**
     * Package-private and set to false explicitly, so classes in this package can read or flip it
     * without isChecked() and setChecked(); it is the first entry in toString.
     */
    boolean isChecked = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * This int overload writes the same float field as the float setter below; an int argument
     * picks this version and a float argument such as 21.5f picks the other, and 21 is widened to
     * 21.0f.
     */
    public void  setRoomComfortTemperature(int roomComfortTemperature) {
        this.roomComfortTemperature = roomComfortTemperature;
    }

    public float getRoomComfortTemperature() {
        return roomComfortTemperature;
    }


    public void setRoomComfortTemperature(float roomComfortTemperature) {
        this.roomComfortTemperature = roomComfortTemperature;
    }

    public float getRoomSleepTemperature() {
        return roomSleepTemperature;
    }

    public void setRoomSleepTemperature(float roomSleepTemperature) {
        this.roomSleepTemperature = roomSleepTemperature;
    }

    public float getVacationTemperature() {
        return vacationTemperature;
    }
    /**
     * Returns double although the field is float, so the value keeps float precision: a stored
     * 21.1f comes back as 21.100000381469727, not 21.1, which matters when comparing against
     * double literals.
     */
    public double getRoomMaxTemperature() {
        return roomMaxTemperature;
    }

    public float getRoomAwayTemperature() {
        return roomAwayTemperature;
    }

    public void setRoomAwayTemperature(float roomAwayTemperature) {
        this.roomAwayTemperature = roomAwayTemperature;
    }

    public void setVacationTemperature(float vacationTemperature) {
        this.vacationTemperature = vacationTemperature;
    }

    /**
     * Same field as getIsRoomOnline(); the two readers cannot return different values.
     */
    public boolean isRoomOnline() {
        return isRoomOnline;
    }

    public void setRoomOnline(boolean roomOnline) {
        isRoomOnline = roomOnline;
    }

    public void setRoomMaxTemperature(float roomMaxTemperature) {
        this.roomMaxTemperature = roomMaxTemperature;
    }

    /**
     * These is-getters match the get-getters further down one for one, each pair reading the same
     * boolean, so callers may use either naming.
     */
    public boolean isChangeTemperature() {
        return changeTemperature;
    }

    public boolean isRoomHeatStatus() {
        return roomHeatStatus;
    }

    public boolean isRoomOpenWindowStatus() {
        return roomOpenWindowStatus;
    }

    public boolean isRoomPredictiveHeatStatus() {
        return roomPredictiveHeatStatus;
    }

    public boolean isRoomBusinessLockStatus() {
        return roomBusinessLockStatus;
    }

    public boolean isRoomChildLockStatus() {
        return roomChildLockStatus;
    }

    public boolean isRoomCoolingStatus() {
        return roomCoolingStatus;
    }

    /**
     * The four status setters below each have both an is-getter and a get-getter further down,
     * such as isTempStatus and getTempStatus, that return the same stored flag.
     */
    public void setTempStatus(boolean tempStatus) {
        this.tempStatus = tempStatus;
    }

    public void setHumidityStatus(boolean humidityStatus) {
        this.humidityStatus = humidityStatus;
    }

    public void setTvocStatus(boolean tvocStatus) {
        this.tvocStatus = tvocStatus;
    }

    public void setEco2Status(boolean eco2Status) {
        this.eco2Status = eco2Status;
    }

    public void setOverrideModeType(String overrideModeType) {
        this.overrideModeType = overrideModeType;
    }
    public  String getOverrideModeType(){
        return overrideModeType;
    }

    public String getOverrideEndDate() {
        return overrideEndDate;
    }

    public void setOverrideEndDate(String overrideEndDate) {
        this.overrideEndDate = overrideEndDate;
    }

    public void setRoomProgramId(String roomProgramId) {
        this.roomProgramId = roomProgramId;
    }

    public String getRoomProgramId() {
        return roomProgramId;
    }

    public void setRoomControlSource(String roomControlSource) {
        this.roomControlSource = roomControlSource;
    }

    public String getRoomControlSource() {
        return roomControlSource;
    }


    public void setMode (String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }


    public void setRoomProgramName(String roomProgramName) {
        this.roomProgramName = roomProgramName;
    }

    public String getRoomProgramName() {
        return roomProgramName;
    }


    public void setActiveModeFromWeeklyProgram(String activeModeFromWeeklyProgram) {
        this.activeModeFromWeeklyProgram = activeModeFromWeeklyProgram;
    }

    public String getActiveModeFromWeeklyProgram() {
        return activeModeFromWeeklyProgram;
    }


    public void setAverageTemperature(String averageTemperature) {
        this.averageTemperature = averageTemperature;
    }

    public String getAverageTemperature() {
        return averageTemperature;
    }


    /**
     * The int overload widens into the float field the same way setRoomComfortTemperature(int)
     * does, so 10 is stored as 10.0f.
     */
    public void setVacationTemperature(int  vacationTemperature) {
        this.vacationTemperature = vacationTemperature;
    }

    public String getVacationStartDate() {
        return vacationStartDate;
    }

    public void setVacationStartDate(String vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public String getVacationEndDate() {
        return vacationEndDate;
    }

    public void setVacationEndDate(String vacationEndDate) {
        this.vacationEndDate = vacationEndDate;
    }

    public void setVacationModeType(String vacationModeType) {
        this.vacationModeType = vacationModeType;
    }

    public String getVacationModeType() {
        return vacationModeType;
    }

    public void setRoomOnlineDevicesNumber(int roomOnlineDevicesNumber) {
        this.roomOnlineDevicesNumber = roomOnlineDevicesNumber;
    }

    public int getRoomOnlineDevicesNumber() {
        return roomOnlineDevicesNumber;
    }

    public void setRoomOfflineDevicesNumber(int roomOfflineDevicesNumber) {
        this.roomOfflineDevicesNumber = roomOfflineDevicesNumber;
    }

    public int getRoomOfflineDevicesNumber() {
        return roomOfflineDevicesNumber;
    }

    public void setIsRoomOnline(boolean isRoomOnline) {
        this.isRoomOnline = isRoomOnline;
    }

    /**
     * Same field as isRoomOnline(), so code may use either reader.
     */
    public boolean getIsRoomOnline() {
        return isRoomOnline;
    }

    public void setRoomTotalDevicesNumber(int roomTotalDevicesNumber) {
        this.roomTotalDevicesNumber = roomTotalDevicesNumber;
    }

    public int getRoomTotalDevicesNumber() {
        return roomTotalDevicesNumber;
    }

    public void setRoomOnlineSensorDevicesNumber(int roomOnlineSensorDevicesNumber) {
        this.roomOnlineSensorDevicesNumber = roomOnlineSensorDevicesNumber;
    }

    public int getRoomOnlineSensorDevicesNumber() {
        return roomOnlineSensorDevicesNumber;
    }
    /**
     * The int overload widens to float, and getRoomMaxTemperature then widens again to double, so
     * 30 comes back as 30.0.
     */
    public void setRoomMaxTemperature(int roomMaxTemperature) {
        this.roomMaxTemperature = roomMaxTemperature;
    }

    public void setChangeTemperature(boolean changeTemperature) {
        this.changeTemperature = changeTemperature;
    }

    public boolean getChangeTemperature() {
        return changeTemperature;
    }

    public void setRoomSensorId(String roomSensorId) {
        this.roomSensorId = roomSensorId;
    }

    public String getRoomSensorId() {
        return roomSensorId;
    }

    public void setRoomHeatStatus(boolean roomHeatStatus) {
        this.roomHeatStatus = roomHeatStatus;
    }

    public boolean getRoomHeatStatus() {
        return roomHeatStatus;
    }

    public void setRoomOpenWindowStatus(boolean roomOpenWindowStatus) {
        this.roomOpenWindowStatus = roomOpenWindowStatus;
    }

    public boolean getRoomOpenWindowStatus() {
        return roomOpenWindowStatus;
    }

    public void setRoomHumidity(String roomHumidity) {
        this.roomHumidity = roomHumidity;
    }

    public String getRoomHumidity() {
        return roomHumidity;
    }

    public void setRoomPredictiveHeatStatus(boolean roomPredictiveHeatStatus) {
        this.roomPredictiveHeatStatus = roomPredictiveHeatStatus;
    }

    public boolean getRoomPredictiveHeatStatus() {
        return roomPredictiveHeatStatus;
    }

    /**
     * Stores its argument into roomBusinessLockStatus, the field that both
     * isRoomBusinessLockStatus and getRoomBusinessLockStatus read.
     */
    public void setRoomBusinessLockStatus(boolean roomOccupiedEnableStatus) {
        this.roomBusinessLockStatus = roomOccupiedEnableStatus;
    }

    public boolean getRoomBusinessLockStatus() {
        return roomBusinessLockStatus;
    }

    public void setRoomChildLockStatus(boolean roomChildLockStatus) {
        this.roomChildLockStatus = roomChildLockStatus;
    }

    public boolean getRoomChildLockStatus() {
        return roomChildLockStatus;
    }

    public void setRoomCoolingStatus(boolean roomCoolingStatus) {
        this.roomCoolingStatus = roomCoolingStatus;
    }

    public boolean getRoomCoolingStatus() {
        return roomCoolingStatus;
    }

    public void setRoomEnergyUsage(String roomEnergyUsage) {
        this.roomEnergyUsage = roomEnergyUsage;
    }

    public String getRoomEnergyUsage() {
        return roomEnergyUsage;
    }

    public String getRoomEco2() {
        return roomEco2;
    }

    public void setRoomEco2(String roomEco2) {
        this.roomEco2 = roomEco2;
    }

    public String getRoomTvoc() {
        return roomTvoc;
    }

    public void setRoomTvoc(String roomTvoc) {
        this.roomTvoc = roomTvoc;
    }

    public int getRoomChargingStatus() {
        return roomChargingStatus;
    }

    public void setRoomChargingStatus(int roomChargingStatus) {
        this.roomChargingStatus = roomChargingStatus;
    }

    public void setTempCountdownTotal(String tempCountdownTotal) {
        this.tempCountdownTotal = tempCountdownTotal;
    }

    public String getTempCountdownTotal() {
        return tempCountdownTotal;
    }

    public void setTempCountdownRemains(String tempCountdownRemains) {
        this.tempCountdownRemains = tempCountdownRemains;
    }

    public String getTempCountdownRemains() {
        return tempCountdownRemains;
    }

    public void setHumidityCountdownTotal(String humidityCountdownTotal) {
        this.humidityCountdownTotal = humidityCountdownTotal;
    }

    public String getHumidityCountdownTotal() {
        return humidityCountdownTotal;
    }

    public void setHumidityCountdownRemains(String humidityCountdownRemains) {
        this.humidityCountdownRemains = humidityCountdownRemains;
    }

    public String getHumidityCountdownRemains() {
        return humidityCountdownRemains;
    }

    public void setTvocCountdownTotal(String tvocCountdownTotal) {
        this.tvocCountdownTotal = tvocCountdownTotal;
    }

    public String getTvocCountdownTotal() {
        return tvocCountdownTotal;
    }

    public void setTvocCountdownRemains(String tvocCountdownRemains) {
        this.tvocCountdownRemains = tvocCountdownRemains;
    }

    public String getTvocCountdownRemains() {
        return tvocCountdownRemains;
    }

    public boolean isTempStatus() {
        return tempStatus;
    }

    public boolean isHumidityStatus() {
        return humidityStatus;
    }

    public boolean isTvocStatus() {
        return tvocStatus;
    }

    public boolean isEco2Status() {
        return eco2Status;
    }

    /**
     * isTempFlag and isBindFlag return the same fields as getTempFlag and getBindFlag; each pair
     * reads one field.
     */
    public boolean isTempFlag() {
        return tempFlag;
    }

    public boolean isBindFlag() {
        return bindFlag;
    }

    public boolean isRoomHeatPumpModeDisabled() {
        return isRoomHeatPumpModeDisabled;
    }

    public boolean getTempStatus() {
        return tempStatus;
    }

    public boolean getHumidityStatus() {
        return humidityStatus;
    }

    public boolean getTvocStatus() {
        return tvocStatus;
    }

    public boolean getEco2Status() {
        return eco2Status;
    }

    public void setEco2CountdownTotal(String eco2CountdownTotal) {
        this.eco2CountdownTotal = eco2CountdownTotal;
    }

    public String getEco2CountdownTotal() {
        return eco2CountdownTotal;
    }

    public void setEco2CountdownRemains(String eco2CountdownRemains) {
        this.eco2CountdownRemains = eco2CountdownRemains;
    }

    public String getEco2CountdownRemains() {
        return eco2CountdownRemains;
    }

    public void setRoomTotalIndividualControlledDevices(int roomTotalIndividualControlledDevices) {
        this.roomTotalIndividualControlledDevices = roomTotalIndividualControlledDevices;
    }

    public int getRoomTotalIndividualControlledDevices() {
        return roomTotalIndividualControlledDevices;
    }



    /**
     * Keeps the reference as given with no copy, so later changes to that ControlSource object
     * show through this room and in toString.
     */
    public void setControlSource(ControlSource controlSource) {
        this.controlSource = controlSource;
    }

    public ControlSource getControlSource() {
        return controlSource;
    }

    /**
     * The list is stored by reference; adding to or removing from it afterwards changes what
     * getDevices returns.
     */
    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public List<Device> getDevices() {
        return devices;
    }

    /**
     * Reads the package-private field that same-package code may also write directly.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getRoomHeatPumpMode() {
        return roomHeatPumpMode;
    }

    public void setRoomHeatPumpMode(String roomHeatPumpMode) {
        this.roomHeatPumpMode = roomHeatPumpMode;
    }

    /**
     * Builds one line from every field except averageFloorTemperature, wrapping string fields in
     * single quotes, so a null name prints as name='null', the same as the text null.
     */
    @Override
    public String toString() {
        // Concatenating with + turns controlSource, devices and colors into text through their own
        // toString and prints null for any that are unset, without throwing.
        return "Room{" +
                "isChecked=" + isChecked +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", houseId='" + houseId + '\'' +
                ", roomComfortTemperature=" + roomComfortTemperature +
                ", roomSleepTemperature=" + roomSleepTemperature +
                ", roomAwayTemperature=" + roomAwayTemperature +
                ", overrideModeType='" + overrideModeType + '\'' +
                ", overrideEndDate='" + overrideEndDate + '\'' +
                ", roomProgramId='" + roomProgramId + '\'' +
                ", roomControlSource='" + roomControlSource + '\'' +
                ", mode='" + mode + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", roomProgramName='" + roomProgramName + '\'' +
                ", activeModeFromWeeklyProgram='" + activeModeFromWeeklyProgram + '\'' +
                ", averageTemperature='" + averageTemperature + '\'' +
                ", vacationTemperature=" + vacationTemperature +
                ", vacationStartDate='" + vacationStartDate + '\'' +
                ", vacationEndDate='" + vacationEndDate + '\'' +
                ", vacationModeType='" + vacationModeType + '\'' +
                ", roomOnlineDevicesNumber=" + roomOnlineDevicesNumber +
                ", roomOfflineDevicesNumber=" + roomOfflineDevicesNumber +
                ", isRoomOnline=" + isRoomOnline +
                ", roomTotalDevicesNumber=" + roomTotalDevicesNumber +
                ", roomOnlineSensorDevicesNumber=" + roomOnlineSensorDevicesNumber +
                ", roomMaxTemperature=" + roomMaxTemperature +
                ", changeTemperature=" + changeTemperature +
                ", roomSensorId='" + roomSensorId + '\'' +
                ", roomHeatStatus=" + roomHeatStatus +
                ", roomOpenWindowStatus=" + roomOpenWindowStatus +
                ", roomHumidity='" + roomHumidity + '\'' +
                ", roomPredictiveHeatStatus=" + roomPredictiveHeatStatus +
                ", roomBusinessLockStatus=" + roomBusinessLockStatus +
                ", roomChildLockStatus=" + roomChildLockStatus +
                ", roomCoolingStatus=" + roomCoolingStatus +
                ", roomEnergyUsage='" + roomEnergyUsage + '\'' +
                ", roomHeatPumpMode='" + roomHeatPumpMode + '\'' +
                ", roomEco2='" + roomEco2 + '\'' +
                ", roomTvoc='" + roomTvoc + '\'' +
                ", roomChargingStatus=" + roomChargingStatus +
                ", tempStatus=" + tempStatus +
                ", tempCountdownTotal='" + tempCountdownTotal + '\'' +
                ", tempCountdownRemains='" + tempCountdownRemains + '\'' +
                ", humidityStatus=" + humidityStatus +
                ", humidityCountdownTotal='" + humidityCountdownTotal + '\'' +
                ", humidityCountdownRemains='" + humidityCountdownRemains + '\'' +
                ", tvocStatus=" + tvocStatus +
                ", tvocCountdownTotal='" + tvocCountdownTotal + '\'' +
                ", tvocCountdownRemains='" + tvocCountdownRemains + '\'' +
                ", eco2Status=" + eco2Status +
                ", eco2CountdownTotal='" + eco2CountdownTotal + '\'' +
                ", eco2CountdownRemains='" + eco2CountdownRemains + '\'' +
                ", roomTotalIndividualControlledDevices=" + roomTotalIndividualControlledDevices +
                ", controlSource=" + controlSource +
                ", devices=" + devices +
                ", tempFlag=" + tempFlag +
                ", bindFlag=" + bindFlag +
                ", roomTotalIndividualControlledDeviceIds=" + roomTotalIndividualControlledDeviceIds +
                ", isRoomHeatPumpModeDisabled=" + isRoomHeatPumpModeDisabled +
                ", colors=" + colors +
                '}';
    }
}
