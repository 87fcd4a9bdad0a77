/*
 * Turns the room-by-home response into typed data. On success it parses the JSON into a
 * RoomsOfHouse, copies its rooms into a new list, and hands the raw text, that list and the
 * independent device ids to a HouseImpl.RoomCallback. Failures are logged and forwarded with the
 * label "selectRoombyHome2020".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomsOfHouse
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils

import java.util.ArrayList

/**
 * 查询该家庭下所有房间
 */
class SelectRoomByHome2020Listener(private val callback:HouseImpl.RoomCallback) :
    ActionCallbackListener<String> {
    override fun onSuccess(data: String?) {
        ILog.p("selectRoombyHome2020 onSuccess data $data")
        // A null or empty body, or any body containing the substring "error", is not parsed and
        // triggers no callback, so the caller hears nothing in that case.
        if(data != null && data.isNotEmpty()&&!data.contains("error")){
            val house = JsonUtils.fromJsonToO(data, RoomsOfHouse::class.java)
            val roomList = ArrayList<Room>()
            for (room in house.rooms){
                roomList.add(room)
            }
            ILog.p("!!!!!!! independentDeviceIds " + house.independentDeviceIds.size)
            callback.onSuccess(data,roomList,house.independentDeviceIds as MutableList<String>, "selectRoombyHome2020")
        }
    }
    override fun onFailure(message: String, type: String) {
        ILog.p("selectRoombyHome2020 onFailure message $message")
        callback.onFailure(message,"selectRoombyHome2020")
    }
}
