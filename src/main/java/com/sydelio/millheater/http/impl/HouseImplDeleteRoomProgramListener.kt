/*
 * Passes success data or a failure message to a HouseImpl.CommonCallback under the tag
 * "deleteRoomProgram".
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplDeleteRoomProgramListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        // The failure message is logged before forwarding, and the received type is discarded.
        ILog.p("message $message")
        callback.onFailure(message, "deleteRoomProgram")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "deleteRoomProgram")
    }

}
