/*
 * Turns app screens and user actions into analytics calls: each public method picks a screen title
 * or event name and, where it has data, a function that fills a mutable map with properties. The
 * private screen and track overloads create a new map for every call and run that filler on it.
 * They convert the map with toJson and toJsonElement into a kotlinx JsonObject and pass it to
 * MyApplication.analytics. Every send goes through the nullable analytics reference with ?., so a
 * call made while it is null does nothing and no call order is required. setupUser identifies the
 * user the same way, and a few helpers read device state and English strings.
 */
package com.sydelio.millheater.segment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.location.LocationManagerCompat
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.UserBean
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.util.Locale

// Sends each analytics screen and track event through MyApplication.analytics with the properties
// class segment/ holds for it; null values are left out.
object SegmentHelper {

    /**
     * Screens with no data use the one-argument screen, which sends only the title and no
     * properties object at all.
     */
    fun analyticsScreenGreeConnecting() = screen(ScreenConst.GREE_CONNECTING)

    fun analyticsScreenHeatPumpPreparation() = screen(ScreenConst.HEAT_PUMP_PREPARATION)

    /**
     * Key spelling and case differ from the parameter names
     * ("RoomCount", "independentDevicesCount"). The key string is what gets reported, so changing
     * it changes the event property.
     */
    @JvmOverloads
    fun analyticsScreenHome(
        roomCount: String?,
        roomSort: String?,
        independentDeviceCount: String?,
        independentDeviceSort: String?,
        independentDeviceShow: String?,
        override: Boolean?,
        overrideMode: String?,
        overrideTime: String?,
        unreadMillNews: Boolean?,
        totalDevices: Int? = null
    ) = screen<Any>(ScreenConst.HOME) { properties ->

        roomCount?.let { properties.put("RoomCount", it) }
        // Each put runs only for a non-null argument, so an all-null call sends an empty JSON
        // object; with totalDevices = 3 and every other argument null, the properties are
        // {"totalDevices": 3}.
        roomSort?.let { properties.put("RoomSort", it) }
        independentDeviceCount?.let { properties.put("independentDevicesCount", it) }
        independentDeviceSort?.let { properties.put("independentDevicesSort", it) }
        independentDeviceShow?.let { properties.put("independentDevicesShow", it) }
        // The count, sort and show arguments are Strings and arrive as JSON strings, while
        // override and unreadMillNews stay JSON booleans because toJsonElement checks Boolean
        // before its fallback.
        override?.let { properties.put("override", it) }
        overrideMode?.let { properties.put("overrideMode", it) }
        overrideTime?.let { properties.put("overrideTime", it) }
        unreadMillNews?.let { properties.put("unreadMillNews", it) }
        // totalDevices is the only Int here and becomes a JSON number; @JvmOverloads lets Java
        // callers leave it out, and it then stays null and is omitted.
        totalDevices?.let { properties.put("totalDevices", it) }
    }

    /**
     * mutableMapOf gives a LinkedHashMap, so toJson visits the keys in the order they are put in
     * this block.
     */
    fun analyticsScreenHouseDetails(
        houseName: String?,
        houseID: String?,
        sharedCount: Int?
    ) = screen<Any>(ScreenConst.HOUSE_DETAILS) { properties ->

        houseName?.let { properties.put("houseName", it) }
        houseID?.let { properties.put("houseID", it) }
        // sharedCount is an Int and takes the Number branch, e.g. 2 is sent as 2, not "2".
        sharedCount?.let { properties.put("sharedCount", it) }
    }

    fun analyticsScreenHousesSettings(
        housesCount: Int?,
        sharedHousesCount: Int?
    ) = screen<Any>(ScreenConst.HOUSES_SETTINGS) { properties ->

        housesCount?.let { properties.put("housesCount", it) }
        sharedHousesCount?.let { properties.put("sharedHousesCount", it) }
    }

    /**
     * roomsShared is untyped, so toJsonElement decides its shape: a List becomes a JSON array, a
     * Map a JSON object, and anything that is not a Boolean or Number becomes its toString() as a
     * string.
     */
    fun analyticsScreenInviteMember(
        roomsShared: Any?
    ) = screen<Any>(ScreenConst.INVITE_MEMBER) { properties ->

        roomsShared?.let { properties.put("roomsShared", it) }
    }

    /**
     * The title comes only from the ScreenConst value, so renaming the method does not change what
     * is reported.
     */
    fun analyticsScreenLogin() = screen(ScreenConst.LOGIN)

    fun analyticsScreenMainStatistics(
        houseName: String?,
        houseID: String?
    ) = screen<Any>(ScreenConst.MAIN_STATISTICS) { properties ->

        houseName?.let { properties.put("houseName", it) }
        houseID?.let { properties.put("houseID", it) }
    }

    fun analyticsScreenMatterDisclaimer() = screen(ScreenConst.MATTER_DISCLAIMER)

