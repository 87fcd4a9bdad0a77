/*
 * Holds tvoc, speed and particle settings as strings, each beside its default; Serializable allows
 * Java serialization.
 */
package com.sydelio.millheater.activity.bean

import java.io.Serializable

data class FanSensorSetting(
    var tvoc: String,
    var defaultTvoc: String,
    var speed: String,
    var defaultSpeed: String,
    var particle: String,
    var defaultParticle: String,
) : Serializable
