/*
 * Forwards success data or a failure message to a HouseImpl.CommonCallback, tagged
 * "createRoomProgram", and logs failures first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplCreateRoomProgramListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The type given to onFailure is not passed on.
        callback.onFailure(message, "createRoomProgram")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "createRoomProgram")
    }

}