    fun analyticsScreenNotificationsSettings(
        mobileAlerts: Boolean?,
        newsletter: Boolean?
    ) = screen<Any>(ScreenConst.NOTIFICATIONS_SETTINGS) { properties ->

        mobileAlerts?.let { properties.put("mobileAlerts", it) }
        newsletter?.let { properties.put("newsletter", it) }
    }

    fun analyticsScreenPreparation() = screen(ScreenConst.PREPARATION)

    fun analyticsScreenPreparationAlternative() = screen(ScreenConst.HEAT_PUMP_PREPARATION_ALTERNATIVE)

    fun analyticsScreenPreparationGreeHotspot() = screen(ScreenConst.PREPARATION_GREE_HOTSPOT)

    /**
     * The list goes through the Iterable branch as an array of strings; an empty list still sends
     * "programNames": [], only null drops the key.
     */
    fun analyticsScreenPrograms(
        programNames: List<String>?
    ) = screen<Any>(ScreenConst.PROGRAMS) { properties ->

        programNames?.let { properties.put("programNames", it) }
    }

    /**
     * temperature is reported under "temperatureSetting", not under its parameter name.
     */
    fun analyticsScreenRegistration(
        temperature: String?,
        country: String?,
        phone: String?
    ) = screen<Any>(ScreenConst.REGISTRATION) { properties ->

        temperature?.let { properties.put("temperatureSetting", it) }
        // These two keys start with a capital letter, unlike most keys in this object; the key
        // string is what is reported.
        country?.let { properties.put("Country", it) }
        phone?.let { properties.put("Phone", it) }
    }

    fun analyticsScreenRoomDevices(
        deviceCount: Int?
    ) = screen<Any>(ScreenConst.ROOM_DEVICES) { properties ->

        deviceCount?.let { properties.put("deviceCount", it) }
    }

    /**
     * The Float arguments take the Number branch, so 21.5f is sent as the JSON number 21.5.
     */
    fun analyticsScreenRoomMode(
        activeProgram: String?,
        comfortTemp: Float?,
        sleepTemp: Float?,
        awayTemp: Float?,
        override: Boolean?,
        networkState: String?
    ) = screen<Any>(ScreenConst.ROOM_MODE) { properties ->

        activeProgram?.let { properties.put("activeProgram", it) }
        comfortTemp?.let { properties.put("comfortTemp", it) }
        sleepTemp?.let { properties.put("sleepTemp", it) }
        awayTemp?.let { properties.put("awayTemp", it) }
        // The Boolean and String values mix freely because the map is typed Any.
        override?.let { properties.put("override", it) }
        networkState?.let { properties.put("networkState", it) }
    }

    fun analyticsScreenRoomStatistics() = screen(ScreenConst.ROOM_STATISTICS)

    fun analyticsScreenSearchingBle() = screen(ScreenConst.SEARCHING_BLE)

    fun analyticsScreenSelectHouse(
        houseName: String?, houseID: String?
    ) = screen<Any>(ScreenConst.SELECT_HOUSE) { properties ->
        houseName?.let { properties.put("houseName", it) }
        // Calling with ("Cabin", null) sends {"houseName": "Cabin"}; the houseID key is absent
        // rather than null.
        houseID?.let { properties.put("houseID", it) }
    }

    /**
     * wifiCount is sent as given and is not computed from ssidList, so the two values come from
     * the caller independently.
     */
    fun analyticsScreenSelectWifi(
        ssidList: List<String>?, wifiCount: Int?
    ) = screen<Any>(ScreenConst.SELECT_WIFI) { properties ->

        ssidList?.let { properties.put("ssidList", it) }
        wifiCount?.let { properties.put("wifiCount", it) }
    }

