/*
 * Holds one room's statistics: identifiers, timezone, a total with a percent string, one
 * StatisticRoomItems per measured series, and the device list.
 */
package com.sydelio.millheater.activity.statistic.bean

/**
 * Data class, so equality and copy cover all fourteen constructor fields.
 */
data class StatisticRoomNewCloud(
    val roomId: String,
    val roomName: String,
    val timezone: String,
    val valueTotal: Double,
    val percent: String,
    val allDataFlag: Int,
    val isSensorAttached: Boolean,
    val temperature: StatisticRoomItems,
    val energyUsage: StatisticRoomItems,
    val humidity: StatisticRoomItems,
    val eco2: StatisticRoomItems,
    val tvoc: StatisticRoomItems,
    val floorTemperature: StatisticRoomItems,
    val deviceList: List<StatisticRoomDeviceListItem>
) {}
