/*
 * Holds one snapshot of a device's reported values as plain fields, each with a getter and setter
 * that only read or write it. Setters store values exactly as given, with no range or null checks.
 * Unset numeric fields therefore read as 0 and unset strings as null. Several fields are declared
 * below their accessors, which Java allows, and declaration order does not change behavior.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

public class PanelG1DetailBean {
    /**
     * A millisecond-sized long like reportTime202 and reportTime203. The three are stored
     * separately and nothing keeps them in step.
     */
    private long reportTime;
    /**
     * Separate from currentTemp, and setting one does not update the other.
     */
    private int currentValue1;   //当前温度
    /**
     * Separate from targetTemp, and nothing copies between them.
     */
    private int targetValue1;    //目标温度
    private int fanStatus;    //风扇状态
    /**
     * Stored independently of fanStatus, not derived from it.
     */
    private int fanStatusShow;//风扇状态展示
    private int tibberControl; //电价控制是否开启
    /**
     * A String, unlike the other sensor readings here, so it can be null when never set.
     */
    private String pmStr;                 //pm25值
    private String subDomain;
    private long reportTime202;
    private int currentTemp;
    private int heatStatus;
    private int preHeatStatus;
    private String roomId;
    private int coolingStatus;
    private int plusFlag1;
    private int lock;
    private int synError;
    private int deviceStatus;
    private int usbConnected;
    private int isHoliday;
    private int powerStatus;
    private int power;
    private int m_flag;
    private long chargingTime;
    private int plusFlag2;
    private int mgm3;              // 甲醛浓度
    private long createTime;
    private String deviceName;
    private int targetTemp;       //目标温度;
    private int humidity;         //湿度;
    private int ppm;              //甲醛
    private int open;             //开窗
    private int operationMode;    //模式
    private int batteryPer;       //电量百分比
    private int canChangeTemp;    //是否可以使用APP端单位按钮切换温度
    private int holidayTemp;
    private int regulatorType;
    /**
     * A long, while roomId is a String, so the two ids are not interchangeable.
     */
    private long deviceId;
    private String mac;
    private int index;
    private int utc;
    private int powerPer;

    public int getPowerPer() {
        return powerPer;
    }

    public void setPowerPer(int powerPer) {
        this.powerPer = powerPer;
    }

    /**
     * Returns the stored value as is. Nothing limits charging to the two values its comment names.
     */
    public int getCharging() {
        return charging;
    }

    public void setCharging(int charging) {
        this.charging = charging;
    }

    // 是否在充电：充电：1  不充电：0
    private int charging;

    public int getTempDiff() {
        return tempDiff;
    }

    public void setTempDiff(int tempDiff) {
        this.tempDiff = tempDiff;
    }

    /**
     * Declared after its accessors, which is legal in Java.
     */
    private int tempDiff;


    /**
     * The accessor names keep the underscore of m_flag, so the pairing depends on that exact
     * spelling.
     */
    public int getM_flag() {
        return m_flag;
    }

    public void setM_flag(int m_flag) {
        this.m_flag = m_flag;
    }

    public int getCanChangeTemp() {
        return canChangeTemp;
    }

    public void setCanChangeTemp(int canChangeTemp) {
        this.canChangeTemp = canChangeTemp;
    }

    public int getBatteryPer() {
        return batteryPer;
    }

    public void setBatteryPer(int batteryPer) {
        this.batteryPer = batteryPer;
    }

    public int getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(int operationMode) {
        this.operationMode = operationMode;
    }

    /**
     * Reads the int field declared just below, unrelated to the double electricity.
     */
    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    private int energy;       //电

    public int getPpm() {
        return ppm;
    }

    public void setPpm(int ppm) {
        this.ppm = ppm;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getHolidayTemp() {
        return holidayTemp;
    }

    public void setHolidayTemp(int holidayTemp) {
        this.holidayTemp = holidayTemp;
    }

    public int getUtc() {
        return utc;
    }

    public void setUtc(int utc) {
        this.utc = utc;
    }

    public String getPmStr() {
        return pmStr;
    }

    public void setPmStr(String pmStr) {
        this.pmStr = pmStr;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public int getFanStatus() {
        return fanStatus;
    }

    public void setFanStatus(int fanStatus) {
        this.fanStatus = fanStatus;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getUsbConnected() {
        return usbConnected;
    }

    public void setUsbConnected(int usbConnected) {
        this.usbConnected = usbConnected;
    }

    /**
     * The accessor names follow the field's mixed capitalization eleTIme exactly, so keep them in
     * step if either is renamed.
     */
    public long getEleTIme() {
        return eleTIme;
    }

    public void setEleTIme(long eleTIme) {
        this.eleTIme = eleTIme;
    }

    private long eleTIme;

    /**
     * Despite the "is" prefix this returns an int, not a boolean, so callers must compare it with
     * a number.
     */
    public int getIsHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public int getPlusFlag1() {
        return plusFlag1;
    }

    public void setPlusFlag1(int plusFlag1) {
        this.plusFlag1 = plusFlag1;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPreHeatStatus() {
        return preHeatStatus;
    }

    public void setPreHeatStatus(int preHeatStatus) {
        this.preHeatStatus = preHeatStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public long getReportTime202() {
        return reportTime202;
    }

    public void setReportTime202(long reportTime202) {
        this.reportTime202 = reportTime202;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getHeatStatus() {
        return heatStatus;
    }

    public void setHeatStatus(int heatStatus) {
        this.heatStatus = heatStatus;
    }

    public int getTargetValue1() {
        return targetValue1;
    }

    public void setTargetValue1(int targetValue1) {
        this.targetValue1 = targetValue1;
    }

    public long getChargingTime() {
        return chargingTime;
    }

    public void setChargingTime(long chargingTime) {
        this.chargingTime = chargingTime;
    }

    /**
     * The only floating-point value in the class. It is a double while all other measures are int
     * or long.
     */
    public double getElectricity() {
        return electricity;
    }

    public void setElectricity(double electricity) {
        this.electricity = electricity;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public void setSubDomain(String subDomain) {
        this.subDomain = subDomain;
    }

    public int getPlusFlag2() {
        return plusFlag2;
    }

    public void setPlusFlag2(int plusFlag2) {
        this.plusFlag2 = plusFlag2;
    }

    public int getMgm3() {
        return mgm3;
    }

    public void setMgm3(int mgm3) {
        this.mgm3 = mgm3;
    }

    public int getSynError() {
        return synError;
    }

    public void setSynError(int synError) {
        this.synError = synError;
    }

    public int getCoolingStatus() {
        return coolingStatus;
    }

    public void setCoolingStatus(int coolingStatus) {
        this.coolingStatus = coolingStatus;
    }

    private double electricity;

    /**
     * A long, stored apart from the int isManualControl, and neither is derived from the other.
     */
    private long manualControlTime;
    private int openapiControl;

    public long getManualControlTime() {
        return manualControlTime;
    }

    public void setManualControlTime(long manualControlTime) {
        this.manualControlTime = manualControlTime;
    }

    public int getOpenapiControl() {
        return openapiControl;
    }

    public void setOpenapiControl(int openapiControl) {
        this.openapiControl = openapiControl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getFanStatusShow() {
        return fanStatusShow;
    }

    public void setFanStatusShow(int fanStatusShow) {
        this.fanStatusShow = fanStatusShow;
    }


    public int getCurrentValue1() {
        return currentValue1;
    }

    public void setCurrentValue1(int currentValue1) {
        this.currentValue1 = currentValue1;
    }

    public int getTibberControl() {
        return tibberControl;
    }

    public void setTibberControl(int tibberControl) {
        this.tibberControl = tibberControl;
    }

    /**
     * Returns an int like getIsHoliday, so its "Is" prefix does not make it a boolean property.
     */
    public int getIsManualControl() {
        return isManualControl;
    }

    public void setIsManualControl(int isManualControl) {
        this.isManualControl = isManualControl;
    }


    private int isManualControl;

    /**
     * Declared apart from plusFlag1 and plusFlag2, but handled the same way: a plain int with no
     * checks.
     */
    public int getPlusFlag3() {
        return plusFlag3;
    }

    public void setPlusFlag3(int plusFlag3) {
        this.plusFlag3 = plusFlag3;
    }

    private int plusFlag3;


    public int getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(int targetTemp) {
        this.targetTemp = targetTemp;
    }

    public long getReportTime203() {
        return reportTime203;
    }

    public void setReportTime203(long reportTime203) {
        this.reportTime203 = reportTime203;
    }

    public int getRegulatorType() {
        return regulatorType;
    }

    public void setRegulatorType(int regulatorType) {
        this.regulatorType = regulatorType;
    }

    /**
     * The third report timestamp, kept apart from reportTime and reportTime202.
     */
    private long reportTime203;

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }


    /**
     * A String that stays null until setMac is called. No format is checked.
     */
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
