/*
 * Has the same shape as HouseEco2, holding an energy usage series with its bound items.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseEnergyUsage(
    val items: List<HouseItem>,
    val min: HouseItem,
    val max: HouseItem,
    val now: HouseItem,
    val levelMax: HouseItem,
    val levelMin: HouseItem
)
