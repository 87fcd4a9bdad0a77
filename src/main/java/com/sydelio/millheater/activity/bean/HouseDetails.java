/*
 * Describes one house as plain fields with getters and setters and no cross-field checks. It
 * covers identity, location, owner, mode, three preset temperatures, and vacation and override
 * settings. The value types differ by group: the three house temperatures are ints, the vacation
 * temperature is a string, vacation start and end are longs, and the override end date is a
 * string. Callers must convert between these types themselves. Nothing here checks that the
 * vacation start comes before its end, or that the mode matches the vacation or override fields.
 */
package com.sydelio.millheater.activity.bean;

public class HouseDetails {
    private String country;
    /**
     * Int preset, so fractional values cannot be stored here, unlike the float room temperatures
     * in SharedRooms.
     */
    private int houseAwayTemperature;
    private int houseComfortTemperature;
    private int houseSleepTemperature;
    private String id;
    private String mode;
    private String name;
    /**
     * Text, unlike the numeric vacation dates; no method here checks its format.
     */
    private String overrideEndDate;
    private String overrideModeType;
    private String ownerId;
    private String postalCode;
    /**
     * Stored as a plain string; this class does not parse or check it.
     */
    private String timezone;
    /**
     * A long that defaults to 0 when never set, so 0 cannot be told apart from an unset date.
     */
    private long vacationEndDate;
    private String vacationModeType;
    private long vacationStartDate;
    /**
     * Stored as text even though the preset temperatures are ints, so it must be parsed before
     * comparing it with them.
     */
    private String vacationTemperature;

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return this.mode;
    }

    /**
     * Accepts any long, including values after vacationEndDate; ordering is not enforced.
     */
    public void setVacationStartDate(long vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public long getVacationStartDate() {
        return this.vacationStartDate;
    }

    public void setVacationEndDate(long vacationEndDate) {
        this.vacationEndDate = vacationEndDate;
    }

    public long getVacationEndDate() {
        return this.vacationEndDate;
    }

    public String getVacationTemperature() {
        return this.vacationTemperature;
    }

    public void setVacationTemperature(String vacationTemperature) {
        this.vacationTemperature = vacationTemperature;
    }

    public void setVacationModeType(String vacationModeType) {
        this.vacationModeType = vacationModeType;
    }

    public String getVacationModeType() {
        return this.vacationModeType;
    }

    public void setOverrideModeType(String overrideModeType) {
        this.overrideModeType = overrideModeType;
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

    public void setHouseComfortTemperature(int houseComfortTemperature) {
        this.houseComfortTemperature = houseComfortTemperature;
    }

    public int getHouseComfortTemperature() {
        return this.houseComfortTemperature;
    }

    public void setHouseSleepTemperature(int houseSleepTemperature) {
        this.houseSleepTemperature = houseSleepTemperature;
    }

    public int getHouseSleepTemperature() {
        return this.houseSleepTemperature;
    }

    public void setHouseAwayTemperature(int houseAwayTemperature) {
        this.houseAwayTemperature = houseAwayTemperature;
    }

    public int getHouseAwayTemperature() {
        return this.houseAwayTemperature;
    }

    /**
     * Covers all sixteen fields. String fields are wrapped in single quotes, so an unset one
     * prints as 'null', while numeric fields print bare, for example vacationStartDate=0 when
     * unset.
     */
    public String toString() {
        return "HouseDetails{id='" + this.id + '\'' + ", name='" + this.name + '\'' + ", postalCode='" + this.postalCode + '\'' + ", timezone='" + this.timezone + '\'' + ", ownerId='" + this.ownerId + '\'' + ", mode='" + this.mode + '\'' + ", vacationStartDate=" + this.vacationStartDate + ", vacationEndDate=" + this.vacationEndDate + ", vacationTemperature='" + this.vacationTemperature + '\'' + ", vacationModeType='" + this.vacationModeType + '\'' + ", overrideModeType='" + this.overrideModeType + '\'' + ", overrideEndDate='" + this.overrideEndDate + '\'' + ", houseComfortTemperature=" + this.houseComfortTemperature + ", houseSleepTemperature=" + this.houseSleepTemperature + ", houseAwayTemperature=" + this.houseAwayTemperature + ", country='" + this.country + '\'' + '}';
    }
}
