/*
 * Relays success data or a failure message to a HouseImpl.CommonCallback under the tag
 * "changeRoomProgram", logging failures.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplChangeRoomProgramListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The received type is ignored in favour of the fixed tag.
        callback.onFailure(message, "changeRoomProgram")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "changeRoomProgram")
    }

}
