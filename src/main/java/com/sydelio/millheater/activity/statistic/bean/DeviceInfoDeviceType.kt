/*
 * Pairs a device's child type with its parent type, both strings.
 */
package com.sydelio.millheater.activity.statistic.bean

data class DeviceInfoDeviceType(
    val childType: String,
    val parentType: String
)
