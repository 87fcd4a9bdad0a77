/*
 * Carries one house's settings as a mutable bean: identity, owner, location and timezone strings,
 * a mode and override, vacation settings, and three whole-number house temperatures, each exposed
 * through a plain getter and setter with no checks or conversions. Unlike GreeDevice and
 * LastMetrics, it does not implement Serializable, so Java-serializing a Serializable object that
 * holds a non-null HouseDetails throws NotSerializableException.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class HouseDetails {
    private String ownerId;

    private String postalCode;

    private String timezone;

    /**
     * The field keeps the is prefix, but its accessors are isVacationModeActive and
     * setVacationModeActive, so bean introspection names the property vacationModeActive, unlike
     * the getIs/setIs style in GreeDevice.
     */
    private boolean isVacationModeActive;

    /**
     * Both vacation bounds are longs defaulting to 0; nothing here checks that the start precedes
     * the end or gives 0 any special meaning.
     */
    private long vacationStartDate;

    private long vacationEndDate;

    /**
     * Held as a String while the comfort, away and sleep temperatures are ints, so callers handle
     * the two kinds differently; no conversion between them happens in this class.
     */
    private String vacationTemperature;

    /**
     * Text form, unlike the long vacation dates; stored and returned unchanged.
     */
    private String overrideEndDate;

    private String name;

    /**
     * These three temperatures default to 0 when never set, and as ints they cannot hold a
     * fractional value.
     */
    private int houseComfortTemperature;

    private int houseAwayTemperature;

    private String vacationModeType;

    private String id;

    private String mode;

    private String overrideModeType;

    private int houseSleepTemperature;

    public boolean isVacationModeActive() {
        return isVacationModeActive;
    }

    public void setVacationModeActive(boolean vacationModeActive) {
        isVacationModeActive = vacationModeActive;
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
        return overrideEndDate;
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
}
