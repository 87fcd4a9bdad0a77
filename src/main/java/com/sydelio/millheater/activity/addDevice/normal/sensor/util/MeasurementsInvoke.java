/*
 * Enumerates two values, CONFIGURATION and ADD_NEW, with no fields or behavior.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.util;

public enum MeasurementsInvoke {
    CONFIGURATION, ADD_NEW
}
