/*
 * Handles the reply to a house query for the house-detail screen. It closes the progress dialog if
 * this request showed one, parses the reply as HouseData and, on the first successful reply only,
 * fills the name, postal code, region and country fields that are still empty. When the country
 * field is empty, it also asks CountryImpl for the country list and stores the entry whose name
 * equals the country field text on the activity. It then requests that country's time zones, which
 * decide whether the region field becomes a clickable picker. Every success ends with
 * activity.loopUpdateTime().
 */
package com.sydelio.millheater.activity.home.managehouse

import com.sydelio.millheater.activity.account.register.RegionUtil
import com.sydelio.millheater.activity.bean.HouseData
import com.sydelio.millheater.data.selectcountry.CountryBean
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans
import com.sydelio.millheater.http.impl.CountryImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.utils.JsonUtils

/**
 * showProgress tells both handlers whether this request opened the activity's progress dialog and
 * so must close it.
 */
internal class QueryHouseNameCallback(
    private val showProgress: Boolean,
    private val activity: ManageHouseDetailActivity
) : HouseImpl.CommonCallback {
        override fun onFailure(msg: String?, code: String) {
            // The isFinishing check keeps dismiss from running on an activity that is already
            // closing.
            if (showProgress && !activity.isFinishing) activity.progressDialog.dismiss()
        }

        override fun onSuccess(data: String?, code: String) {
            if (showProgress && !activity.isFinishing) activity.progressDialog.dismiss()
            // Parsing happens only on success, and the parsed details seed the form below.
            val queryHouseName = JsonUtils.fromJsonToO(data, HouseData::class.java)
            // The flag is cleared before filling, so only the first successful reply fills the
            // form and later replies leave the fields alone.
            if (activity.isFirsTimeGettingData) {
                activity.isFirsTimeGettingData = false
                // Each field is filled only when it is empty, which keeps any text already
                // entered.
                if (activity.binding.etHouseName.text.length == 0) {
                    activity.binding.etHouseName.setText(queryHouseName.houseDetails.name)
                }
                if (activity.binding.spinnerPostalCode.text.length == 0) {
                    activity.binding.spinnerPostalCode.setText(queryHouseName.houseDetails.postalCode)
                }
                if (activity.binding.spinnerRegion.text.length == 0) {
                    activity.binding.spinnerRegion.setText(queryHouseName.houseDetails.timezone)
                }
                if (activity.binding.spinnerCountry.text.length == 0) {
                    activity.countryImpl!!.listCountries(object : CountryImpl.CommonCallback {
                        override fun onSuccess(data: String?, code: String) {
                            if (JsonUtils.isJSON2(data)) {
                                val fromJsonToO =
                                    JsonUtils.fromJsonToO(data, CountryBean::class.java)
                                var selectCountryItemBean: SelectCountryItemBean? = null
                                // The first exact name match wins. If none matches,
                                // selectCountryItemBean stays null and no time-zone request is
                                // made.
                                for (i in fromJsonToO.items) {
                                    if (i.countryName == activity.binding.spinnerCountry.text) {
                                        selectCountryItemBean = i
                                        break
                                    }
                                }
                                if (selectCountryItemBean != null) {
                                    activity.selectCountryItemBean = selectCountryItemBean
                                    if (!activity.isFinishing) activity.progressDialog.show()
                                    RegionUtil.getInstance().listTimeZone(
                                        activity.selectCountryItemBean!!.countryId,
                                        object : RegionUtil.CallBack {
                                            override fun gainTimeZone(
                                                data: String?,
                                                timZone: TimeZoneBeans,
                                                msg: String
                                            ) {
                                                activity.progressDialog.dismiss()
                                                // With more than one time zone, the region field
                                                // becomes a non-editable picker with an arrow. With
                                                // one or none, it is locked and the arrow is hidden.
                                                if (timZone.items.size > 1) {
                                                    activity.binding.spinnerRegion.showArrow()
                                                    activity.binding.spinnerRegion.setCanEdit(false)
                                                    activity.binding.spinnerRegion.setCanClick(true)
                                                } else {
                                                    activity.binding.spinnerRegion.setCanEdit(false)
                                                    activity.binding.spinnerRegion.setCanClick(false)
                                                    activity.binding.spinnerRegion.hideArrow()
                                                }
                                            }

                                            // A time-zone failure is ignored, so the region field
                                            // keeps its current state.
                                            override fun gainTimeZoneFail(
                                                msg: String?,
                                                msgCode: String
                                            ) {

                                            }
                                        })
                                }
                            }
                            // This runs after every list reply, whether or not a country matched
                            // or the data was JSON.
                            activity.dismissProgress()
                        }


                        override fun onFailure(msg: String?, msgCode: String) {
                            activity.dismissProgress()
                        }
                    })

                    // The country text is set right after the list request is issued, and
                    // lastCountryName records the same loaded country.
                    activity.binding.spinnerCountry.setText(queryHouseName.houseDetails.country)
                    activity.lastCountryName = queryHouseName.houseDetails.country
                }
            }
            // This is called on every success, whether or not the form was filled.
            activity.loopUpdateTime()
        }

    }
