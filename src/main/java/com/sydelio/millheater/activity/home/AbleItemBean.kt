/*
 * Holds one device record with its own ID, custom name, MAC address, house ID, archive flag and
 * creation time.
 */
package com.sydelio.millheater.activity.home

data class AbleItemBean(
    val ableDeviceId: Long,
    val createdAt: String,
    val customName: String,
    val deviceId: String,
    val deviceType: String,
    val houseId: String,
    val isArchived: Boolean,
    val macAddress: String
)
