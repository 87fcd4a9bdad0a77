/*
 * Plain holder of a device's reported status as strings; Lombok @Data supplies getters, setters,
 * equals, hashCode and toString.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import lombok.Data;

@Data
public class BeanG3Info {
    private String reportTime;
    private String fanStatus;
    private String currentTemp;
    private String deviceId;
    private String deviceName;
    private String targetTemp;
    private String power;
    private String operationMode;
    private String energy;
    private String reportTime202;
    private String open;
    private String humidity;
}
