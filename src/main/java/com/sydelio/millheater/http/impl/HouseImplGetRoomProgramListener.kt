/*
 * Forwards success data or a failure message to a HouseImpl.CommonCallback under the tag
 * "getRoomProgram".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetRoomProgramListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Failures are logged first, and the received type is not passed on.
        callback.onFailure(message, "getRoomProgram")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getRoomProgram")
    }

}
