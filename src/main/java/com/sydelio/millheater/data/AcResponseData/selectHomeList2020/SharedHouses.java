/*
 * Holds one house's settings: id, name, owner, postal code, timezone and mode, a vacation window
 * with its temperature and type, an override type and end, and comfort, sleep and away
 * temperatures. Every field is private and is reached only through a plain getter and setter, and
 * no method validates or converts anything. Numeric fields read as zero and strings as null until
 * they are set.
 */
package com.sydelio.millheater.data.AcResponseData.selectHomeList2020;

public class SharedHouses {


    /**
     * A primitive int, so an absent id reads as 0 rather than null.
     */
    private int id;
    private String name;

    private String postalCode;
    private String timezone;
    /**
     * Owner id is a separate int from the house id, and it also defaults to 0.
     */
    private int ownerId;
    private String mode;

    /**
     * The vacation bounds are long values, while the override end date is kept as a String, so the
     * two kinds of date need different handling.
     */
    private long vacationStartDate;
    private long vacationEndDate;
    /**
     * An int, so this vacation temperature cannot hold a fractional degree such as 21.5.
     */
    private int vacationTemperature;
    private String vacationModeType;
    private String overrideModeType;
    private String overrideEndDate;

    /**
     * Comfort, sleep and away set points default to 0 when never set, which cannot be told apart
     * from an explicit 0.
     */
    private int houseComfortTemperature;
    private int houseSleepTemperature;
    private int houseAwayTemperature;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Stores the value as given, and nothing checks that the start falls before the vacation end.
     */
    public void setVacationStartDate(long vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public long getVacationStartDate() {
        return vacationStartDate;
    }

    /**
     * Stored independently of the start, so an end earlier than the start is accepted without
     * error.
     */
    public void setVacationEndDate(long vacationEndDate) {
        this.vacationEndDate = vacationEndDate;
    }

    public long getVacationEndDate() {
        return vacationEndDate;
    }

    public void setVacationTemperature(int vacationTemperature) {
        this.vacationTemperature = vacationTemperature;
    }

    public int getVacationTemperature() {
        return vacationTemperature;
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

    /**
     * Accepts any string, including null or an empty value, because no date format is checked.
     */
    public void setOverrideEndDate(String overrideEndDate) {
        this.overrideEndDate = overrideEndDate;
    }

    public void setHouseComfortTemperature(int houseComfortTemperature) {
        this.houseComfortTemperature = houseComfortTemperature;
    }

    public int getHouseComfortTemperature() {
        return houseComfortTemperature;
    }

    public void setHouseSleepTemperature(int houseSleepTemperature) {
        this.houseSleepTemperature = houseSleepTemperature;
    }

    public int getHouseSleepTemperature() {
        return houseSleepTemperature;
    }

    /**
     * As with the other house temperatures, any int is accepted, with no range enforced.
     */
    public void setHouseAwayTemperature(int houseAwayTemperature) {
        this.houseAwayTemperature = houseAwayTemperature;
    }

    public int getHouseAwayTemperature() {
        return houseAwayTemperature;
    }
}
