/*
 * Holds two integer identifiers as an immutable value with data-class equality.
 */
package com.sydelio.millheater.data.AcResponseData.matter

data class DeviceInfo(
    val vid: Int,
    val pid: Int
)
