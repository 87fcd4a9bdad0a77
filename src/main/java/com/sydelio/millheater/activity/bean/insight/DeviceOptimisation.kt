package com.sydelio.millheater.activity.bean.insight

/**
 * Plain class, so equality and hashing use identity, not field values.
 */
class DeviceOptimisation(
    val id: String,
    val deviceId: String,
    val priceOptimisationId: String,
    val isEnabled: Boolean
)
