/*
 * Immutable record of a device's identity and type, with power and percentage kept as strings.
 */
package com.sydelio.millheater.activity.statistic.bean

data class DeviceInfo(
    val percentage: String,
    val deviceId: String,
    val deviceType: DeviceInfoDeviceType,
    val totalPower: String,
    val allDataFlag: Int,
    val deviceName: String,
)
