/*
 * One statistic entry: start and end periods with timestamps, a string value and a lost-data flag.
 */
package com.sydelio.millheater.activity.statistic.bean

data class Item(
    val lostStatisticData: Boolean,
    val startPeriod: String,
    val startTimestamp: Long,
    val endPeriod: String,
    val endTimestamp: Long,
    val value: String
)
