/*
 * Holds one snapshot of a device's readings as a mutable, Serializable bean: temperatures,
 * air-quality levels and masses, power and mode states, runtime counters, battery figures and
 * sensor calibration countdowns. Every accessor stores or returns its field unchanged except
 * getHumidity, which converts the stored text through AppUtils before returning it, so humidity
 * reads back differently from how it was written. toString prints the raw fields rather than going
 * through the getters. There is no constructor, so unset numbers read 0, flags false and strings
 * null.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import android.text.TextUtils;

import com.sydelio.millheater.utils.AppUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's identity is computed from the class
 * shape; any field change makes earlier serialized snapshots unreadable.
 */
public class LastMetrics implements Serializable {

    /**
     * Doubles hold fractional readings here and in temperatureAmbient and temperature; every other
     * numeric reading is an int or long and keeps only whole values.
     */
    private double floorTemperature;

    private int heaterFlag;

    private int eco2Level;

    private String deviceId;

    /**
     * The runtime counters for levels 1 to 8, boost and sleep are ints, capped at 2,147,483,647;
     * larger values cannot be represented in these fields.
     */
    private int runtimeLevelLevel5Ms;

    private int setFanLevelInAuto;

    private int runtimeLevelLevel4Ms;

    /**
     * The three mass fields are Strings, stored and returned as given, while the particle level
     * fields beside them are ints; nothing links a mass to its level.
     */
    private String massPm_25;

    private int particles25Level;

    private String massPm_100;

    private int particles10Level;

    private int humidityLevel;

    private int runtimeLevelBoostMs;

    private int runtimeLevelLevel8Ms;

    private int runtimeLevelLevel3Ms;

    /**
     * One of the few long fields, along with time and the four sensor countdowns, so it can exceed
     * the int range.
     */
    private long airQualityIndex;

    private int runtimeLevelLevel1Ms;

    private int runtimeLevelLevel6Ms;

    private int particles100Level;

    /**
     * The snapshot has two time fields, this long and the sentAt String; nothing here keeps them
     * consistent with each other or parses sentAt.
     */
    private long time;

    private int controlSignal;

    private String massPm_10;

    private int tvocLevel;

    private int runtimeLevelSleepMs;

    private int runtimeLevelLevel7Ms;

    private int runtimeLevelLevel2Ms;

    private int temperatureLevel;

    private String sentAt;

    private double temperatureAmbient;

    private int currentPower;

    private int currentOperationMode;

    /**
     * Kept as text like the masses and humidity, but unlike humidity its getter returns the stored
     * value without any conversion.
     */
    private String energyUsage;

    private int timeSinceHeaterStartup;

    /**
     * Status and mode values such as this one, powerStatus and currentOperationMode are bare ints
     * with no named constants here, so their meanings come from whatever fills the object.
     */
    private int openWindowsStatus;

    private int currentTemperatureTypeInWeeklyProgram;

    private int powerStatus;

    /**
     * Raw text as passed to setHumidity; toString prints this stored form, while getHumidity
     * returns a converted one.
     */
    private String humidity;

    private double temperature;

    private int batteryPercentage;

    /**
     * Calibration state for each sensor is a boolean plus a remaining and a total countdown, both
     * longs; the class never compares remaining with total or updates either over time.
     */
    private boolean ens210SensorCalibrated;

    private long ens210SensorCountdownRemainingTimeTo;

    private long ens210SensorCountdownTotalTime;

    /**
     * eco2 and tvoc are ints separate from eco2Level and tvocLevel declared earlier; each is set
     * on its own, and nothing here derives one from the other.
     */
    private int eco2;

    private int tvoc;

    /**
     * batteryVoltage and batteryPercentage are independent ints; the class does not compute one
     * from the other.
     */
    private int batteryVoltage;

    private int chargingStatus;

    private boolean tvocSensorCalibrated;

    private long tvocSensorCountdownRemainingTimeTo;

    private long tvocSensorCountdownTotalTime;
    /**
     * Like every other getter here except getHumidity, this returns the field as stored, with no
     * rounding.
     */
    public double getFloorTemperature() {
        return floorTemperature;
    }

    public void setFloorTemperature(double floorTemperature) {
        this.floorTemperature = floorTemperature;
    }

    public int getHeaterFlag() {
        return heaterFlag;
    }

    public void setHeaterFlag(int heaterFlag) {
        this.heaterFlag = heaterFlag;
    }

    public int getEco2Level() {
        return eco2Level;
    }

