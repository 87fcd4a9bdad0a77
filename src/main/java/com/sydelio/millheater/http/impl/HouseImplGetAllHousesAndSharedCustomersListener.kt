/*
 * Forwards success data or a failure message to a HouseImpl.CommonCallback, tagged
 * "getAllHousesAndSharedCustomers", and logs failures first.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetAllHousesAndSharedCustomersListener(private val callback: HouseImpl.CommonCallback): ActionCallbackListener<String> {

    override fun onFailure(message: String, type: String) {
        ILog.p("message $message")
        // The delete-share listeners send this same tag too, and the received type is dropped.
        callback.onFailure(message, "getAllHousesAndSharedCustomers")
    }

    override fun onSuccess(data: String?) {
        callback.onSuccess(data, "getAllHousesAndSharedCustomers")
    }

}
