/*
 * Forwards success data or a failure message to a HouseImpl.CommonCallback, logging the failure
 * first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplDeleteSharedListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // Both outcomes carry "getAllHousesAndSharedCustomers" in place of the received type.
        callback.onFailure(message, "getAllHousesAndSharedCustomers")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getAllHousesAndSharedCustomers")
    }

}
