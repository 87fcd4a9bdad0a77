/*
 * Holds a StatisticRoomItem list plus separate min, max, now, levelMax and levelMin items.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticRoomItems(
    val items: List<StatisticRoomItem>,
    val min: StatisticRoomItem,
    val max: StatisticRoomItem,
    val now: StatisticRoomItem,
    val levelMax: StatisticRoomItem,
    val levelMin: StatisticRoomItem
)
