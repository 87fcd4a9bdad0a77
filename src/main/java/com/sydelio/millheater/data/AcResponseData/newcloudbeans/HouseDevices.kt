/*
 * Groups one room's devices; the mutable checked flag also feeds equals and hashCode.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans

data class HouseDevices(val roomId: String, val roomName: String, val devices: List<Device>, var checked: Boolean)
