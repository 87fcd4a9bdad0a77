/*
 * Fills a caller-supplied mutable map with one user's profile fields, permission states,
 * remote-config feature flags and a device count, to be used as analytics user traits. The class
 * works as a function object: build it with the user record and the count, then call it with the
 * map. It writes into that map in place and returns nothing. Keys it sets overwrite any existing
 * entries, and other keys are left alone. Most keys come from the UserProperties constants, while
 * the flag and count keys are literal strings.
 */
package com.sydelio.millheater.segment

import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.segment.UserProperties.ACCOUNT_TYPE
import com.sydelio.millheater.segment.UserProperties.API_ACCESS_STATUS
import com.sydelio.millheater.segment.UserProperties.BLUETOOTH_ACCESS
import com.sydelio.millheater.segment.UserProperties.BUSINESS_EMAIL
import com.sydelio.millheater.segment.UserProperties.BUSINESS_NAME
import com.sydelio.millheater.segment.UserProperties.BUSINESS_PHONE_NUMBER
import com.sydelio.millheater.segment.UserProperties.CLOUD_USER
import com.sydelio.millheater.segment.UserProperties.COMPANY_NAME
import com.sydelio.millheater.segment.UserProperties.COUNTRY
import com.sydelio.millheater.segment.UserProperties.COUNTRY_CODE
import com.sydelio.millheater.segment.UserProperties.CREATED_AT
import com.sydelio.millheater.segment.UserProperties.EMAIL
import com.sydelio.millheater.segment.UserProperties.EMAIL_INFO
import com.sydelio.millheater.segment.UserProperties.FIRST_NAME
import com.sydelio.millheater.segment.UserProperties.ID
import com.sydelio.millheater.segment.UserProperties.LAST_NAME
import com.sydelio.millheater.segment.UserProperties.LOCATION_ACCESS
import com.sydelio.millheater.segment.UserProperties.NEWSLETTER_SUBSCRIPTION
import com.sydelio.millheater.segment.UserProperties.NOTIFICATIONS
import com.sydelio.millheater.segment.UserProperties.PHONE_NUMBER
import com.sydelio.millheater.segment.UserProperties.PHONE_NUMBER_INFO
import com.sydelio.millheater.segment.UserProperties.POSTAL_CODE
import com.sydelio.millheater.segment.UserProperties.TEMPERATURE_UNIT
import com.sydelio.millheater.segment.UserProperties.TEXT_MESSAGE_SUBSCRIPTION
import com.sydelio.millheater.segment.UserProperties.TWENTY_FOUR_HOURS
import com.sydelio.millheater.utils.RemoteConfigUtil

/**
 * userBean supplies every profile value. totalDevices may be null, and it is then reported as 0.
 */
class SetupUserProperties(
    private val userBean: UserBean,
    private val totalDevices: Int?,
) : (MutableMap<String, Any?>) -> Unit {
    /**
     * SegmentHelper and RemoteConfigUtil are queried when invoke runs, not at construction.
     * Calling the same instance later can therefore give different access and flag values.
     */
    override fun invoke(properties: MutableMap<String, Any?>) {
        // Nullable text fields are stored as empty strings instead of null, so each of these
        // string keys is present after the call.
        properties[ID] = userBean.id.orEmpty()
        properties[FIRST_NAME] = userBean.firstName.orEmpty()
        properties[LAST_NAME] = userBean.lastName.orEmpty()
        properties[PHONE_NUMBER] = userBean.phoneNumber.orEmpty()
        properties[PHONE_NUMBER_INFO] = userBean.phoneNumberInfo.orEmpty()
        properties[EMAIL] = userBean.email.orEmpty()
        properties[EMAIL_INFO] = userBean.emailInfo.orEmpty()
        properties[POSTAL_CODE] = userBean.postalCode.orEmpty()
        properties[COUNTRY_CODE] = userBean.countryCode.orEmpty()
        properties[COUNTRY] = userBean.country.orEmpty()
        properties[TEMPERATURE_UNIT] = userBean.temperatureUnit.orEmpty()
        // The clock and subscription flags are copied as they are, with no default applied.
        properties[TWENTY_FOUR_HOURS] = userBean.isTwentyFourHours
        properties[NEWSLETTER_SUBSCRIPTION] = userBean.isNewsletterSubscription
        properties[TEXT_MESSAGE_SUBSCRIPTION] = userBean.isTextMessageSubscription
        properties[ACCOUNT_TYPE] = userBean.accountType.orEmpty()
        properties[COMPANY_NAME] = userBean.companyName.orEmpty()
        properties[BUSINESS_NAME] = userBean.businessName.orEmpty()
        properties[BUSINESS_EMAIL] = userBean.businessEmail.orEmpty()
        properties[BUSINESS_PHONE_NUMBER] = userBean.businessPhoneNumber.orEmpty()
        properties[API_ACCESS_STATUS] = userBean.apiAccessStatus.orEmpty()
        properties[CREATED_AT] = userBean.createdAt.orEmpty()
        // MyApplication.context must be set before invoke. If it is null, the !! throws a
        // NullPointerException, and the map keeps only the entries written above this line.
        properties[LOCATION_ACCESS] = SegmentHelper.isLocationEnabled(MyApplication.context!!)
        properties[BLUETOOTH_ACCESS] = SegmentHelper.isBluetoothEnabled()
        // Built from a fixed prefix plus the same id written under ID, so a null id gives a value
        // that ends right after the prefix.
        properties[CLOUD_USER] = "https://backoffice.example/customers/${userBean.id.orEmpty()}"
        properties[NOTIFICATIONS] = SegmentHelper.isNotificationEnabled(MyApplication.context!!)
        // These flags use literal keys rather than UserProperties constants, so editing a key here
        // renames that trait only in maps filled by this class.
        properties["showingG4Socket"] = RemoteConfigUtil.showG4Socket()
        properties["showingMatter"] = RemoteConfigUtil.showMatter()
        properties["showingPremiumTab"] = RemoteConfigUtil.showPremium()
        properties["showingIntercom"] = RemoteConfigUtil.showIntercom()
        properties["showingG3PanelMatter"] = RemoteConfigUtil.showMatterPanel()
        // A null count is sent as 0, so an unknown count and zero devices produce the same entry.
        properties["totalDevices"] = totalDevices ?: 0
    }
}