    /**
     * From here the fillers are named types passed as the function argument of the generic screen;
     * the no-argument screens pass the value without a constructor call, and V is inferred from
     * that function's map type.
     */
    fun analyticsScreenAboutMill() = screen(ScreenConst.ABOUT_MILL, AnalyticsScreenAboutMillProperties)
    fun analyticsScreenAccountDetails() = screen(ScreenConst.ACCOUNT_DETAILS, AnalyticsScreenAccountDetailsProperties)
    fun analyticsScreenAddNewDevice() = screen(ScreenConst.ADD_NEW_DEVICE, AnalyticsScreenAddNewDeviceProperties)
    fun analyticsScreenAlternateWifi() = screen(ScreenConst.ALTERNATE_WIFI, AnalyticsScreenAlternateWifiProperties)
    fun analyticsScreenAssignRoom() = screen(ScreenConst.ASSIGN_ROOM, AnalyticsScreenAssignRoomProperties)
    /**
     * Screens with data build a new filler instance from their arguments, and the filler decides
     * which keys are written.
     */
    fun analyticsScreenCalibrationDevice(adjustTempValue: String?) =
        screen(ScreenConst.CALIBRATION_DEVICE, AnalyticsScreenCalibrationDeviceProperties(adjustTempValue))
    fun analyticsScreenCalibrationList(devicesNameList: List<String>?, devicesCustomNameList: List<String>?) =
        screen(ScreenConst.CALIBRATION_LIST, AnalyticsScreenCalibrationListProperties(devicesNameList, devicesCustomNameList))
    fun analyticsScreenChangeCountry() = screen(ScreenConst.CHANGE_COUNTRY, AnalyticsScreenChangeCountryProperties)
    fun analyticsScreenChangeEmail() = screen(ScreenConst.CHANGE_EMAIL, AnalyticsScreenChangeEmailProperties)
    fun analyticsScreenChangePassword() = screen(ScreenConst.CHANGE_PASSWORD, AnalyticsScreenChangePasswordProperties)
    fun analyticsScreenConnectingWifi(ssid: String?, otaRequired: Boolean?) =
        screen(ScreenConst.CONNECTING_WIFI, AnalyticsScreenConnectingWifiProperties(ssid, otaRequired))
    fun analyticsScreenCreateRoom() = screen(ScreenConst.CREATE_ROOM, AnalyticsScreenCreateRoomProperties)
    fun analyticsScreenDeviceFoundBle(deviceName: String?, deviceId: String?, searchTime: String?) =
        screen(ScreenConst.DEVICE_FOUND_BLE, AnalyticsScreenDeviceFoundBleProperties(deviceName, deviceId, searchTime))
    fun analyticsScreenDeviceMode(deviceMode: String?) = screen(ScreenConst.DEVICE_MODE, AnalyticsScreenDeviceModeProperties(deviceMode))
    fun analyticsScreenDeviceName() = screen(ScreenConst.DEVICE_NAME, AnalyticsScreenDeviceNameProperties)
    fun analyticsScreenDeviceVersion() = screen(ScreenConst.DEVICE_VERSION, AnalyticsScreenDeviceVersionProperties)
    fun analyticsScreenEnableWifi() = screen(ScreenConst.ENABLE_WIFI, AnalyticsScreenEnableWifiProperties)
    fun analyticsScreenFirmware(currentFirmware: String?, newFirmware: String?, newFirmwareLink: String?) =
        screen(ScreenConst.FIRMWARE, AnalyticsScreenFirmwareProperties(currentFirmware, newFirmware, newFirmwareLink))
    fun analyticsScreenForgotPass() = screen(ScreenConst.FORGOTTEN_PASSWORD, AnalyticsScreenForgotPassProperties)
    fun analyticsScreenGreeBleScan() = screen(ScreenConst.GREE_BLE_SCAN, AnalyticsScreenGreeBleScanProperties)
    /**
     * The twelve permission values are passed by position, so a change in parameter order must be
     * matched in the constructor call.
     */
    fun analyticsScreenSetPermissions(
        changeTemperature: Boolean?, managePrograms: Boolean?, manageVacationMode: Boolean?, createRoom: Boolean?,
        renameHouse: Boolean?, deleteHouse: Boolean?, deleteRoom: Boolean?, addDevices: Boolean?, moveDevices: Boolean?,
        deleteDevices: Boolean?, maxTemperature: Int?, sorting: Boolean?
    ) = screen(ScreenConst.SET_PERMISSIONS, AnalyticsScreenSetPermissions(changeTemperature, managePrograms, manageVacationMode,
        createRoom, renameHouse, deleteHouse, deleteRoom, addDevices, moveDevices, deleteDevices, maxTemperature, sorting))
    fun analyticsScreenSettings() = screen(ScreenConst.SETTINGS, AnalyticsScreenSettings)
    /**
     * Takes the same twelve arguments as analyticsScreenSetPermissions but builds a different
     * filler class and reports a different title.
     */
    fun analyticsScreenSharedHouseDetails(
        changeTemperature: Boolean?, managePrograms: Boolean?, manageVacationMode: Boolean?, createRoom: Boolean?,
        renameHouse: Boolean?, deleteHouse: Boolean?, deleteRoom: Boolean?, addDevices: Boolean?, moveDevices: Boolean?,
        deleteDevices: Boolean?, maxTemperature: Int?, sorting: Boolean?
    ) = screen(ScreenConst.SHARED_HOUSE_DETAILS, AnalyticsScreenSharedHouseDetails(changeTemperature, managePrograms,
        manageVacationMode, createRoom, renameHouse, deleteHouse, deleteRoom, addDevices, moveDevices, deleteDevices, maxTemperature, sorting))
    fun analyticsScreenSignup() = screen(ScreenConst.SIGNUP, AnalyticsScreenSignup)
    fun analyticsScreenStatisticsDetails(
        source: String?, deviceName: String?, deviceID: String?, roomName: String?, roomID: String?, houseName: String?, houseID: String?
    ) = screen(ScreenConst.STATISTICS_DETAILS,
        AnalyticsScreenStatisticsDetails(source, deviceName, deviceID, roomName, roomID, houseName, houseID))
    fun analyticsScreenSuccess() = screen(ScreenConst.SUCCESS, AnalyticsScreenSuccess)
    /**
     * The hour format and temperature unit are passed through as Strings without conversion.
     */
    fun analyticsScreenUnitsSettings(hour: String?, temperatureUnit: String?) =
        screen(ScreenConst.UNITS_SETTINGS, AnalyticsScreenUnitsSettings(hour, temperatureUnit))
    fun analyticsScreenUpdateFirmwareFail() = screen(ScreenConst.UPDATE_FIRMWARE_FAIL, AnalyticsScreenUpdateFirmwareFail)
    fun analyticsScreenUpdateFirmwareSuccess() = screen(ScreenConst.UPDATE_FIRMWARE_SUCCESS, AnalyticsScreenUpdateFirmwareSuccess)
    fun analyticsScreenUpdatingFirmware() = screen(ScreenConst.UPDATING_FIRMWARE, AnalyticsScreenUpdatingFirmware)
    fun analyticsScreenVacationMode(
        enabled: Boolean?, startTime: String?, endTime: String?, targetTemperature: String?, followRoomTemperature: Boolean?
    ) = screen(ScreenConst.VACATION_MODE,
        AnalyticsScreenVacationMode(enabled, startTime, endTime, targetTemperature, followRoomTemperature))
    fun analyticsScreenWifi() = screen(ScreenConst.WIFI_SCREEN, AnalyticsScreenWifi)
    fun analyticsScreenWifiPassword() = screen(ScreenConst.WIFI_PASSWORD, AnalyticsScreenWifiPassword)

