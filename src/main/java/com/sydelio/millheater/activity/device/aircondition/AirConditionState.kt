/*
 * Holds one snapshot of an air conditioner's settings and readings, keeping most values as
 * strings, step sizes and the auto-mode temperature as doubles, and support flags as integers.
 */
package com.sydelio.millheater.activity.device.aircondition

/**
 * Only pow is a var, so power can be switched in place, while changing any other field needs
 * copy().
 */
data class AirConditionState(
    var pow: String,
    val speed: String,          // speed：指定风速
    val temperature: String,    // temperature：所设定的温度
    val mode: String,           // mode：所设定的模式
    val light: String,          // light：RCU夜灯
    val airMode: String,        // airMode：所设定的送风模式
    val swingLr: String,        // swingLr：所设定的左右模式
    val swingUd: String,        // swingUd：所设定的上下模式
    val indoorTem: String,      // indoorTem：室内机环境温度
    val strong: String,         // strong：所设定的强力模式
    val quiet: String,          // quiet：所设定的静音模式
    val addPointFiveValue: Double,
    val addPointOneValue: Double,
    val autoModelSetTemp: Double,
    val faultDisplayInfo: String,
    val heatCoolType: String,
    val modeList: String,
    val supportEightToThirtyDC: Int,
    val supportPointFive: Int,
    val supportPointOne: Int
)
