/*
 * Forwards a String request's success or failure to a HouseImpl.CommonCallback, logging the
 * failure message first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplAddRoomListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "addHome", as in the add-home and delete-home listeners.
        callback.onFailure(message, "addHome")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "addHome")
    }

}
