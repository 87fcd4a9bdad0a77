/*
 * Pairs one device's info with its temperature and energy-usage StatisticRoomItems.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticRoomDeviceListItem (
    val deviceInfo: StatisticRoomDeviceInfo,
    val temperature: StatisticRoomItems,
    val energyUsage: StatisticRoomItems
)
