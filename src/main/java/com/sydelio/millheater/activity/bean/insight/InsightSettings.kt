/*
 * Immutable serializable set of eight integer limits: an overheat and an underheat value for each
 * of away, sleep, comfort and individual.
 */
package com.sydelio.millheater.activity.bean.insight

import java.io.Serializable

/**
 * These limits are Ints, while the room temperatures are Doubles.
 */
class InsightSettings(
    val maxTemperatureOverheatAway: Int,
    val maxTemperatureOverheatSleep: Int,
    val maxTemperatureUnderheatAway: Int,
    val maxTemperatureUnderheatSleep: Int,
    val maxTemperatureOverheatComfort: Int,
    val maxTemperatureUnderheatComfort: Int,
    val maxTemperatureOverheatIndividual: Int,
    val maxTemperatureUnderheatIndividual: Int
): Serializable
