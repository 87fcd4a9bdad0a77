/*
 * Holds a Double maxTemperature and fifteen Boolean flags as one immutable value, with generated
 * equals, hashCode, copy and componentN functions.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse

/**
 * No property has a default value, so every constructor call must pass all sixteen arguments.
 */
data class ShareHousePermission(
    val maxTemperature: Double,
    val changeTemperature: Boolean,
    val renameDevices: Boolean,
    val renameHouse: Boolean,
    val updateHousePostalCode: Boolean,
    val updateHouseTimezone: Boolean,
    val renameRooms: Boolean,
    val managePrograms: Boolean,
    val manageVacationMode: Boolean,
    val overrideWeeklyProgram: Boolean,
    val deleteHouse: Boolean,
    val deleteRoom: Boolean,
    val createRoom: Boolean,
    val addDevices: Boolean,
    val deleteDevices: Boolean,
    val moveDevices: Boolean
)
