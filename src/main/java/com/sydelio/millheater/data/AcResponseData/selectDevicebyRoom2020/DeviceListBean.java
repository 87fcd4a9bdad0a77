/*
 * Holds one device entry for a room's device list: identity, status codes, sensor readings,
 * per-sensor automatic-control flags, charging and countdown texts, colours and display switches.
 * Lombok's @Data supplies the accessors, while toString, equals, hashCode and canEqual are written
 * out by hand. All three of those methods cover the same 43 fields, in the same order. A new field
 * must therefore be added to each of them by hand, or two beans that differ only in that field
 * will compare equal and print alike. Every field is mutable and has no range checks, so any int
 * or String a caller sets is stored, compared and printed as is.
 */
package com.sydelio.millheater.data.AcResponseData.selectDevicebyRoom2020;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field here, and a no-argument constructor because
 * no field is final. It does not generate toString, equals, hashCode or canEqual, since methods
 * with those names already exist below.
 */
@Data
public class DeviceListBean  {
    /**
     * This field is package-private and starts false. Because its name begins with "is", Lombok
     * names its accessors isBanner() and setBanner(boolean), and the methods below call
     * isBanner(). It takes part in equals and hashCode, so a banner entry never equals an
     * otherwise identical device entry.
     */
    boolean isBanner =false;//标示是否是banner
    /**
     * Without an initializer this starts false, the Java default. Lombok's accessors are
     * isChecked() and setChecked(boolean). Selection state counts toward equals and hashCode, so
     * checking or unchecking an entry changes its hash. An entry mutated while it sits in a
     * HashSet or HashMap key can then no longer be found there.
     */
    boolean isChecked;//标示是否选中
    /**
     * The public fields can be read directly or through the generated getters, and both routes
     * give the same value. The equals and hashCode below always go through the getters.
     */
    public String deviceId;
    public String deviceName;
    /**
     * The temperature is kept as text and nothing here parses it. In equals, "21" and "21.0" are
     * different values even if they mean the same temperature.
     */
    public String currentTemp;
    public String mac;
    /**
     * This is a plain int with no validation. A code outside the listed set is kept, printed and
     * compared like any other.
     */
    public int heaterFlag; // 0 – 离线， 1 – 运行， 2 – 待机， 3 – 停止， 4 - 湿控开机
    public String subDomainId;
    /*0 - 未设置，1 - 正在冷却，2 - 打开加热器， 3 – 待机 4 - 湿控开机*/
    public int deviceStatus;
    /*1 - 开关设备，2- 模式设备， 3- 风力设备， 4- 带温度控制睡眠模式 5- 人工调温-湿度大于预设后，工作一段时间 6 人工调温-湿度连续大于预设后，再工作一段时间*/
    public int controlType;
    /*0 - 不能调节温度，1- 能调节温度*/
    public int canChangeTemp;
    /*最大温度*/
    public int maxTemperature;
    /*手动调节的温度*/
    public int changeTemperature;
    /**
     * tvoc
     */
    public String tvoc;
    /**
     * 二氧化碳
     */
    public String eco2;
    /**
     * 湿度
     */
    public String humidity;
    /**
     * 电量
     */
    public String electricity;
    /**
     * 1-空调 2-新风机
     */
    public int deviceType;
    /**
     * 温湿联动，0，停止  1，开始
     */
    public int coolingStatus;
    /**
     * eco2状态 0 不自动控制   1 自动控制
     */
    private int eco2Status;
    /**
     * temp状态 0 不自动控制   1 自动控制
     */
    private int tempStatus;
    /**
     * tvoc状态 0 不自动控制   1 自动控制
     */
    private int tvocStatus;
    /**
     * humidity状态 0 不自动控制   1 自动控制
     */
    private int humidityStatus;
    /**
     * eco2充电提示信息
     */
    private String eco2ChargingStr;
    /**
     * temp充电提示信息
     */
    private String tempChargingStr;
    /**
     * tvoc充电提示信息
     */
    private String tvocChargingStr;
    /**
     * humidity充电提示信息
     */
    private String humidityChargingStr;
    /**
     * tvoc 充电时长
     */
    private String tvocCountdownTotalStr;
    /**
     * temp 充电时长
     */
    private String tempCountdownTotalStr;
    /**
     * humidity 充电时长
     */
    private String humidityCountdownTotalStr;
    /**
     * eco2 充电时长
     */
    private String eco2CountdownTotalStr;
    /**
     * temp 当前充电时长
     */
    private String tempCountdownStr;
    /**
     * humidity 当前充电时长
     */
    private String humidityCountdownStr;
    /**
     * tvoc 当前充电时长
     */
    private String tvocCountdownStr;
    /**
     * eco2 当前充电时长
     */
    private String eco2CountdownStr;

