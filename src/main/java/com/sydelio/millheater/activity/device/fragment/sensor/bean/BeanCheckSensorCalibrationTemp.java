/*
 * Wraps one boxed flag, null until set, with Lombok-generated accessors.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.bean;

import lombok.Data;

@Data
public class BeanCheckSensorCalibrationTemp {
    private Integer tempFlagCheck;
}