    // Account, house and statistics events
    fun loggedIn() = track(EventsConst.LOGGED_IN, LoggedInProperties)
    /**
     * Track events with a filler go through the two-argument track, which always sends a
     * properties JsonObject built from a new map, even if the filler adds no keys.
     */
    fun loggedOut() = track(EventsConst.LOGGED_OUT, LoggedOutProperties)
    fun signedUp() = track(EventsConst.SIGNED_UP, SignedUpProperties)
    fun verifyEmail() = track(EventsConst.VERIFY_EMAIL, VerifyEmailProperties)
    fun resetPassword() = track(EventsConst.RESET_PASSWORD, ResetPasswordProperties)
    fun errorMessage(message: String?) = track(EventsConst.ERROR, ErrorMessageProperties(message))
    /**
     * The screen parameter is a String value handed to the filler and does not call the private
     * screen functions; errorCode, as an Int, becomes a JSON number.
     */
    fun tokenExpired(error: String?, screen: String?, request: String?, message: String?, errorCode: Int?) =
        track(EventsConst.TOKEN_EXPIRED, TokenExpiredProperties(error, screen, request, message, errorCode))
    fun enableMatter(screen: String?) = track(EventsConst.ENABLE_MATTER, EnableMatterProperties(screen))
    fun millNews() = track(EventsConst.MILL_NEWS, MillNewsProperties)
    fun manageHouse() = track(EventsConst.MANAGE_HOUSE, ManageHouseProperties)
    fun createNewHouse() = track(EventsConst.CREATE_NEW_HOUSE, CreateNewHouseProperties)
    /**
     * Both house values go to the filler unchanged; nothing here compares them.
     */
    fun changeHouse(currentHouse: String?, newHouse: String?) = track(EventsConst.CHANGE_HOUSE, ChangeHouseProperties(currentHouse, newHouse))
    fun addNew() = track(EventsConst.ADD_NEW, AddNewProperties)
    fun addNewDevice() = track(EventsConst.ADD_NEW_DEVICE, AddNewDeviceProperties)
    fun addNewRoom() = track(EventsConst.ADD_NEW_ROOM, AddNewRoomProperties)
    fun assignDeviceToRoom() = track(EventsConst.ASSIGN_DEVICE_TO_ROOM, AssignDeviceToRoom)
    fun toggleDevicePower(state: Boolean?) = track(EventsConst.TOGGLE_DEVICE_POWER, ToggleDevicePowerProperties(state))
    /**
     * rooms becomes a JSON array through the Iterable branch, and null rooms are left to the
     * filler.
     */
    fun override(mode: String?, rooms: List<String>?, duration: String?) = track(EventsConst.OVERRIDE, OverrideProperties(mode, rooms, duration))
    fun stopOverride() = track(EventsConst.STOP_OVERRIDE, StopOverrideProperties)
    fun search() = track(EventsConst.SEARCH, SearchProperties)
    fun deviceUnresponsive() = track(EventsConst.DEVICE_UNRESPONSIVE, DeviceUnresponsiveProperties)
    fun changeStatistic(statisticsType: String?) = track(EventsConst.CHANGE_STATISTIC, ChangeStatisticProperties(statisticsType))
    /**
     * The relative values are Ints and are sent as JSON numbers, e.g. -1 stays -1.
     */
    fun statisticsDay(date: String?, relativeDate: Int?) = track(EventsConst.STATISTICS_DAY, StatisticsDayProperties(date, relativeDate))
    fun statisticsMonth(month: String?, relativeMonth: Int?) = track(EventsConst.STATISTICS_MONTH, StatisticsMonthProperties(month, relativeMonth))
    fun statisticsYear(year: String?, relativeYear: Int?) = track(EventsConst.STATISTICS_YEAR, StatisticsYearProperties(year, relativeYear))
    fun statisticsRooms() = track(EventsConst.STATISTICS_ROOMS, StatisticsRoomsProperties)
    fun statisticsDevices() = track(EventsConst.STATISTICS_DEVICES, StatisticsDevicesProperties)
    fun statisticsNavigateBack(date: String?) = track(EventsConst.STATISTICS_NAVIGATE_BACK, StatisticsNavigateBackProperties(date))
    fun statisticsNavigateFuture(date: String?) = track(EventsConst.STATISTICS_NAVIGATE_FUTURE, StatisticsNavigateFutureProperties(date))

