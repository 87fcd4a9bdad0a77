/*
 * Splits calibration devices into those outside any room and those grouped per room through
 * DevicesInRoom.
 */
package com.sydelio.millheater.activity.settings.calibration

data class CalibrationNew(
    val independentDevices: List<CalibrationDevice>,
    val devicesInRooms: List<DevicesInRoom>
)
