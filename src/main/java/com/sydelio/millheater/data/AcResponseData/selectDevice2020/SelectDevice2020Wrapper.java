/*
 * Holds one device's readings and settings as plain fields with no logic of its own; Lombok's
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.sydelio.millheater.data.AcResponseData.selectDevice2020;

import lombok.Data;

@Data
public class SelectDevice2020Wrapper {

    public String power;
    public String deviceId;
    public String times;
    public String currentTemp;
    /**
     * Boxed types like this Integer stay null when unset, whereas primitive int and double fields
     * default to zero.
     */
    public Integer isHoliday;
    public String tvoc;
    public String eco2;
    public String humidity;
    public String subDomain;
    public int heatStatus;
    public String description;
    public double powerStatus;
    public double windowsStatus;
    public String deviceName;
    public int fanStatusShow;
    public int fanStatus;
    public String holidayTemp;
    public String holidayTemp_dou;
    public int tibberControl;
    public int deviceStatus;
    public String mac;
    public int coolingStatus;
    public int changeTemperature;
    public int maxTemperature;
    public String electricity;
    /**
     * For a boxed Boolean, Lombok names the getter getIsIndependent rather than isIndependent.
     */
    private Boolean isIndependent;
    private Integer charging;
    private Double batteryPer;
    private Integer controlType;
    private Boolean success;
    private Integer isOffline;
    private int eco2Status;
    private int tempStatus;
    private int tvocStatus;
    private int humidityStatus;
    private String eco2ChargingStr;
    private String tempChargingStr;
    private String tvocChargingStr;
    private String humidityChargingStr;
    private String tvocCountdownTotalStr;
    private String tempCountdownTotalStr;
    private String humidityCountdownTotalStr;
    private String eco2CountdownTotalStr;
    private String tempCountdownStr;
    private String humidityCountdownStr;
    private String tvocCountdownStr;
    private String eco2CountdownStr;
    private int calibrationStatus;
    private int lock;
    private int preHeatStatus;
    private int tempColor;
    private int humidityColor;
    private int tvocColor;
    private int eco2Color;
    private int maxTvoc;
    private String regulatorType;
    /**
     * The underscore carries into the generated accessors, giving getLimited_heating and
     * setLimited_heating.
     */
    private int limited_heating;

}
