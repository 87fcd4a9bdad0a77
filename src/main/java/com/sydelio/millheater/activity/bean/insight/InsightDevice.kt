/*
 * Immutable serializable snapshot of one device: identifiers, type, name, house and room ids, plus
 * connection, archive and enabled flags.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * Type and control source are plain strings, not enums.
 */
class InsightDevice(
    val deviceId: String,
    val macAddress: String,
    val deviceType: String,
    val isConnected: Boolean,
    val customName: String,
    val houseId: String,
    val roomId: String,
    val isArchived: Boolean,
    val controlSource: String,
    val isEnabled: Boolean
) : Serializable
