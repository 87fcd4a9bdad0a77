/*
 * Holds a RoomImpl instance; changeRoomMode takes a room id, a mode string, an always flag, and
 * hour and minute values.
 */
package com.sydelio.millheater.activity.room

import com.sydelio.millheater.http.impl.RoomImpl

class RoomOverrideSetPresenter {

    var roomImpl = RoomImpl()

    fun changeRoomMode(roomId : String , mode : String , always : Int , hour : Int , minute : Int){
    }
}
