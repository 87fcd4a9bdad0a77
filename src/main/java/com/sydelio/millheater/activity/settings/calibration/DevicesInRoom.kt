/*
 * Pairs a room's id and name with the calibration devices listed under it.
 */
package com.sydelio.millheater.activity.settings.calibration

data class DevicesInRoom(
    val roomId: String,
    val roomName: String,
    val devices:List<CalibrationDevice>
)
