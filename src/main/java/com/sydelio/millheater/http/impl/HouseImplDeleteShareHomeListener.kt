/*
 * Relays a String request's outcome to a HouseImpl.CommonCallback, logging any failure message
 * before forwarding.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplDeleteShareHomeListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes are tagged "getAllHousesAndSharedCustomers", the same tag sent by the
        // listener of that name.
        callback.onFailure(message, "getAllHousesAndSharedCustomers")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getAllHousesAndSharedCustomers")
    }

}