    // Add-device flow events
    fun selectDevice(deviceName: String?, deviceModel: String?, deviceGen: String?) =
        track(EventsConst.SELECT_DEVICE, SelectDeviceProperties(deviceName, deviceModel, deviceGen))
    fun reuseWifiPassword(result: Boolean?) = track(EventsConst.REUSE_WIFI_PASSWORD, ReuseWifiPasswordProperties(result))
    /**
     * The ports are Ints and become JSON numbers; the broadcast address stays a string.
     */
    fun config(deviceName: String?, broadCastIp: String?, sendPort: Int?, receivePort: Int?) =
        track(EventsConst.CONFIG, ConfigProperties(deviceName, broadCastIp, sendPort, receivePort))
    fun receiveMsg(deviceName: String?, message: String?) = track(EventsConst.RECEIVE_MSG, ReceiveMsgProperties(deviceName, message))
    fun sendUdpMsg(deviceName: String?, message: String?) = track(EventsConst.SEND_UDP_MSG, SendUdpMsgProperties(deviceName, message))
    fun closeUdp(deviceName: String?) = track(EventsConst.CLOSE_UDP, CloseUdpProperties(deviceName))
    fun setWifi(command: String?, ssid: String?) = track(EventsConst.SET_WIFI, SetWifiProperties(command, ssid))
    fun setWifiSuccess(command: String?) = track(EventsConst.SET_WIFI_SUCCESS, SetWifiSuccessProperties(command))
    fun setWifiFail(command: String?, error: String?) = track(EventsConst.SET_WIFI_FAIL, SetWifiFailProperties(command, error))
    fun smartAbleLink(deviceName: String?, wifiName: String?) = track(EventsConst.SMART_ABLE_LINK, SmartAbleLinkProperties(deviceName, wifiName))
    fun smartAbleLinkSuccess(deviceName: String?) = track(EventsConst.SMART_ABLE_LINK_SUCCESS, SmartAbleLinkSuccessProperties(deviceName))
    fun smartAbleLinkError(deviceName: String?, error: String?) =
        track(EventsConst.SMART_ABLE_LINK_ERROR, SmartAbleLinkErrorProperties(deviceName, error))
    fun finish(qrCodeLink: String?, matterPin: String?) = track(EventsConst.FINISH, FinishProperties(qrCodeLink, matterPin))
    fun updateFirmware(currentVersion: String?, otaVersion: String?) =
        track(EventsConst.UPDATE_FIRMWARE, UpdateFirmwareProperties(currentVersion, otaVersion))
    /**
     * The constant's wording differs from the method name; EventsConst.SKIP_FIRMWARE_UPDATE is
     * what is reported.
     */
    fun skipUpdateFirmware() = track(EventsConst.SKIP_FIRMWARE_UPDATE, SkipUpdateFirmwareProperties)
    fun firmwareUpdateStart() = track(EventsConst.FIRMWARE_UPDATE_START, FirmwareUpdateStartProperties)
    fun firmwareUpdateSuccess() = track(EventsConst.FIRMWARE_UPDATE_SUCCESS, FirmwareUpdateSuccessProperties)
    fun firmwareUpdateFail() = track(EventsConst.FIRMWARE_UPDATE_FAIL, FirmwareUpdateFailProperties)
    fun convertMatter() = track(EventsConst.CONVERT_MATTER, ConvertMatterProperties)
    fun convertMatterSuccess() = track(EventsConst.CONVERT_MATTER_SUCCESS, ConvertMatterSuccessProperties)
    fun convertMatterFail(errorMessage: String?) = track(EventsConst.CONVERT_MATTER_FAIL, ConvertMatterFailProperties(errorMessage))

