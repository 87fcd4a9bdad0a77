/*
 * Passes an empty handler to HouseImpl calls, so both success and failure results are ignored.
 */
package com.sydelio.millheater.activity.device.fragment

import com.sydelio.millheater.http.impl.HouseImpl

class ChangeActiveCallback internal constructor() :
    HouseImpl.CommonCallback {
    override fun onFailure(message: String?, TAG: String) {

    }

    override fun onSuccess(data: String?, TAG: String) {

    }
}