    public void setEco2Level(int eco2Level) {
        this.eco2Level = eco2Level;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getRuntimeLevelLevel5Ms() {
        return runtimeLevelLevel5Ms;
    }

    public void setRuntimeLevelLevel5Ms(int runtimeLevelLevel5Ms) {
        this.runtimeLevelLevel5Ms = runtimeLevelLevel5Ms;
    }

    public int getSetFanLevelInAuto() {
        return setFanLevelInAuto;
    }

    public void setSetFanLevelInAuto(int setFanLevelInAuto) {
        this.setFanLevelInAuto = setFanLevelInAuto;
    }

    public int getRuntimeLevelLevel4Ms() {
        return runtimeLevelLevel4Ms;
    }

    public void setRuntimeLevelLevel4Ms(int runtimeLevelLevel4Ms) {
        this.runtimeLevelLevel4Ms = runtimeLevelLevel4Ms;
    }

    public String getMassPm_25() {
        return massPm_25;
    }

    public void setMassPm_25(String massPm_25) {
        this.massPm_25 = massPm_25;
    }

    public int getParticles25Level() {
        return particles25Level;
    }

    public void setParticles25Level(int particles25Level) {
        this.particles25Level = particles25Level;
    }

    public String getMassPm_100() {
        return massPm_100;
    }

    public void setMassPm_100(String massPm_100) {
        this.massPm_100 = massPm_100;
    }

    public int getParticles10Level() {
        return particles10Level;
    }

    public void setParticles10Level(int particles10Level) {
        this.particles10Level = particles10Level;
    }

    public int getHumidityLevel() {
        return humidityLevel;
    }

    public void setHumidityLevel(int humidityLevel) {
        this.humidityLevel = humidityLevel;
    }

    public int getRuntimeLevelBoostMs() {
        return runtimeLevelBoostMs;
    }

    public void setRuntimeLevelBoostMs(int runtimeLevelBoostMs) {
        this.runtimeLevelBoostMs = runtimeLevelBoostMs;
    }

    public int getRuntimeLevelLevel8Ms() {
        return runtimeLevelLevel8Ms;
    }

    public void setRuntimeLevelLevel8Ms(int runtimeLevelLevel8Ms) {
        this.runtimeLevelLevel8Ms = runtimeLevelLevel8Ms;
    }

    public int getRuntimeLevelLevel3Ms() {
        return runtimeLevelLevel3Ms;
    }

    public void setRuntimeLevelLevel3Ms(int runtimeLevelLevel3Ms) {
        this.runtimeLevelLevel3Ms = runtimeLevelLevel3Ms;
    }

    public long getAirQualityIndex() {
        return airQualityIndex;
    }

    public void setAirQualityIndex(long airQualityIndex) {
        this.airQualityIndex = airQualityIndex;
    }

    public int getRuntimeLevelLevel1Ms() {
        return runtimeLevelLevel1Ms;
    }

    public void setRuntimeLevelLevel1Ms(int runtimeLevelLevel1Ms) {
        this.runtimeLevelLevel1Ms = runtimeLevelLevel1Ms;
    }

    public int getRuntimeLevelLevel6Ms() {
        return runtimeLevelLevel6Ms;
    }

    public void setRuntimeLevelLevel6Ms(int runtimeLevelLevel6Ms) {
        this.runtimeLevelLevel6Ms = runtimeLevelLevel6Ms;
    }

    public int getParticles100Level() {
        return particles100Level;
    }

    public void setParticles100Level(int particles100Level) {
        this.particles100Level = particles100Level;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getControlSignal() {
        return controlSignal;
    }

    public void setControlSignal(int controlSignal) {
        this.controlSignal = controlSignal;
    }

    public String getMassPm_10() {
        return massPm_10;
    }

    public void setMassPm_10(String massPm_10) {
        this.massPm_10 = massPm_10;
    }

    public int getTvocLevel() {
        return tvocLevel;
    }

    public void setTvocLevel(int tvocLevel) {
        this.tvocLevel = tvocLevel;
    }

    public int getRuntimeLevelSleepMs() {
        return runtimeLevelSleepMs;
    }

    public void setRuntimeLevelSleepMs(int runtimeLevelSleepMs) {
        this.runtimeLevelSleepMs = runtimeLevelSleepMs;
    }

    public int getRuntimeLevelLevel7Ms() {
        return runtimeLevelLevel7Ms;
    }

    public void setRuntimeLevelLevel7Ms(int runtimeLevelLevel7Ms) {
        this.runtimeLevelLevel7Ms = runtimeLevelLevel7Ms;
    }

    public int getRuntimeLevelLevel2Ms() {
        return runtimeLevelLevel2Ms;
    }

    public void setRuntimeLevelLevel2Ms(int runtimeLevelLevel2Ms) {
        this.runtimeLevelLevel2Ms = runtimeLevelLevel2Ms;
    }

    public int getTemperatureLevel() {
        return temperatureLevel;
    }

    public void setTemperatureLevel(int temperatureLevel) {
        this.temperatureLevel = temperatureLevel;
    }

    public String getSentAt() {
        return sentAt;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public double getTemperatureAmbient() {
        return temperatureAmbient;
    }

    public void setTemperatureAmbient(double temperatureAmbient) {
        this.temperatureAmbient = temperatureAmbient;
    }

    public int getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(int currentPower) {
        this.currentPower = currentPower;
    }

    public int getCurrentOperationMode() {
        return currentOperationMode;
    }

    public void setCurrentOperationMode(int currentOperationMode) {
        this.currentOperationMode = currentOperationMode;
    }

    public String getEnergyUsage() {
        return energyUsage;
    }

    public void setEnergyUsage(String energyUsage) {
        this.energyUsage = energyUsage;
    }

    public int getTimeSinceHeaterStartup() {
        return timeSinceHeaterStartup;
    }

    public void setTimeSinceHeaterStartup(int timeSinceHeaterStartup) {
        this.timeSinceHeaterStartup = timeSinceHeaterStartup;
    }

    public int getOpenWindowsStatus() {
        return openWindowsStatus;
    }

    public void setOpenWindowsStatus(int openWindowsStatus) {
        this.openWindowsStatus = openWindowsStatus;
    }

    public int getCurrentTemperatureTypeInWeeklyProgram() {
        return currentTemperatureTypeInWeeklyProgram;
    }

    public void setCurrentTemperatureTypeInWeeklyProgram(int currentTemperatureTypeInWeeklyProgram) {
        this.currentTemperatureTypeInWeeklyProgram = currentTemperatureTypeInWeeklyProgram;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    /**
     * Null or empty text is returned unchanged, so callers may get null or ""; any other text is
     * parsed with Double.parseDouble, and the result of AppUtils.gainHumidityOne is returned
     * instead of the stored string. Text that is not a number makes parseDouble throw
     * NumberFormatException out of this getter. That includes whitespace only, such as " ", which
     * TextUtils.isEmpty does not count as empty.
     */
    public String getHumidity() {
        if(TextUtils.isEmpty(humidity))return humidity;
        // The conversion runs on every call and is not cached, so repeated reads repeat the parse;
        // the field itself is never overwritten.
        return AppUtils.gainHumidityOne(Double.parseDouble(humidity));
    }

    /**
     * Stores the text as given; because getHumidity converts on the way out, copying one instance
     * to another through getHumidity and setHumidity stores the converted text, which the next
     * getHumidity passes through the conversion again.
     */
    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public int getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    /**
     * The sensor flags use the isX getter form, while GreeDevice uses getIsX, so bean
     * introspection names these properties ens210SensorCalibrated and tvocSensorCalibrated.
     */
    public boolean isEns210SensorCalibrated() {
        return ens210SensorCalibrated;
    }

    public void setEns210SensorCalibrated(boolean ens210SensorCalibrated) {
        this.ens210SensorCalibrated = ens210SensorCalibrated;
    }

    public long getEns210SensorCountdownTotalTime() {
        return ens210SensorCountdownTotalTime;
    }

    public void setEns210SensorCountdownTotalTime(long ens210SensorCountdownTotalTime) {
        this.ens210SensorCountdownTotalTime = ens210SensorCountdownTotalTime;
    }

    public int getEco2() {
        return eco2;
    }

    public void setEco2(int eco2) {
        this.eco2 = eco2;
    }

    public int getTvoc() {
        return tvoc;
    }

    public void setTvoc(int tvoc) {
        this.tvoc = tvoc;
    }

    public int getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public int getChargingStatus() {
        return chargingStatus;
    }

    public void setChargingStatus(int chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    public boolean isTvocSensorCalibrated() {
        return tvocSensorCalibrated;
    }

    public void setTvocSensorCalibrated(boolean tvocSensorCalibrated) {
        this.tvocSensorCalibrated = tvocSensorCalibrated;
    }

    public long getEns210SensorCountdownRemainingTimeTo() {
        return ens210SensorCountdownRemainingTimeTo;
    }

    public void setEns210SensorCountdownRemainingTimeTo(long ens210SensorCountdownRemainingTimeTo) {
        this.ens210SensorCountdownRemainingTimeTo = ens210SensorCountdownRemainingTimeTo;
    }

    public long getTvocSensorCountdownRemainingTimeTo() {
        return tvocSensorCountdownRemainingTimeTo;
    }

    public void setTvocSensorCountdownRemainingTimeTo(long tvocSensorCountdownRemainingTimeTo) {
        this.tvocSensorCountdownRemainingTimeTo = tvocSensorCountdownRemainingTimeTo;
    }

    public long getTvocSensorCountdownTotalTime() {
        return tvocSensorCountdownTotalTime;
    }

    public void setTvocSensorCountdownTotalTime(long tvocSensorCountdownTotalTime) {
        this.tvocSensorCountdownTotalTime = tvocSensorCountdownTotalTime;
    }

    /**
     * Lists every field except floorTemperature, in declaration order, reading the fields
     * directly; humidity therefore appears as stored rather than converted, and printing never
     * throws from parsing. String fields are wrapped in single quotes, and a null one prints as
     * 'null'.
     */
    @Override
    public String toString() {
        // Built by + concatenation of named fields, so a field added to the class shows up in the
        // output only if it is also added here.
        return "LastMetrics{" +
                "heaterFlag=" + heaterFlag +
                ", eco2Level=" + eco2Level +
                ", deviceId='" + deviceId + '\'' +
                ", runtimeLevelLevel5Ms=" + runtimeLevelLevel5Ms +
                ", setFanLevelInAuto=" + setFanLevelInAuto +
                ", runtimeLevelLevel4Ms=" + runtimeLevelLevel4Ms +
                ", massPm_25='" + massPm_25 + '\'' +
                ", particles25Level=" + particles25Level +
                ", massPm_100='" + massPm_100 + '\'' +
                ", particles10Level=" + particles10Level +
                ", humidityLevel=" + humidityLevel +
                ", runtimeLevelBoostMs=" + runtimeLevelBoostMs +
                ", runtimeLevelLevel8Ms=" + runtimeLevelLevel8Ms +
                ", runtimeLevelLevel3Ms=" + runtimeLevelLevel3Ms +
                ", airQualityIndex=" + airQualityIndex +
                ", runtimeLevelLevel1Ms=" + runtimeLevelLevel1Ms +
                ", runtimeLevelLevel6Ms=" + runtimeLevelLevel6Ms +
                ", particles100Level=" + particles100Level +
                ", time=" + time +
                ", controlSignal=" + controlSignal +
                ", massPm_10='" + massPm_10 + '\'' +
                ", tvocLevel=" + tvocLevel +
                ", runtimeLevelSleepMs=" + runtimeLevelSleepMs +
                ", runtimeLevelLevel7Ms=" + runtimeLevelLevel7Ms +
                ", runtimeLevelLevel2Ms=" + runtimeLevelLevel2Ms +
                ", temperatureLevel=" + temperatureLevel +
                ", sentAt='" + sentAt + '\'' +
                ", temperatureAmbient=" + temperatureAmbient +
                ", currentPower=" + currentPower +
                ", currentOperationMode=" + currentOperationMode +
                ", energyUsage='" + energyUsage + '\'' +
                ", timeSinceHeaterStartup=" + timeSinceHeaterStartup +
                ", openWindowsStatus=" + openWindowsStatus +
                ", currentTemperatureTypeInWeeklyProgram=" + currentTemperatureTypeInWeeklyProgram +
                ", powerStatus=" + powerStatus +
                ", humidity='" + humidity + '\'' +
                ", temperature=" + temperature +
                ", batteryPercentage=" + batteryPercentage +
                ", ens210SensorCalibrated=" + ens210SensorCalibrated +
                ", ens210SensorCountdownRemainingTimeTo=" + ens210SensorCountdownRemainingTimeTo +
                ", ens210SensorCountdownTotalTime=" + ens210SensorCountdownTotalTime +
                ", eco2=" + eco2 +
                ", tvoc=" + tvoc +
                ", batteryVoltage=" + batteryVoltage +
                ", chargingStatus=" + chargingStatus +
                ", tvocSensorCalibrated=" + tvocSensorCalibrated +
                ", tvocSensorCountdownRemainingTimeTo=" + tvocSensorCountdownRemainingTimeTo +
                ", tvocSensorCountdownTotalTime=" + tvocSensorCountdownTotalTime +
                '}';
    }
}
