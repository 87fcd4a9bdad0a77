/*
 * Holds one device's id, MAC address, custom name, ambient temperature, power status and
 * temperature calibration offset.
 */
package com.sydelio.millheater.activity.settings.calibration

data class CalibrationDevice(
    val deviceId: String,
    val macAddress: String,
    val customName: String,
    val temperatureAmbient: Double,
    val powerStatus: Int,
    val temperatureCalibrationOffset: Double
)
