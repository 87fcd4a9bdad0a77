/*
 * Lombok-generated container of per-device statistics, with one KwhData series for each measured
 * quantity.
 */
package com.sydelio.millheater.http.entity;

import lombok.Data;

@Data
public class StatisticDeviceData {
    int code;
    String deviceName;
    String valueTotal;
    int allDataFlag;
    int haveSensor;
    KwhData kwh;
    KwhData temp;
    KwhData humidity;
    KwhData eco2;
    KwhData tvoc;
}