    // Heat pump (cloud token, AP and BLE configuration, scan) events
    fun gainGreeToken() = track(EventsConst.GAIN_GREE_TOKEN, GainGreeTokenProperties)
    /**
     * Each step of the heat pump flows has its own event constant, and success, failure and error
     * are reported as separate events.
     */
    fun gainGreeTokenSuccess() = track(EventsConst.GAIN_GREE_TOKEN_SUCCESS, GainGreeTokenSuccessProperties)
    fun gainGreeTokenFailure() = track(EventsConst.GAIN_GREE_TOKEN_FAILURE, GainGreeTokenFailureProperties)
    fun greeApCfg() = track(EventsConst.GREE_AP_CFG, GreeApCfgProperties)
    fun greeApCfgSuccess() = track(EventsConst.GREE_AP_CFG_SUCCESS, GreeApCfgSuccessProperties)
    fun greeApCfgFailure() = track(EventsConst.GREE_AP_CFG_FAILURE, GreeApCfgFailureProperties)
    fun greeApCfgError(message: String?) = track(EventsConst.GREE_AP_CFG_ERROR, GreeApCfgErrorProperties(message))
    fun greeApCfgOnLinkConfig() = track(EventsConst.GREE_AP_CFG_ON_LINK_CONFIG, GreeApCfgOnLinkConfigProperties)
    fun greeApCfgOnRegister() = track(EventsConst.GREE_AP_CFG_ON_REGISTER, GreeApCfgOnRegisterProperties)
    fun greeBleConfig(scanResultName: String?, wifiName: String?) = track(EventsConst.GREE_BLE_CONFIG, GreeBleConfigProperties(scanResultName, wifiName))
    fun greeBleConfigSuccess() = track(EventsConst.GREE_BLE_CONFIG_SUCCESS, GreeBleConfigSuccessProperties)
    fun greeBleConfigFailure() = track(EventsConst.GREE_BLE_CONFIG_FAILURE, GreeBleConfigFailureProperties)
    fun greeBleConfigError(message: String?, errorCode: Int?) = track(EventsConst.GREE_BLE_CONFIG_ERROR, GreeBleConfigErrorProperties(message, errorCode))
    /**
     * Reports the ON_CHECK_WLAN_ERROR constant with both Int values as JSON numbers.
     */
    fun greeBleConfigCheckWlanError(errorCode: Int?, number: Int?) =
        track(EventsConst.GREE_BLE_CONFIG_ON_CHECK_WLAN_ERROR, GreeBleConfigCheckWlanErrorProperties(errorCode, number))
    fun greeBleOnLinkConfig() = track(EventsConst.GREE_BLE_CONFIG_ON_LINK_CONFIG, GreeBleOnLinkConfigProperties)
    fun greeBleOnRegister() = track(EventsConst.GREE_BLE_CONFIG_ON_REGISTER, GreeBleOnRegisterProperties)
    fun greeScanStart() = track(EventsConst.GREE_START_SCAN, GreeScanStartProperties)
    fun greeScanSuccess() = track(EventsConst.GREE_SCAN_SUCCESS, GreeScanSuccessProperties)
    fun greeScanFailure() = track(EventsConst.GREE_SCAN_FAILURE, GreeScanFailureProperties)

