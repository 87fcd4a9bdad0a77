/*
 * Holds a region's upcoming prices and the timestamp of the first hour.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * Prices and timestamp are strings, left for callers to parse.
 */
class Next24Prices(
    val powerRegion: String,
    val next24hPrices: List<String>,
    val pricesFirstHourTimestamp: String
) : Serializable
