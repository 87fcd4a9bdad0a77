/*
 * Pairs the child and parent type strings, in the same shape as DeviceInfoDeviceType, for use
 * inside HouseDeviceInfo.
 */
package com.sydelio.millheater.activity.statistic.bean

data class HouseDeviceInfoDeviceType(
    val childType: String,
    val parentType: String
)
