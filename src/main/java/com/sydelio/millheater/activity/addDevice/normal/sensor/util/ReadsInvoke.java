/*
 * Holds the same two constants as MeasurementsInvoke, as a separate type.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.util;

public enum ReadsInvoke {
    CONFIGURATION, ADD_NEW
}
