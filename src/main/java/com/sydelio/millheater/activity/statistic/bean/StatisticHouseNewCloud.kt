/*
 * Holds one house's statistics: its total value, energy usage, room list and device list, all
 * fixed at construction.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticHouseNewCloud (
    val houseId: String,
    val houseName: String,
    val timezone: String,
    val valueTotal: Double,
    val allDataFlag: Int,
    val energyUsage: HouseEnergyUsage,
    val roomList: List<HouseRoom>,
    val deviceList: List<HouseDevice>
)
