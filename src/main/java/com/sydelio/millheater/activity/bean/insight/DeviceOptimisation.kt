/*
 * Immutable serializable record pairing a device id and a price-optimisation id with an enabled
 * flag.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

class DeviceOptimisation(
    val id: String,
    val deviceId: String,
    val priceOptimisationId: String,
    val isEnabled: Boolean
) : Serializable