    /**
     * temp颜色
     */
    private int tempColor;
    /**
     * humidity颜色
     */
    private int humidityColor;
    /**
     * tvoc颜色
     */
    private int tvocColor;
    /**
     * eco2颜色
     */
    private int eco2Color;
    /**
     * tvoc目标值,安全值，eco2目标值，0，保持现状
     */
    private int maxTvoc;

    /**
     * This flag and the three after it are private, so they are reached only through the Lombok
     * getters and setters. Their explicit 0 matches the Java default for int, and all four count
     * toward equals and hashCode.
     */
    private int showOpen = 0; //0不显示， 1 显示
    private int showChildLock = 0;
    private int showBusinessLock = 0;
    private int showPreHeat = 0;

    @Override
    public String toString() {
        // The fields are printed in declaration order through their getters. A null String prints
        // as the text "null", so a missing value and the literal text "null" look the same in
        // logs.
        return "DeviceListBean(isBanner=" + this.isBanner() + ", isChecked=" + this.isChecked() + ", deviceId=" + this.getDeviceId() + ", deviceName=" + this.getDeviceName() + ", currentTemp=" + this.getCurrentTemp() + ", mac=" + this.getMac() + ", heaterFlag=" + this.getHeaterFlag() + ", subDomainId=" + this.getSubDomainId() + ", deviceStatus=" + this.getDeviceStatus() + ", controlType=" + this.getControlType() + ", canChangeTemp=" + this.getCanChangeTemp() + ", maxTemperature=" + this.getMaxTemperature() + ", changeTemperature=" + this.getChangeTemperature() + ", tvoc=" + this.getTvoc() + ", eco2=" + this.getEco2() + ", humidity=" + this.getHumidity() + ", electricity=" + this.getElectricity() + ", deviceType=" + this.getDeviceType() + ", coolingStatus=" + this.getCoolingStatus() + ", eco2Status=" + this.getEco2Status() + ", tempStatus=" + this.getTempStatus() + ", tvocStatus=" + this.getTvocStatus() + ", humidityStatus=" + this.getHumidityStatus() + ", eco2ChargingStr=" + this.getEco2ChargingStr() + ", tempChargingStr=" + this.getTempChargingStr() + ", tvocChargingStr=" + this.getTvocChargingStr() + ", humidityChargingStr=" + this.getHumidityChargingStr() + ", tvocCountdownTotalStr=" + this.getTvocCountdownTotalStr() + ", tempCountdownTotalStr=" + this.getTempCountdownTotalStr() + ", humidityCountdownTotalStr=" + this.getHumidityCountdownTotalStr() + ", eco2CountdownTotalStr=" + this.getEco2CountdownTotalStr() + ", tempCountdownStr=" + this.getTempCountdownStr() + ", humidityCountdownStr=" + this.getHumidityCountdownStr() + ", tvocCountdownStr=" + this.getTvocCountdownStr() + ", eco2CountdownStr=" + this.getEco2CountdownStr() + ", tempColor=" + this.getTempColor() + ", humidityColor=" + this.getHumidityColor() + ", tvocColor=" + this.getTvocColor() + ", eco2Color=" + this.getEco2Color() + ", maxTvoc=" + this.getMaxTvoc() + ", showOpen=" + this.getShowOpen() + ", showChildLock=" + this.getShowChildLock() + ", showBusinessLock=" + this.getShowBusinessLock() + ", showPreHeat=" + this.getShowPreHeat()+ ")";
    }

