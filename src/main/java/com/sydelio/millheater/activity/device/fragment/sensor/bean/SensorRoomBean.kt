/*
 * Wraps a list of sensor room items in one serializable object.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.bean

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem
import java.io.Serializable

 data class SensorRoomBean(
    var items: List<SensorRoomItem>
) : Serializable
