/*
 * Same shape as HouseHumidity: a HouseItem list plus five single HouseItem entries.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseTemperature(
    val items: List<HouseItem>,
    val min: HouseItem,
    val max: HouseItem,
    val now: HouseItem,
    val levelMax: HouseItem,
    val levelMin: HouseItem
)
