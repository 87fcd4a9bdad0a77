/*
 * Fetches a country's time-zone list as JSON through CountryImpl and parses it into TimeZoneBeans
 * for the caller's callback. Raw JSON strings are cached per country ID in an insertion-ordered
 * map held by a lazily created, synchronized singleton. Every caller of getInstance therefore
 * shares one cache, and repeated requests for a country skip the network.
 */
package com.sydelio.millheater.activity.account.register

import com.sydelio.millheater.data.selectcountry.TimeZoneBeans
import com.sydelio.millheater.http.impl.CountryImpl
import com.sydelio.millheater.utils.JsonUtils

class RegionUtil {
    private val countryImpl: CountryImpl = CountryImpl()
    /**
     * Holds only responses that passed the JSON check, keyed by country ID. No entry is ever
     * removed.
     */
    val countryMap: MutableMap<String, String> = LinkedHashMap()

    fun gainTimeZoneDataStr(countryId: String): String? {
        return countryMap[countryId]
    }

    fun gainTimeZoneBean(data: String): TimeZoneBeans {
        return JsonUtils.fromJsonToO(data, TimeZoneBeans::class.java)
    }

    /**
     * On a cache hit, replies synchronously with the fixed tag "listCountryTimeZones". Otherwise
     * it replies from the CountryImpl callback using the tag that callback provides.
     */
    fun listTimeZone(countryId: String, callBack: CallBack) {
        if (countryMap != null && countryMap.containsKey(countryId)) {
            callBack.gainTimeZone(
                countryMap[countryId],
                gainTimeZoneBean(countryMap[countryId].toString()),
                "listCountryTimeZones"
            )
            return
        }
        countryImpl.listCountryTimeZones(countryId, object :
            CountryImpl.CommonCallback {
            override fun onSuccess(data: String?, tag: String) {
                // A response that is not valid JSON is not cached and is reported as a failure
                // with an empty message.
                if (JsonUtils.isJSON2(data)) {
                    countryMap[countryId] = data!!
                    callBack.gainTimeZone(data, gainTimeZoneBean(data), tag)
                } else {
                    callBack.gainTimeZoneFail("", tag)
                }
            }

            override fun onFailure(message: String?, tag: String) {
                callBack.gainTimeZoneFail(message, tag)
            }
        })

    }

    interface CallBack {
        fun gainTimeZone(data: String?, timZone: TimeZoneBeans, tag: String)
        fun gainTimeZoneFail(message: String?, tag: String)
    }


    companion object {

        /**
         * Created on the first getInstance call. The lock ensures that only one instance, and so
         * one cache, is created.
         */
        private val sInstance: RegionUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RegionUtil()
        }

        @JvmStatic
        fun getInstance(): RegionUtil = sInstance
    }
}
