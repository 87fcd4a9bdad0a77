/*
 * Keeps one shared, lazily created instance that caches the user's settings as a UserBean and
 * passes account requests to a single LoginImpl. selectSetting answers from that cache when it is
 * set; otherwise it fetches, parses the JSON into the cache, copies country, postal code,
 * newsletter, email, hour system and temperature unit into AccountData, and then calls back.
 * updateSetting puts the new values into the cache before sending them, and takes them out again
 * only if the request fails while the cache still holds that same object. signOut empties the
 * cache so the next selectSetting fetches again.
 */
package com.sydelio.millheater.data

import android.text.TextUtils
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.http.HttpMethods
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.http.impl.LoginImpl.CommonCallback
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.SPUtil

class LoginImplUtil private constructor() {
    private val loginImpl=LoginImpl()
    interface SelectSettingCallback{
        fun gainSettingData(settingWrapper: UserBean?)
    }

    /**
     * Raw JSON text of the last successful fetch; neither signOut nor updateSetting clears it.
     */
    var settingWrapperMsg:String?=null
    var settingWrapper: UserBean?=null
    companion object{
        @Volatile
        private var instance: LoginImplUtil? =null
        @JvmStatic
        fun getInstance():LoginImplUtil{
            // The volatile read skips locking once the instance exists, and the second check
            // inside the lock stops two threads from each creating their own instance.
            return instance ?: synchronized(this){
                instance ?: LoginImplUtil().also {
                    instance=it
                }
            }
        }
    }
    fun signOut(callback:CommonCallback){
        settingWrapper=null
        // The flag is set to false before the sign-out request and is not reset here.
        HttpMethods.getInstance().toastErrorMsg = false
        loginImpl.signOut(callback)
    }
    @JvmOverloads
    fun selectSetting(callback:SelectSettingCallback, onFail: (String) -> Unit = {}){
        // A cached value is returned at once without a request; only signOut or a failed
        // updateSetting clears it and only updateSetting or a fetch replaces it.
        settingWrapper?.let{
            callback.gainSettingData(it)
            return
        }
        loginImpl.selectSetting(object : CommonCallback {
            override fun onSuccess(data: String) {
                settingWrapperMsg = data
                // If parsing gives null, the safe calls below pass null to AccountData and the
                // callback receives null.
                settingWrapper =
                    JsonUtils.fromJsonToO(
                        data,
                        UserBean::class.java
                    )
                AccountData.setCountry(MyApplication.Companion.getContext(), settingWrapper?.country)
                AccountData.setPostalCode(
                    MyApplication.Companion.getContext(),
                    settingWrapper?.postalCode
                )
                // A missing newsletter flag counts as subscribed and is stored as "1".
                AccountData.setNewsLetter(
                    MyApplication.Companion.getContext(),
                    if (settingWrapper?.isNewsletterSubscription ?: true) "1" else "0"
                )
                // Only a non-empty country is written under this per-user key, so an empty one
                // leaves the earlier value in place.
                if (!TextUtils.isEmpty(settingWrapper?.country)) {
                    SPUtil.put(
                        MyApplication.Companion.getContext(),
                        AccountData.getUserId() + "_key_country_str",
                        settingWrapper?.country
                    )
                }
                AccountData.setEmail(MyApplication.Companion.getContext(), settingWrapper?.email)
                // Only an explicit false gives 0; true or a missing value gives 1.
                AccountData.setHourSystem(
                    MyApplication.Companion.getContext(),
                    if (settingWrapper?.isTwentyFourHours == false) 0 else 1
                )
                // Only "C" gives 0; any other unit, null included, gives 1.
                AccountData.setTempType(
                    MyApplication.Companion.getContext(),
                    if (settingWrapper?.temperatureUnit != "C") 1 else 0
                )
                callback.gainSettingData(settingWrapper)
            }

            override fun onFailure(message: String, type: String) {
                // Only the message is passed on; the type is dropped and the cache stays empty.
                onFail(message)
            }

        })

    }
    fun updateSetting(settingWrapper: UserBean,callback:CommonCallback){
        // The cache is replaced before the request is sent, so later selectSetting calls return
        // these values without refetching; a failed request clears it so the next call fetches.
        getInstance().settingWrapper=settingWrapper

        loginImpl.updateUserInfo(
            settingWrapper.email, settingWrapper.phoneNumber, settingWrapper.firstName,
            settingWrapper.lastName, settingWrapper.country, settingWrapper.temperatureUnit,
            settingWrapper.accountType, settingWrapper.companyName, settingWrapper.businessName,
            settingWrapper.businessEmail, settingWrapper.businessPhoneNumber,
            settingWrapper.isNewsletterSubscription,
            settingWrapper.isTextMessageSubscription, settingWrapper.isTwentyFourHours,settingWrapper.countryCode,
            object : CommonCallback {
                override fun onSuccess(data: String?) {
                    callback.onSuccess(data)
                }

                override fun onFailure(message: String?, type: String?) {
                    // The identity check keeps a later updateSetting, which has already replaced
                    // the cache, from being undone when this earlier request fails.
                    if (getInstance().settingWrapper === settingWrapper) {
                        getInstance().settingWrapper = null
                    }
                    callback.onFailure(message, type)
                }
            })
    }
    /**
     * Passed straight through without reading or changing the cache.
     */
    fun checkCustomerSetting(callback:CommonCallback){
        loginImpl.checkCustomerSetting(callback)
    }

}
