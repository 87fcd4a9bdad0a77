/*
 * Holds StatisticItem series for each metric of one device, plus device info and timezone;
 * fixNumberFormat rewrites only temperature, swapping Unicode minus signs for ASCII hyphens.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticDeviceNewCloud(
    var temperature: StatisticItem,
    val energyUsage: StatisticItem,
    val eco2: StatisticItem,
    val humidity: StatisticItem,
    val tvoc: StatisticItem,
    val deviceInfo: DeviceInfo,
    val timezone: String,
    val floorTemperature: StatisticItem
) {
    fun fixNumberFormat(): StatisticDeviceNewCloud {
        // On any exception temperature keeps its old value and this object is still returned.
        try {
            temperature = temperature.fixItemValues()
        } catch (e: Exception) {
        }
        return this
    }
}
