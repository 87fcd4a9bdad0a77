/*
 * Holds a price string with its currency, power region and startAt, endAt and createdAt strings.
 */
package com.sydelio.millheater.activity.statistic.bean

data class PriceData(
    val powerRegion: String,
    val price: String,
    val currency: String,
    val startAt: String,
    val endAt: String,
    val createdAt: String
)
