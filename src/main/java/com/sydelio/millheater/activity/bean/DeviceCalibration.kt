/*
 * Serializable device snapshot: id, type, name, connection flag and last metrics.
 */
package com.sydelio.millheater.activity.bean

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.DeviceType
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.LastMetrics
import java.io.Serializable

/**
 * Every property defaults to null or false, so a no-argument instance can be built and filled in
 * later.
 */
data class DeviceCalibration (

    var deviceId: String? = null,

    var deviceType: DeviceType? = null,

    var customName: String? = null,

    var isConnected: Boolean = false,

    var lastMetrics: LastMetrics? = null,
): Serializable
