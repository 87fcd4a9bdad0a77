/*
 * Holds a device's id, whether it is online, and its state.
 */
package com.sydelio.millheater.activity.device.data

data class AirConditionDeviceStatusData(
    val deviceId:String,
    val online:Boolean,
    val state:State
)
