/*
 * Groups a room with its devices and their optimisation records.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * The two lists are independent, and nothing here matches their entries by deviceId.
 */
class InsightRoomParent(
    val room: InsightRoom,
    val devices: List<InsightDevice>,
    val deviceOptimisations: List<DeviceOptimisation>
) : Serializable
