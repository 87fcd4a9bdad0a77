/*
 * Keeps the current house, room and device name as process-wide mutable static values, each
 * starting null until assigned.
 */
package com.sydelio.millheater.activity.device.aircondition

class AirCondtionConstant {
    companion object {
        // 当前使用的
        @JvmStatic
        var currentHouseName: String?=null
        @JvmStatic
        var currentHouseId: String?=null
        @JvmStatic
        var currentRoomName: String?=null
        @JvmStatic
        var currentRoomId: String?=null
        @JvmStatic
        var deviceName: String?=null
    }
}
