/*
 * Groups a list of HouseItem entries with min, max, now, levelMax and levelMin entries.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseTvoc(
    val items: List<HouseItem>,
    val min: HouseItem,
    val max: HouseItem,
    val now: HouseItem,
    val levelMax: HouseItem,
    val levelMin: HouseItem
)