    // BLE events: the SegmentBle* classes carry their own event names, the others use EventsConst
    fun bleScanStart() = track(EventsConst.BLE_SCAN_START)
    /**
     * Events with no properties use the single-string track, which sends only the name.
     */
    fun bleScanTimeout() = track(EventsConst.BLE_SCAN_TIMEOUT)
    /**
     * These calls take the TrackEvent overload, which reads both the event name and the properties
     * filler from one object, so their names are set in their classes, not in EventsConst.
     */
    fun bleScanFail() = track(SegmentBleScanFail)
    fun bleDeviceFound() = track(SegmentBleDeviceFound)
    fun bleConnect() = track(SegmentBleConnect)
    fun bleDisconnect(version: String?, deviceName: String?) = track(SegmentBleDisconnect(version, deviceName))
    /**
     * Mixes both styles: the name comes from EventsConst and the filler is a separate object built
     * from the command.
     */
    fun bleCommandSent(command: String?) = track(EventsConst.BLE_COMMAND_SENT, BleCommandSent(command))
    fun bleCommandReceived(response: String?) = track(EventsConst.BLE_COMMAND_RECEIVED, BleCommandReceived(response))
    fun bleChangeCloudProvider() = track(EventsConst.BLE_CHANGE_CLOUD_PROVIDER, BleChangeCloudProvider)
    fun bleChangeCloudProviderResponse(payload: String?) =
        track(EventsConst.BLE_CHANGE_CLOUD_PROVIDER_RESPONSE, BleChangeCloudProviderResponse(payload))
    fun bleClearMatter() = track(EventsConst.BLE_CLEAR_MATTER, BleClearMatter)
    fun bleClearMatterResponse(payload: String?) = track(EventsConst.BLE_CLEAR_MATTER_RESPONSE, BleClearMatterResponse(payload))
    fun bleConfigureAp() = track(SegmentBleConfigureAp)
    fun bleConfigureApResponse(payload: String?) = track(SegmentBleConfigureApResponse(payload))
    fun bleFinish() = track(SegmentBleFinish)
    fun bleFinishResponse(payload: String?) = track(SegmentBleFinishResponse(payload))
    fun bleGetCsr() = track(SegmentBleGetCsr)
    fun bleGetCsrResponse(payload: String?) = track(SegmentBleGetCsrResponse(payload))
    fun bleGetDeviceId() = track(SegmentBleGetDeviceId)
    fun bleGetDeviceIdResponse(payload: String?) = track(SegmentBleGetDeviceIdResponse(payload))
    fun bleGetMac() = track(SegmentBleGetMac)
    fun bleGetMacResponse(payload: String?) = track(SegmentBleGetMacResponse(payload))
    fun bleGetMatterDeviceInfo() = track(SegmentBleGetMatterDeviceInfo)
    fun bleGetMatterDeviceInfoResponse(payload: String?) = track(SegmentBleGetMatterDeviceInfoResponse(payload))
    fun bleMatterDone() = track(SegmentBleMatterDone)
    fun bleMatterDoneResponse(payload: String?) = track(SegmentBleMatterDoneResponse(payload))
    fun bleMatterReady() = track(SegmentBleMatterReady)
    fun bleMatterReadyResponse(payload: String?) = track(SegmentBleMatterReadyResponse(payload))
    fun bleOta() = track(SegmentBleOta)
    fun bleOtaResponse(payload: String?) = track(SegmentBleOtaResponse(payload))
    fun bleOtaMatter() = track(SegmentBleOtaMatter)
    fun bleOtaMatterResponse(payload: String?) = track(SegmentBleOtaMatterResponse(payload))
    fun bleResetSp() = track(SegmentBleResetSp)
    fun bleResetSpResponse(payload: String?) = track(SegmentBleResetSpResponse(payload))
    fun bleScanWifi() = track(EventsConst.BLE_SCAN_WIFI)
    /**
     * payload(payload) builds the filler inline instead of a named class, so
     * bleScanWifiResponse("OK") sends {"payload": "OK"} and a null response sends an empty object.
     */
    fun bleScanWifiResponse(payload: String?) = track(EventsConst.BLE_SCAN_WIFI_RESPONSE, payload(payload))
    fun bleSetCommissionableParams() = track(EventsConst.BLE_SET_COMMISSIONABLE_PARAMS)
    fun bleSetCommissionableParamsResponse(payload: String?) = track(EventsConst.BLE_SET_COMMISSIONABLE_PARAMS_RESPONSE, payload(payload))
    fun bleSetDacStart() = track(EventsConst.BLE_SET_DAC_START)
    fun bleSetDacStartResponse(payload: String?) = track(EventsConst.BLE_SET_DAC_START_RESPONSE, payload(payload))
    fun bleSetDac() = track(EventsConst.BLE_SET_DAC)
    fun bleSetDacResponse(payload: String?) = track(EventsConst.BLE_SET_DAC_RESPONSE, payload(payload))
    fun bleSetDacEnd() = track(EventsConst.BLE_SET_DAC_END)
    fun bleSetDacEndResponse(payload: String?) = track(EventsConst.BLE_SET_DAC_END_RESPONSE, payload(payload))
    fun bleSetPaiStart() = track(EventsConst.BLE_SET_PAI_START)
    fun bleSetPaiStartResponse(payload: String?) = track(EventsConst.BLE_SET_PAI_START_RESPONSE, payload(payload))
    fun bleSetPai() = track(EventsConst.BLE_SET_PAI)
    fun bleSetPaiResponse(payload: String?) = track(EventsConst.BLE_SET_PAI_RESPONSE, payload(payload))
    fun bleSetPaiEnd() = track(EventsConst.BLE_SET_PAI_END)
    fun bleSetPaiEndResponse(payload: String?) = track(EventsConst.BLE_SET_PAI_END_RESPONSE, payload(payload))
    fun bleSetPower() = track(EventsConst.BLE_SET_POWER)
    fun bleSetPowerResponse(payload: String?) = track(EventsConst.BLE_SET_POWER_RESPONSE, payload(payload))
    fun bleSetSensorConfig() = track(EventsConst.BLE_SET_SENSOR_CONFIG)
    fun bleSetSensorConfigResponse(payload: String?) = track(EventsConst.BLE_SET_SENSOR_CONFIG_RESPONSE, payload(payload))
    /**
     * Unlike the responses just above, the sensor level, verifier, Wi-Fi and version events use
     * named filler classes.
     */
    fun bleSetSensorLevels() = track(EventsConst.BLE_SET_SENSOR_LEVELS, BleSetSensorLevelsProperties)
    fun bleSetSensorLevelsResponse(payload: String?) =
        track(EventsConst.BLE_SET_SENSOR_LEVELS_RESPONSE, BleSetSensorLevelsResponseProperties(payload))
    fun bleSetVerifierStart() = track(EventsConst.BLE_SET_VERIFIER_START, BleSetVerifierStartProperties)
    fun bleSetVerifierStartResponse(payload: String?) =
        track(EventsConst.BLE_SET_VERIFIER_START_RESPONSE, BleSetVerifierStartResponseProperties(payload))
    fun bleSetVerifierResponse(payload: String?) = track(EventsConst.BLE_SET_VERIFIER_RESPONSE, BleSetVerifierResponseProperties(payload))
    fun bleSetVerifierEnd() = track(EventsConst.BLE_SET_VERIFIER_END, BleSetVerifierEndProperties)
    fun bleSetVerifierEndResponse(payload: String?) =
        track(EventsConst.BLE_SET_VERIFIER_END_RESPONSE, BleSetVerifierEndResponseProperties(payload))
    fun bleSetWifi() = track(EventsConst.BLE_SET_WIFI, BleSetWifiProperties)
    fun bleSetWifiResponse(payload: String?) = track(EventsConst.BLE_SET_WIFI_RESPONSE, BleSetWifiResponseProperties(payload))
    fun bleWifi() = track(EventsConst.BLE_WIFI, BleWifiProperties)
    fun bleWifiResponse(payload: String?) = track(EventsConst.BLE_WIFI_RESPONSE, BleWifiResponseProperties(payload))
    fun bleVersion() = track(EventsConst.BLE_VERSION, BleVersionProperties)
    fun bleVersionResponse(payload: String?) = track(EventsConst.BLE_VERSION_RESPONSE, BleVersionResponseProperties(payload))

