/*
 * Groups one device's info, temperature and energy usage into a single value.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseDevice(
    val deviceInfo: HouseDeviceInfo,
    val temperature: HouseTemperature,
    val energyUsage: HouseEnergyUsage
)
