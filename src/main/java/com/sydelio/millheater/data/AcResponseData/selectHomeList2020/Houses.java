/*
 * Holds one house record as plain fields, each with a getter and setter, plus a toString that
 * prints every field. It implements Serializable, and every field is a String, long or double, so
 * default Java serialization covers the whole object. No setter checks or converts its input:
 * nulls and any numeric value are stored exactly as given. The temperature fields are doubles, and
 * two of them also accept an int through an overloaded setter.
 */
package com.sydelio.millheater.data.AcResponseData.selectHomeList2020;

import java.io.Serializable;

public class Houses implements Serializable {
    private String id;
    private String name;
    private String postalCode;
    private String timezone;
    private String ownerId;
    private String mode;

    /**
     * Vacation start and end are longs while overrideEndDate is a String, so callers read the two
     * kinds of date differently; a new object holds 0 in both longs until they are set.
     */
    private long vacationStartDate;
    private long vacationEndDate;
    /**
     * Until a setter runs, a double field holds 0.0, so an unset temperature looks the same as a
     * stored 0.0.
     */
    private double vacationTemperature;
    private String vacationModeType;
    private String overrideModeType;
    private String overrideEndDate;
    private double houseComfortTemperature;
    private double houseSleepTemperature;

    /**
     * Both sort types are stored and returned unchanged; nothing in this class interprets them.
     */
    private String roomSortType;
    private String deviceSortType;


    public String getRoomSortType() {
        return roomSortType;
    }

    public void setRoomSortType(String roomSortType) {
        this.roomSortType = roomSortType;
    }

    public String getDeviceSortType() {
        return deviceSortType;
    }

    public void setDeviceSortType(String deviceSortType) {
        this.deviceSortType = deviceSortType;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }



    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }



    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }



    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }



    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }



    public void setVacationStartDate(long vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public long getVacationStartDate() {
        return vacationStartDate;
    }



    public void setVacationEndDate(long vacationEndDate) {
        this.vacationEndDate = vacationEndDate;
    }

    public long getVacationEndDate() {
        return vacationEndDate;
    }



    /**
     * This int overload widens the argument into the double field, so setVacationTemperature(20)
     * stores 20.0. Java picks this overload for int arguments and the double overload below for
     * double arguments, and both write the same field.
     */
    public void setVacationTemperature(int vacationTemperature) {
        this.vacationTemperature = vacationTemperature;
    }



    public void setVacationModeType(String vacationModeType) {
        this.vacationModeType = vacationModeType;
    }

    public String getVacationModeType() {
        return vacationModeType;
    }



    public void setOverrideModeType(String overrideModeType) {
        this.overrideModeType = overrideModeType;
    }

    public String getOverrideModeType() {
        return overrideModeType;
    }


    public String getOverrideEndDate() {
        return overrideEndDate;
    }

    public void setOverrideEndDate(String overrideEndDate) {
        this.overrideEndDate = overrideEndDate;
    }



    /**
     * This works like the vacation overload: setHouseComfortTemperature(21) stores 21.0 in the
     * same field that the double overload writes.
     */
    public void setHouseComfortTemperature(int houseComfortTemperature) {
        this.houseComfortTemperature = houseComfortTemperature;
    }

    public void setVacationTemperature(double vacationTemperature) {
        this.vacationTemperature = vacationTemperature;
    }
    public double getVacationTemperature() {
        return vacationTemperature;
    }

    public double getHouseComfortTemperature() {
        return houseComfortTemperature;
    }

    public void setHouseComfortTemperature(double houseComfortTemperature) {
        this.houseComfortTemperature = houseComfortTemperature;
    }

    public double getHouseSleepTemperature() {
        return houseSleepTemperature;
    }

    /**
     * Sleep temperature has only this double setter, but an int argument still compiles because
     * Java widens it, so 18 is stored as 18.0.
     */
    public void setHouseSleepTemperature(double houseSleepTemperature) {
        this.houseSleepTemperature = houseSleepTemperature;
    }

    @Override
    public String toString() {
        // The string is built by concatenation, so a null String field prints inside its quotes as
        // name='null', and doubles print in Java's default form, such as 20.0.
        return "Houses{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", timezone='" + timezone + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", mode='" + mode + '\'' +
                ", vacationStartDate=" + vacationStartDate +
                ", vacationEndDate=" + vacationEndDate +
                ", vacationTemperature=" + vacationTemperature +
                ", vacationModeType='" + vacationModeType + '\'' +
                ", overrideModeType='" + overrideModeType + '\'' +
                ", overrideEndDate='" + overrideEndDate + '\'' +
                ", houseComfortTemperature=" + houseComfortTemperature +
                ", houseSleepTemperature=" + houseSleepTemperature +
                ", roomSortType='" + roomSortType + '\'' +
                ", deviceSortType='" + deviceSortType + '\'' +
                '}';
    }
}
