/*
 * Holds a list of HouseItem points plus separate min, max, now and level-bound items.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseEco2(
    val items: List<HouseItem>,
    val min: HouseItem,
    val max: HouseItem,
    val now: HouseItem,
    val levelMax: HouseItem,
    val levelMin: HouseItem
)
