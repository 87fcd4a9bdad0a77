/*
 * Holds the string keys for user traits in the analytics property map. SetupUserProperties imports
 * and writes most of them. Changing a value here renames that key in every map filled through
 * these constants.
 */
package com.sydelio.millheater.segment

object UserProperties {
    const val ID = "id"
    const val FIRST_NAME = "firstName"
    const val LAST_NAME = "lastName"
    const val PHONE_NUMBER = "phoneNumber"
    const val PHONE_NUMBER_INFO = "phoneNumberInfo"
    const val EMAIL = "email"
    const val EMAIL_INFO = "emailInfo"
    const val POSTAL_CODE = "postalCode"
    const val COUNTRY_CODE = "countryCode"
    const val COUNTRY = "country"
    const val TEMPERATURE_UNIT = "temperatureUnit"
    const val TWENTY_FOUR_HOURS = "twentyFourHours"
    const val NEWSLETTER_SUBSCRIPTION = "newsletterSubscription"
    const val TEXT_MESSAGE_SUBSCRIPTION = "textMessageSubscription"
    const val ACCOUNT_TYPE = "accountType"
    const val COMPANY_NAME = "companyName"
    const val BUSINESS_NAME = "businessName"
    const val BUSINESS_EMAIL = "businessEmail"
    const val BUSINESS_PHONE_NUMBER = "businessPhoneNumber"
    const val API_ACCESS_STATUS = "apiAccessStatus"
    const val CREATED_AT = "createdAt"

    /**
     * SetupUserProperties does not write APP_VERSION, DEVICE_MODEL or OS_VERSION.
     */
    const val APP_VERSION = "appVersion"
    const val DEVICE_MODEL = "deviceModel"
    const val OS_VERSION = "OSVersion"

    /**
     * These are filled from SegmentHelper checks rather than from the user record.
     */
    const val LOCATION_ACCESS = "locationAccess"
    const val BLUETOOTH_ACCESS = "bluetoothAccess"

    /**
     * NOTIFICATIONS maps to notificationsEnabled, so its key text differs from the constant's
     * name.
     */
    const val CLOUD_USER = "cloudUser"
    const val NOTIFICATIONS = "notificationsEnabled"

}
