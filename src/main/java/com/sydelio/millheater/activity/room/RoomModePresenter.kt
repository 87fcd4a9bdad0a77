/*
 * Holds the callback and the individual-display flag that RoomModeOtherControl consults, and reads
 * device ids and counts straight from a Room.
 */
package com.sydelio.millheater.activity.room

import android.app.Activity
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room

class RoomModePresenter {
    lateinit var callback: Callback
    var isShowInvidually = false

    /**
     * Stores the callback, calls doNext at once and always returns false; wrapper and context are
     * not read.
     */
    fun judgeIndependent(wrapper: Room, context: Activity, callback: Callback): Boolean {
        this.callback = callback
        callback.doNext()
        return false
    }

    fun getDeviceList(wrapper: Room): List<String> {
        return wrapper.roomTotalIndividualControlledDeviceIds
    }

    fun getRoomTotalDevicesNumber(wrapper: Room): Int {
        return wrapper.roomTotalDevicesNumber
    }

    fun gainRoomTotalIndividualControlledDevices(wrapper: Room): Int {
        return wrapper.roomTotalIndividualControlledDevices
    }

    interface Callback {
        /**自己的操作处理*/
        fun doNext()

        /**去更新数据*/
        fun doRefreshData()
    }
}
