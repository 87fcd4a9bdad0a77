@file:JvmName("StatisticDeviceNewCloudKt")

package com.sydelio.millheater.activity.statistic.bean

/**
 * Applies Item.fixValue to min, max, levelMax, levelMin, now and every entry of items, so a value
 * "−3.5" written with U+2212 becomes "-3.5".
 */
fun StatisticItem.fixItemValues(): StatisticItem {
    return copy(
        min = min.fixValue(),
        max = max.fixValue(),
        levelMax = levelMax.fixValue(),
        levelMin = levelMin.fixValue(),
        now = now.fixValue(),
        items = items.map { it.fixValue() }
    )
}

// Replaces the Unicode minus sign with an ASCII hyphen-minus so the value can be parsed
fun Item.fixValue(): Item {
    return copy(value = this.value.replace('\u2212','-'))
}
