/*
 * Carries one device's id, name, room and type, plus power total and percentage as strings that
 * callers must parse before doing arithmetic.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseDeviceInfo(
    val deviceId: String,
    val deviceName: String,
    val isIndependent: Boolean,
    val roomId: String,
    val deviceType: HouseDeviceInfoDeviceType,
    val totalPower: String,
    val percentage: String,
    val allDataFlag: Int
)
