/*
 * Forwards a String request's outcome to a HouseImpl.CommonCallback under the tag
 * "listRoomPrograms", logging failures first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplListRoomProgramsListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The received type is discarded in favour of the fixed tag.
        callback.onFailure(message, "listRoomPrograms")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "listRoomPrograms")
    }

}
