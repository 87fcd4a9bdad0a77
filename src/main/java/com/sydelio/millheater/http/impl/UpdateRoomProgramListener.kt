/*
 * Relays the result of replacing a room's on/off time slots for one mode to a
 * HouseImpl.CommonCallback under the label "updateRoomProgram", logging failures first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

/**
 * 更新当前房间某项模式全部的开关时间时间段
 */
class UpdateRoomProgramListener(private val callback: HouseImpl.CommonCallback) : ActionCallbackListener<String> {
    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        callback.onFailure(message,"updateRoomProgram")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data,"updateRoomProgram")
    }
}
