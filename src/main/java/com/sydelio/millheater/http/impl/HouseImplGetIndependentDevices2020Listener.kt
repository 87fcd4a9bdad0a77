/*
 * Forwards a String request's outcome to a HouseImpl.CommonCallback tagged
 * "getIndependentDevices2020", logging success data as well as failures.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.utils.ILog

class HouseImplGetIndependentDevices2020Listener(private val callback: HouseImpl.CommonCallback)  : ActionCallbackListener<String>{
    override fun onSuccess(data: String?) {
        // Unlike the other listeners, success data is logged too, prefixed with the request name.
        ILog.p("getIndependentDevices2020 onSuccess data $data")
        callback.onSuccess(data,"getIndependentDevices2020")
    }

    override fun onFailure(message: String, type: String) {
        ILog.p("getIndependentDevices2020 onFailure message $message")
        callback.onFailure(message,"getIndependentDevices2020")
    }

}
