/*
 * One span as Long timestamps and period strings, with value, flag and level.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseItem(
    val startTimestamp: Long,
    val endTimestamp: Long,
    val startPeriod: String,
    val endPeriod: String,
    val value: Double,
    val lostStatisticData: Boolean,
    val level: Int
)
