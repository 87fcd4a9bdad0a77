/*
 * Supports house creation in two ways. It reads the user's stored country code from shared
 * preferences to tell whether it equals "47", and it forwards add-home requests to HouseImpl,
 * whose callback gets the result. AddHouseCallBack declares progress and success hooks for a view.
 */
package com.sydelio.millheater.activity.device.common.house

import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.utils.SPUtil

class CreateHousePresenter {

    /**
     * The key is scoped by user id and is built once, when the presenter is created.
     */
    private val countryCodeKey = AccountData.getUserId() + "_key_country_code"
    private val norwayCodeStr = "47"
    val houserImpl: HouseImpl =
        HouseImpl()

    var countryCodeStr: String? = null

    /**
     * A missing key reads as empty through the "" default. Only a non-empty stored code overwrites
     * countryCodeStr, so an empty value leaves any earlier value in place and returns false.
     */
    fun isNorWay(): Boolean {
        val tmpCountryCode =SPUtil.get(MyApplication.context, countryCodeKey, "").toString()
        if (tmpCountryCode.isNotEmpty()){
            countryCodeStr = tmpCountryCode
            if (tmpCountryCode == norwayCodeStr) return true
        }
        return false
    }

    fun reqAddHouse(
        homeName: String, postcode: String, timeZone: String, country: String,
        callback: HouseImpl.CommonCallback
    ) {
        houserImpl.addHome(homeName, postcode, timeZone, country, callback)
    }

    interface AddHouseCallBack {
        fun showProgress()
        fun disMissProgress(success: Boolean, message: String)
        fun addHomeSuccess(acMsg: String)
    }
}
