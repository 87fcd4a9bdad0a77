/*
 * Groups a room name with its Device list; the reference is fixed but the list stays mutable.
 */
package com.sydelio.millheater.activity.bean

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device

data class RoomWithDevices(
    val roomName: String,
    val devices: ArrayList<Device>
)
