/*
 * Serializable root holding the price optimisation, upcoming prices, standalone devices and rooms.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * As a data class, its generated equals compares members, but those members are plain classes
 * compared by identity.
 */
data class InsightBean(
    val energyPriceOptimisation: EnergyPriceOptimisation,
    val next24Prices: Next24Prices,
    val independentDevices: List<InsightDeviceParent>,
    val rooms: List<InsightRoomParent>,
) : Serializable
