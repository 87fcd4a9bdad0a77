/*
 * Holds a list of items plus min, max, level bounds and current item.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticItem(
    val min: Item,
    val max: Item,
    val items: List<Item>,
    val levelMax: Item,
    val levelMin: Item,
    val now: Item
)
