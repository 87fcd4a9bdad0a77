/*
 * Holds one statistic entry over a time span, with its value, level and lost-data flag.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticRoomItem (
    val startTimestamp: Long,
    val endTimestamp: Long,
    val startPeriod: String,
    val endPeriod: String,
    val value: Double,
    val lostStatisticData: Boolean,
    val level: Int
)
