/*
 * Groups a HouseItem list with five single HouseItem entries, compared by value.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseHumidity(
    val items: List<HouseItem>,
    val min: HouseItem,
    val max: HouseItem,
    val now: HouseItem,
    val levelMax: HouseItem,
    val levelMin: HouseItem
)
