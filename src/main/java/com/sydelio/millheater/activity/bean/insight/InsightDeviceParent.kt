/*
 * Pairs one device with a single DeviceOptimisation record.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * Unlike InsightRoomParent, this holds one optimisation rather than a list.
 */
class InsightDeviceParent(
    val device: InsightDevice,
    val deviceOptimisations: DeviceOptimisation
) : Serializable
