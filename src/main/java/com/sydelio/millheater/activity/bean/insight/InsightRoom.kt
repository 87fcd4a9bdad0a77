/*
 * Immutable serializable snapshot of one room: its name, away, comfort and sleep temperatures,
 * override state, program and heat-pump settings.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * Modes and sources stay raw strings, and overrideEndDate is a Long whose unit this class does not
 * fix.
 */
class InsightRoom (
    val id: String,
    val name: String,
    val houseId: String,
    val roomAwayTemperature: Double,
    val roomComfortTemperature: Double,
    val roomSleepTemperature: Double,
    val overrideEndDate: Long,
    val overrideModeType: String,
    val roomProgramId: String,
    val roomHeatPumpMode: String,
    val roomControlSource: String,
    val mode: String,
    val isRoomHeatPumpModeDisabled: Boolean
) : Serializable
