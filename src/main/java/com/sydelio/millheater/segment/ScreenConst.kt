/*
 * Holds screen names as compile-time string constants in one stateless object, with no logic.
 * Because each value is a const, Kotlin inlines the literal at every use site, so changing a value
 * needs callers rebuilt to pick it up. Every value in the object is distinct, so no two constants
 * can stand for the same screen string.
 */
package com.sydelio.millheater.segment

/**
 * As a Kotlin object there is exactly one instance, and members are read as ScreenConst.LOGIN
 * without creating anything.
 */
object ScreenConst {
    const val LOGIN = "login"
    const val REGISTRATION = "registration"
    const val SIGNUP = "signup"
    const val HOME = "home"
    const val SETTINGS = "settings"
    const val MAIN_STATISTICS = "mainStatistics"

    /**
     * Values are camelCase forms of the constant names, for example CHANGE_EMAIL gives
     * "changeEmail"; a new constant should keep that pattern and must not repeat an existing
     * string.
     */
    const val ACCOUNT_DETAILS = "accountDetails"
    const val CHANGE_EMAIL = "changeEmail"
    const val CHANGE_PASSWORD = "changePassword"
    const val CHANGE_COUNTRY = "changeCountry"
    const val NOTIFICATIONS_SETTINGS = "notificationsSettings"
    const val UNITS_SETTINGS = "unitsSettings"

    const val FORGOTTEN_PASSWORD = "forgottenPassword"

    const val ROOM_STATISTICS = "roomStatistics"
    const val STATISTICS_DETAILS = "statisticsDetails"
    const val FIRMWARE = "firmware"

    const val CREATE_ROOM = "createRoom"
    const val ASSIGN_ROOM = "assignRoom"
    const val ROOM_DEVICES = "roomDevices"
    const val DEVICE_VERSION = "deviceVersion"
    const val DEVICE_NAME = "deviceName"
    const val CALIBRATION_LIST = "calibrationList"
    const val CALIBRATION_DEVICE = "calibrationDevice"
    const val ROOM_MODE = "roomMode"
    const val DEVICE_MODE = "deviceMode"
    const val PROGRAMS = "programs"
    const val VACATION_MODE = "vacationMode"

    const val ABOUT_MILL = "aboutMill"

    const val HOUSES_SETTINGS = "housesSettings"
    const val HOUSE_DETAILS = "houseDetails"
    const val SHARED_HOUSE_DETAILS = "sharedHouseDetails"
    const val INVITE_MEMBER = "inviteMember"

    /**
     * The device-adding group holds generic values such as "success" and "wifiScreen", so new
     * names need checking against them to stay unique.
     */
    const val ADD_NEW_DEVICE = "addNewDevice"
    const val MATTER_DISCLAIMER = "matterDisclaimer"
    const val PREPARATION = "preparation"
    const val HEAT_PUMP_PREPARATION = "heatPumpPreparation"
    const val HEAT_PUMP_PREPARATION_ALTERNATIVE = "heatPumpPreparationAlternative"
    const val SEARCHING_BLE = "searchingBle"
    const val DEVICE_FOUND_BLE = "deviceFoundBle"
    const val ENABLE_WIFI = "enableWifi"
    const val SELECT_WIFI = "selectWifi"
    const val WIFI_PASSWORD = "wifiPassword"
    /**
     * WIFI_PASSWORD and ENTER_WIFI_PASSWORD differ in value, "wifiPassword" against
     * "enterWifiPassword", so they remain two separate identifiers.
     */
    const val ENTER_WIFI_PASSWORD = "enterWifiPassword"
    const val CONNECTING_WIFI = "connectingWifi"
    const val UPDATING_FIRMWARE = "updatingFirmware"
    const val ALTERNATE_WIFI = "alternateWifi"
    const val UPDATE_FIRMWARE_SUCCESS = "updateFirmwareSuccess"
    const val UPDATE_FIRMWARE_FAIL = "updateFirmwareFail"
    const val SUCCESS = "success"
    const val PREPARATION_GREE_HOTSPOT = "preparationGreeHotspot"
    const val WIFI_SCREEN = "wifiScreen"
    const val GREE_BLE_SCAN = "greeBleScan"
    const val GREE_CONNECTING = "greeConnecting"

    const val SELECT_HOUSE = "selectHouse"

    const val SET_PERMISSIONS = "setPermissions"
}
