/*
 * Holds one device's statistic summary: id, name, total power and percentage text.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticRoomDeviceInfo (
    val deviceId: String,
    val deviceName: String,
    val totalPower: Double,
    val percentage: String,
    val allDataFlag: Int
)
