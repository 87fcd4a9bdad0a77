/*
 * Wraps three CountryApi GET requests: the country list, the time zones of one country and the
 * post codes of one country. Each method builds a parameter map and adapts the one-argument
 * ActionCallbackListener to the two-argument CommonCallback by adding its own method-name tag. It
 * then hands the map, the listener and a lambda that picks the CountryApi call to getByOkHttp. No
 * state is kept between calls, so they can be made in any order.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.CountryApi

class CountryImpl : HttpUtil<CountryApi>() {

    interface CommonCallback {
        fun onSuccess(data: String?, method: String)
        fun onFailure(message: String?, method: String)
    }

    fun listCountries(callback: CommonCallback) {
        // The map stays empty because listCountries takes no parameters, and the lambda below
        // ignores the map it receives.
        val body = mutableMapOf<String, String>()
        val actionCallback = object : ActionCallbackListener<String?> {
            override fun onSuccess(data: String?) {
                callback.onSuccess(data, "listCountries")
            }

            // The failure type is discarded. CommonCallback types the message as String?, but here
            // it is always non-null.
            override fun onFailure(message: String, type: String) {
                callback.onFailure(message, "listCountries")
            }
        }
        val callbackGet = HttpUtilCallbackGet<CountryApi, String?> { action, _ ->
            action.listCountries()
        }
        getByOkHttp(CountryApi::class.java, body, actionCallback, null, callbackGet)
    }

    fun listCountryTimeZones(countryId: String, callback: CommonCallback) {
        val body = mutableMapOf<String, String>()
        // This lookup is keyed by "countryId", while listCountryPostCodes uses "countryCode", so
        // callers must pass different identifiers to the two methods.
        body.put("countryId", countryId)
        val actionCallback = object : ActionCallbackListener<String?> {
            override fun onSuccess(data: String?) {
                callback.onSuccess(data, "listCountryTimeZones")
            }

            override fun onFailure(message: String, type: String) {
                callback.onFailure(message, "listCountryTimeZones")
            }
        }
        val callbackGet = HttpUtilCallbackGet<CountryApi, String?> { action, map ->
            action.listCountryTimeZones(map)
        }
        getByOkHttp(CountryApi::class.java, body, actionCallback, null, callbackGet)
    }

    fun listCountryPostCodes(countryCode: String, callback: CommonCallback) {
        val body = mutableMapOf<String, String>()
        body.put("countryCode", countryCode)
        val actionCallback = object : ActionCallbackListener<String?> {
            override fun onSuccess(data: String?) {
                callback.onSuccess(data, "listCountryPostCodes")
            }

            override fun onFailure(message: String, type: String) {
                callback.onFailure(message, "listCountryPostCodes")
            }
        }
        val callbackGet = HttpUtilCallbackGet<CountryApi, String?> { action, map ->
            action.listCountryPostCodes(map)
        }
        getByOkHttp(CountryApi::class.java, body, actionCallback, null, callbackGet)
    }
}
