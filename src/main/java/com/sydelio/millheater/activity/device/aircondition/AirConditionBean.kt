/*
 * Holds an air conditioner's online flag together with its current state.
 */
package com.sydelio.millheater.activity.device.aircondition

data class AirConditionBean(
    val online: Boolean,
    val state: AirConditionState,
)