    /** Identifies the user with the traits of SetupUserProperties (the Java caller passes no device count). */
    @JvmOverloads
    fun setupUser(userBean: UserBean, totalDevices: Int? = null) {
        // The traits map accepts null values, so any null that SetupUserProperties puts becomes
        // JsonNull in toJsonElement instead of being dropped.
        val traits = mutableMapOf<String, Any?>().also(SetupUserProperties(userBean, totalDevices))
        // identify receives the user id, or an empty string when id is null, together with the
        // traits JSON.
        MyApplication.analytics?.identify(userBean.id.orEmpty(), toJson(traits))
    }

    /**
     * The as? cast gives null if the service is missing or of another type, and the elvis then
     * returns false instead of throwing.
     */
    fun isLocationEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    /**
     * getDefaultAdapter() returns null on hardware without Bluetooth, and comparing with true
     * turns that null into false; the annotation only silences the lint permission check.
     */
    @SuppressLint("MissingPermission")
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /**
     * areNotificationsEnabled reports the app-wide notification switch; this method does not read
     * any per-channel setting.
     */
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The text of resId in English whatever the device language, so reported messages read the same. */
    fun getStringInEnglish(context: Context, resId: Int): String {
        // The Configuration is copied, so the caller's context keeps its own locale; only the copy
        // is set to English.
        val config = android.content.res.Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        // A new configuration context is created on every call, and its resources resolve as
        // English, falling back to the default resources when no English variant exists.
        return context.createConfigurationContext(config).getString(resId)
    }

    /**
     * Returns a filler that writes the "payload" key only for a non-null argument, so the map
     * stays empty when the payload is null.
     */
    private fun payload(payload: String?): (MutableMap<String, Any>) -> Unit = { map -> payload?.let { map["payload"] = it } }

    private fun screen(title: String) {
        // Sends the bare title with no properties argument, which differs from sending an empty
        // object.
        MyApplication.analytics?.screen(title)
    }

    private fun <V> screen(title: String, properties: (MutableMap<String, V>) -> Unit) {
        // also runs the filler on a new map and returns that map, so a filler never sees keys from
        // a previous screen.
        MyApplication.analytics?.screen(title, toJson(mutableMapOf<String, V>().also(properties)))
    }

    private fun track(event: String) {
        // Sends only the event name.
        MyApplication.analytics?.track(event)
    }

    /**
     * Delegates to the generic track, so event.properties must be a function that fills a
     * MutableMap.
     */
    private fun track(event: TrackEvent) = track(event.name(), event.properties)

    private fun <V> track(event: String, properties: (MutableMap<String, V>) -> Unit) {
        // Same build-then-convert path as the generic screen, with track in place of screen on the
        // analytics object.
        MyApplication.analytics?.track(event, toJson(mutableMapOf<String, V>().also(properties)))
    }

    /**
     * Converts each entry with toJsonElement and keeps the map's iteration order; keys are already
     * Strings here.
     */
    private fun toJson(map: Map<String, *>): JsonObject = buildJsonObject { map.forEach { (k, v) -> put(k, toJsonElement(v)) } }

    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        // Recursive: Booleans and Numbers keep their JSON types, Map keys become strings through
        // toString(), and everything else becomes a string, e.g. mapOf("a" to listOf(1, null))
        // becomes {"a": [1, null]}.
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }
}
