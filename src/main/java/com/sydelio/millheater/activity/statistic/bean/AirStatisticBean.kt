/*
 * Groups ten measurement series for one device, each a StatisticCommon that holds max, min,
 * level-bound and current StatisticItem points plus the full item list, together with device info
 * and a timezone string.
 */
package com.sydelio.millheater.activity.statistic.bean

/**
 * As a data class, its equality, hashCode and copy cover all twelve constructor properties, while
 * the nested types are plain classes that compare by reference.
 */
data class AirStatisticBean(
    var numberPm_100: StatisticCommon,
    var eco2: StatisticCommon,
    var temperature: StatisticCommon,
    var floorTemperature: StatisticCommon,
    var numberPm_25: StatisticCommon,
    var tvoc: StatisticCommon,
    var numberPm_10: StatisticCommon,
    var numberPm_05: StatisticCommon,
    var humidity: StatisticCommon,
    var numberPm_50: StatisticCommon,
    var deviceInfo: StatisticDeviceInfo,
    var timezone: String
) {
    inner class StatisticDeviceType(
        var childType: String,
        var parentType: String
    )

    inner class StatisticDeviceInfo(
        var deviceId: String,
        var deviceType: StatisticDeviceType,
        var allDataFlag: Int,
        var deviceName: String,
        var isArchived: Boolean
    )

    /**
     * Each item gives a period both as text and as Long timestamps, with its value and level.
     */
    inner class StatisticItem(
        var lostStatisticData: Boolean,
        var startPeriod: String,
        var startTimestamp: Long,
        var endPeriod: String,
        var endTimestamp: Long,
        var value: Double,
        var level: Int
    )

    inner class StatisticCommon(
        var max: StatisticItem,
        var min: StatisticItem,
        var items: List<StatisticItem>,
        var levelMax: StatisticItem,
        var levelMin: StatisticItem,
        var now: StatisticItem
    )
}