    /**
     * This supports the symmetric equality check in equals. A subclass that overrides it to accept
     * only its own type stops a base instance from equalling a subclass instance in either
     * direction.
     */
    protected boolean canEqual(Object o) {
        // This is true for this class and every subclass that does not override it.
        return o instanceof DeviceListBean;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal, and this skips every field comparison.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without any field access.
        if (!(o instanceof DeviceListBean)) return false;
        DeviceListBean other = (DeviceListBean) o;
        // This is called on the other object, so a subclass's narrower canEqual also gets a say
        // when the base object is the receiver.
        if (!other.canEqual(this)) return false;
        // The cheap primitive comparisons come before the String ones, so beans that differ in a
        // flag or code return early. The order changes only speed, not the result.
        if (this.isBanner() != other.isBanner()) return false;
        if (this.isChecked() != other.isChecked()) return false;
        if (this.getHeaterFlag() != other.getHeaterFlag()) return false;
        if (this.getDeviceStatus() != other.getDeviceStatus()) return false;
        if (this.getControlType() != other.getControlType()) return false;
        if (this.getCanChangeTemp() != other.getCanChangeTemp()) return false;
        if (this.getMaxTemperature() != other.getMaxTemperature()) return false;
        if (this.getChangeTemperature() != other.getChangeTemperature()) return false;
        if (this.getDeviceType() != other.getDeviceType()) return false;
        if (this.getCoolingStatus() != other.getCoolingStatus()) return false;
        if (this.getEco2Status() != other.getEco2Status()) return false;
        if (this.getTempStatus() != other.getTempStatus()) return false;
        if (this.getTvocStatus() != other.getTvocStatus()) return false;
        if (this.getHumidityStatus() != other.getHumidityStatus()) return false;
        if (this.getTempColor() != other.getTempColor()) return false;
        if (this.getHumidityColor() != other.getHumidityColor()) return false;
        if (this.getTvocColor() != other.getTvocColor()) return false;
        if (this.getEco2Color() != other.getEco2Color()) return false;
        if (this.getMaxTvoc() != other.getMaxTvoc()) return false;
        if (this.getShowOpen() != other.getShowOpen()) return false;
        if (this.getShowChildLock() != other.getShowChildLock()) return false;
        if (this.getShowBusinessLock() != other.getShowBusinessLock()) return false;
        if (this.getShowPreHeat() != other.getShowPreHeat()) return false;
        // Each String pair below follows one pattern: two nulls count as equal, null against
        // non-null does not, and otherwise String.equals decides, which is case-sensitive.
        Object this$deviceId = this.getDeviceId();
        Object other$deviceId = other.getDeviceId();
        // For example, deviceId null on both sides passes on to the next field, while null against
        // "A1" returns false.
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId))
            return false;
        Object this$deviceName = this.getDeviceName();
        Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
            return false;
        Object this$currentTemp = this.getCurrentTemp();
        Object other$currentTemp = other.getCurrentTemp();
        if (this$currentTemp == null ? other$currentTemp != null : !this$currentTemp.equals(other$currentTemp))
            return false;
        Object this$mac = this.getMac();
        Object other$mac = other.getMac();
        if (this$mac == null ? other$mac != null : !this$mac.equals(other$mac)) return false;
        Object this$subDomainId = this.getSubDomainId();
        Object other$subDomainId = other.getSubDomainId();
        if (this$subDomainId == null ? other$subDomainId != null : !this$subDomainId.equals(other$subDomainId))
            return false;
        Object this$tvoc = this.getTvoc();
        Object other$tvoc = other.getTvoc();
        if (this$tvoc == null ? other$tvoc != null : !this$tvoc.equals(other$tvoc)) return false;
        Object this$eco2 = this.getEco2();
        Object other$eco2 = other.getEco2();
        if (this$eco2 == null ? other$eco2 != null : !this$eco2.equals(other$eco2)) return false;
        Object this$humidity = this.getHumidity();
        Object other$humidity = other.getHumidity();
        if (this$humidity == null ? other$humidity != null : !this$humidity.equals(other$humidity))
            return false;
        Object this$electricity = this.getElectricity();
        Object other$electricity = other.getElectricity();
        if (this$electricity == null ? other$electricity != null : !this$electricity.equals(other$electricity))
            return false;
        Object this$eco2ChargingStr = this.getEco2ChargingStr();
        Object other$eco2ChargingStr = other.getEco2ChargingStr();
        if (this$eco2ChargingStr == null ? other$eco2ChargingStr != null : !this$eco2ChargingStr.equals(other$eco2ChargingStr))
            return false;
        Object this$tempChargingStr = this.getTempChargingStr();
        Object other$tempChargingStr = other.getTempChargingStr();
        if (this$tempChargingStr == null ? other$tempChargingStr != null : !this$tempChargingStr.equals(other$tempChargingStr))
            return false;
        Object this$tvocChargingStr = this.getTvocChargingStr();
        Object other$tvocChargingStr = other.getTvocChargingStr();
        if (this$tvocChargingStr == null ? other$tvocChargingStr != null : !this$tvocChargingStr.equals(other$tvocChargingStr))
            return false;
        Object this$humidityChargingStr = this.getHumidityChargingStr();
        Object other$humidityChargingStr = other.getHumidityChargingStr();
        if (this$humidityChargingStr == null ? other$humidityChargingStr != null : !this$humidityChargingStr.equals(other$humidityChargingStr))
            return false;
        Object this$tvocCountdownTotalStr = this.getTvocCountdownTotalStr();
        Object other$tvocCountdownTotalStr = other.getTvocCountdownTotalStr();
        if (this$tvocCountdownTotalStr == null ? other$tvocCountdownTotalStr != null : !this$tvocCountdownTotalStr.equals(other$tvocCountdownTotalStr))
            return false;
        Object this$tempCountdownTotalStr = this.getTempCountdownTotalStr();
        Object other$tempCountdownTotalStr = other.getTempCountdownTotalStr();
        if (this$tempCountdownTotalStr == null ? other$tempCountdownTotalStr != null : !this$tempCountdownTotalStr.equals(other$tempCountdownTotalStr))
            return false;
        Object this$humidityCountdownTotalStr = this.getHumidityCountdownTotalStr();
        Object other$humidityCountdownTotalStr = other.getHumidityCountdownTotalStr();
        if (this$humidityCountdownTotalStr == null ? other$humidityCountdownTotalStr != null : !this$humidityCountdownTotalStr.equals(other$humidityCountdownTotalStr))
            return false;
        Object this$eco2CountdownTotalStr = this.getEco2CountdownTotalStr();
        Object other$eco2CountdownTotalStr = other.getEco2CountdownTotalStr();
        if (this$eco2CountdownTotalStr == null ? other$eco2CountdownTotalStr != null : !this$eco2CountdownTotalStr.equals(other$eco2CountdownTotalStr))
            return false;
        Object this$tempCountdownStr = this.getTempCountdownStr();
        Object other$tempCountdownStr = other.getTempCountdownStr();
        if (this$tempCountdownStr == null ? other$tempCountdownStr != null : !this$tempCountdownStr.equals(other$tempCountdownStr))
            return false;
        Object this$humidityCountdownStr = this.getHumidityCountdownStr();
        Object other$humidityCountdownStr = other.getHumidityCountdownStr();
        if (this$humidityCountdownStr == null ? other$humidityCountdownStr != null : !this$humidityCountdownStr.equals(other$humidityCountdownStr))
            return false;
        Object this$tvocCountdownStr = this.getTvocCountdownStr();
        Object other$tvocCountdownStr = other.getTvocCountdownStr();
        if (this$tvocCountdownStr == null ? other$tvocCountdownStr != null : !this$tvocCountdownStr.equals(other$tvocCountdownStr))
            return false;
        Object this$eco2CountdownStr = this.getEco2CountdownStr();
        Object other$eco2CountdownStr = other.getEco2CountdownStr();
        if (this$eco2CountdownStr == null ? other$eco2CountdownStr != null : !this$eco2CountdownStr.equals(other$eco2CountdownStr))
            return false;
        // This is reached only when all 23 primitive fields and all 20 String fields match.
        return true;
    }

    /**
     * The hash mixes the same fields as equals, so beans that are equal always get the same hash.
     * Each field shifts the running value by multiplying by 59 and then adds its own contribution.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 makes the field order matter. Swapping the values of two int fields
        // usually changes the result.
        final int PRIME = 59;
        int result = 1;
        // A boolean contributes 79 when true and 97 when false. Starting from 1 with isBanner
        // false gives 1*59+97 = 156, and isChecked true then gives 156*59+79 = 9283.
        result = result * PRIME + (this.isBanner() ? 79 : 97);
        result = result * PRIME + (this.isChecked() ? 79 : 97);
        // An int field adds its raw value, so heaterFlag 2 adds 2 after the multiplication.
        result = result * PRIME + this.getHeaterFlag();
        result = result * PRIME + this.getDeviceStatus();
        result = result * PRIME + this.getControlType();
        result = result * PRIME + this.getCanChangeTemp();
        result = result * PRIME + this.getMaxTemperature();
        result = result * PRIME + this.getChangeTemperature();
        result = result * PRIME + this.getDeviceType();
        result = result * PRIME + this.getCoolingStatus();
        result = result * PRIME + this.getEco2Status();
        result = result * PRIME + this.getTempStatus();
        result = result * PRIME + this.getTvocStatus();
        result = result * PRIME + this.getHumidityStatus();
        result = result * PRIME + this.getTempColor();
        result = result * PRIME + this.getHumidityColor();
        result = result * PRIME + this.getTvocColor();
        result = result * PRIME + this.getEco2Color();
        result = result * PRIME + this.getMaxTvoc();
        result = result * PRIME + this.getShowOpen();
        result = result * PRIME + this.getShowChildLock();
        result = result * PRIME + this.getShowBusinessLock();
        result = result * PRIME + this.getShowPreHeat();
        Object $deviceId = this.getDeviceId();
        // A null String contributes 43 in place of its hash, which keeps null and non-null values
        // apart in most cases and avoids a NullPointerException.
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        Object $currentTemp = this.getCurrentTemp();
        result = result * PRIME + ($currentTemp == null ? 43 : $currentTemp.hashCode());
        Object $mac = this.getMac();
        result = result * PRIME + ($mac == null ? 43 : $mac.hashCode());
        Object $subDomainId = this.getSubDomainId();
        result = result * PRIME + ($subDomainId == null ? 43 : $subDomainId.hashCode());
        Object $tvoc = this.getTvoc();
        result = result * PRIME + ($tvoc == null ? 43 : $tvoc.hashCode());
        Object $eco2 = this.getEco2();
        result = result * PRIME + ($eco2 == null ? 43 : $eco2.hashCode());
        Object $humidity = this.getHumidity();
        result = result * PRIME + ($humidity == null ? 43 : $humidity.hashCode());
        Object $electricity = this.getElectricity();
        result = result * PRIME + ($electricity == null ? 43 : $electricity.hashCode());
        Object $eco2ChargingStr = this.getEco2ChargingStr();
        result = result * PRIME + ($eco2ChargingStr == null ? 43 : $eco2ChargingStr.hashCode());
        Object $tempChargingStr = this.getTempChargingStr();
        result = result * PRIME + ($tempChargingStr == null ? 43 : $tempChargingStr.hashCode());
        Object $tvocChargingStr = this.getTvocChargingStr();
        result = result * PRIME + ($tvocChargingStr == null ? 43 : $tvocChargingStr.hashCode());
        Object $humidityChargingStr = this.getHumidityChargingStr();
        result = result * PRIME + ($humidityChargingStr == null ? 43 : $humidityChargingStr.hashCode());
        Object $tvocCountdownTotalStr = this.getTvocCountdownTotalStr();
        result = result * PRIME + ($tvocCountdownTotalStr == null ? 43 : $tvocCountdownTotalStr.hashCode());
        Object $tempCountdownTotalStr = this.getTempCountdownTotalStr();
        result = result * PRIME + ($tempCountdownTotalStr == null ? 43 : $tempCountdownTotalStr.hashCode());
        Object $humidityCountdownTotalStr = this.getHumidityCountdownTotalStr();
        result = result * PRIME + ($humidityCountdownTotalStr == null ? 43 : $humidityCountdownTotalStr.hashCode());
        Object $eco2CountdownTotalStr = this.getEco2CountdownTotalStr();
        result = result * PRIME + ($eco2CountdownTotalStr == null ? 43 : $eco2CountdownTotalStr.hashCode());
        Object $tempCountdownStr = this.getTempCountdownStr();
        result = result * PRIME + ($tempCountdownStr == null ? 43 : $tempCountdownStr.hashCode());
        Object $humidityCountdownStr = this.getHumidityCountdownStr();
        result = result * PRIME + ($humidityCountdownStr == null ? 43 : $humidityCountdownStr.hashCode());
        Object $tvocCountdownStr = this.getTvocCountdownStr();
        result = result * PRIME + ($tvocCountdownStr == null ? 43 : $tvocCountdownStr.hashCode());
        Object $eco2CountdownStr = this.getEco2CountdownStr();
        result = result * PRIME + ($eco2CountdownStr == null ? 43 : $eco2CountdownStr.hashCode());
        // The int arithmetic silently wraps on overflow after many multiplications. The result can
        // be negative, and that is still a valid hash code.
        return result;
    }

}
