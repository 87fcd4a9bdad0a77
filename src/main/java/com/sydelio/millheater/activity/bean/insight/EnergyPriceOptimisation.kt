/*
 * Immutable serializable record of one house's price-optimisation flags, power region, temperature
 * limits and devices.
 */
package com.sydelio.millheater.activity.bean.insight

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import java.io.Serializable

/**
 * The devices list holds cloud Device objects, unlike the InsightDevice lists used elsewhere.
 */
class EnergyPriceOptimisation(
    val id: String,
    val houseId: String,
    val isEnabled: Boolean,
    val isAIEnabled: Boolean,
    val powerRegion: String,
    val settings: InsightSettings,
    val devices: List<Device>
) : Serializable
