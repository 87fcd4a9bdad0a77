/*
 * Bundles one room's id, name and totals with five nested objects; data-class equality compares
 * all eleven fields.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseRoom(
    val roomId: String,
    val roomName: String,
    val valueTotal: Double,
    val percent: String,
    val allDataFlag: Int,
    val isSensorAttached: Boolean,
    val temperature: HouseTemperature,
    val energyUsage: HouseEnergyUsage,
    val humidity: HouseHumidity,
    val eco2: HouseEco2,
    val tvoc: HouseTvoc
)
