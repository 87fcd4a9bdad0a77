/*
 * Holds strings used as property names and as property values, all compile-time constants with no
 * behavior or state. Keys such as DEVICE_ID or SEARCH_TIME sit next to ready-made values such as
 * generation labels, sort orders, category labels, sentences and error messages, and nothing in
 * the code marks which kind each is. Each const val is substituted where it is used, so a change
 * reaches only code rebuilt against it. Spelling and case both count, because string matching is
 * case-sensitive.
 */
package com.sydelio.millheater.segment

/**
 * Several texts repeat ones in EventsConst, such as override, deleteRoom, deleteHouse and error,
 * but they are separate constants.
 */
object PropertiesConst {

    // String constants for segment events

    const val OVERRIDE = "override"
    const val WIFI_COUNT = "wifiCount"
    const val DEVICE_COUNT = "deviceCount"
    const val CURRENT_VERSION = "currentVersion"
    const val VERSION = "version"
    const val DEVICE_MODEL = "deviceModel"
    const val PROGRAM_NAMES = "programNames"
    const val PROGRAM_MODE = "programMode"
    const val OVERRIDE_TIME = "overrideTime"
    const val MODE = "mode"
    /**
     * The generation values are strings, not numbers, and GEN_3_M is 3M, so they cannot be treated
     * as integers.
     */
    const val GEN_1 = "1"
    const val GEN_2 = "2"
    const val GEN_3 = "3"
    const val GEN_3_M = "3M"
    const val GEN_4 = "4"
    const val C = "C"
    const val F = "F"
    const val DEVICE_GEN = "deviceGen"
    const val COMFORT_TEMP = "comfortTemp"
    const val SOURCE = "source"
    const val AWAY_TEMP = "awayTemp"
    const val SLEEP_TEMP = "sleepTemp"
    /**
     * DEVICE_ID, HOUSE_ID and ROOM_ID end in a capital ID (deviceID), unlike the camelCase used
     * elsewhere.
     */
    const val DEVICE_ID = "deviceID"
    const val HOUSE_ID = "houseID"
    const val ERROR_MESSAGE = "errorMessage"
    const val ERROR_CODE = "errorCode"
    const val REUSE = "reuse"
    const val NUMBER = "number"
    const val SIGNAL_STRENGTH = "signalStrength"
    const val SSID_SIGNAL_STRENGTH = "ssidSignalStrength"
    const val SEARCH_TIME = "searchTime"
    const val SCAN_RESULT_NAME = "scanResultName"
    const val DEVICE_NAME = "deviceName"
    const val DEVICE_MODE = "deviceMode"
    const val PROGRAM_NAME = "programName"
    const val ROOM = "room"
    const val ROOM_NAME = "roomName"
    const val HOUSE_NAME = "houseName"
    const val CREATE_ROOM = "createRoom"
    const val DELETE_ROOM = "deleteRoom"
    const val ADJUST_TEMP_VALUE = "adjustTempValue"
    const val NEW_PROGRAM = "newProgram"
    const val ERROR = "error"
    const val CURRENT_PROGRAM = "currentProgram"
    const val ACTIVE_PROGRAM = "activeProgram"
    const val DURATION = "duration"
    const val ENABLED = "enabled"
    const val STATE = "state"
    const val HOUR = "hour"
    const val SORTING = "sorting"
    const val NEW_HOUSE = "newHouse"
    const val DELETE_HOUSE = "deleteHouse"
    const val VIEW_MODE = "viewMode"
    const val SHARED_COUNT = "sharedCount"
    const val TOTAL_DEVICES = "totalDevices"
    /**
     * The value is singular, temperatureSetting, although the constant name is plural.
     */
    const val TEMPERATURE_SETTINGS = "temperatureSetting"
    const val HOUSES_COUNT = "housesCount"
    const val SHARED_HOUSES_COUNT = "sharedHousesCount"
    const val INDEPENDENT_DEVICES_COUNT = "independentDevicesCount"
    const val INDEPENDENT_DEVICES_SHOW = "independentDevicesShow"
    const val INDEPENDENT_DEVICES_SORT = "independentDevicesSort"
    const val UNREAD_MILL_NEWS = "unreadMillNews"
    const val ADD_DEVICES = "addDevices"
    const val DELETE_DEVICES = "deleteDevices"
    const val MOVE_DEVICES = "moveDevices"
    const val RENAME_HOUSE = "renameHouse"
    const val MANAGE_PROGRAMS = "managePrograms"
    const val MANAGE_VACATION_MODE = "manageVacationMode"
    /**
     * These two values are whole sentences, ending with a full stop, rather than camelCase keys.
     */
    const val USER_WILL_BE_LOGGED_OUT = "User will be logged out."
    const val USER_WONT_BE_LOGGED_OUT = "User won't be logged out."
    /**
     * COUNTRY and PHONE start with a capital letter, as do the labels below with spaces, such as
     * Power Consumption.
     */
    const val COUNTRY = "Country"
    const val PHONE = "Phone"
    const val NEWSLETTER = "newsletter"
    const val MOBILE_ALERTS = "mobileAlerts"
    const val POWER_CONSUMPTION = "Power Consumption"
    const val SENSORS = "Sensors"
    const val DATE = "date"
    /**
     * The sensor labels keep their own casing, for example eCO2, TVOC and FloorTemperature, so
     * they are compared exactly as written.
     */
    const val E_CO_2 = "eCO2"
    const val TVOC = "TVOC"
    const val FLOOR_TEMPERATURE = "FloorTemperature"
    const val TEMPERATURE = "Temperature"
    const val HUMIDITY = "Humidity"
    const val TARGET_TEMPERATURE = "targetTemperature"
    const val CHANGE_TEMPERATURE = "changeTemperature"
    const val START_TIME = "startTime"
    const val END_TIME = "endTime"
    const val QR_CODE_LINK = "qrCodeLink"
    const val ASSIGNED = "assigned"
    const val OTA_VERSION = "otaVersion"
    const val NEW_FIRMWARE = "newFirmware"
    const val NEW_FIRMWARE_LINK = "newFirmwareLink"
    const val OTA_REQUIRED = "otaRequired"
    const val CURRENT_FIRMWARE = "currentFirmware"
    /**
     * ROOM_SORT (RoomSort) and ROOM_COUNT (RoomCount) start with a capital letter, unlike ROOM and
     * ROOMS.
     */
    const val ROOM_SORT = "RoomSort"
    /**
     * The clock formats are plain digit strings, 24 and 12.
     */
    const val HOUR_24 = "24"
    const val HOUR_12 = "12"
    const val TEMPERATURE_LIMIT = "temperatureLimit"
    const val MAX_TEMPERATURE = "maxTemperature"
    const val MESSAGE = "message"
    const val REQUEST = "request"
    const val RESPONSE = "response"
    const val DEVICE = "device"
    /**
     * Category labels are plural and may contain spaces, such as Heat pumps, beside ALL_DEVICES
     * (All devices) and the lower-case ALL (all).
     */
    const val FLOOR_HEATER = "Floor heater"
    const val HEAT_PUMPS = "Heat pumps"
    const val HEATERS = "Heaters"
    const val SOCKETS = "Sockets"
    const val ROOMS = "rooms"
    const val AIR_PURIFIERS = "Air purifiers"
    const val ALL = "all"
    const val ALL_DEVICES = "All devices"
    const val DESC = "DESC"
    const val ASC = "ASC"
    const val DEVICES_NAMES_LIST = "devicesNamesList"
    const val COMMAND = "command"
    /**
     * TEMPERATURE_UNIT is temperature while TEMPERATURE is Temperature, two different strings that
     * differ only by case.
     */
    const val TEMPERATURE_UNIT = "temperature"
    const val DEVICES_CUSTOM_NAMES_LIST = "devicesCustomNamesList"
    const val PERMISSIONS = "permissions"
    const val NETWORK_STATE = "networkState"
    const val CURRENT_HOUSE = "currentHouse"
    const val ROOMS_SHARED = "roomsShared"
    const val ROOM_COUNT = "RoomCount"
    const val ROOM_ID = "roomID"
    /**
     * SSID is upper-case SSID, while SSID_STRING holds lower-case ssid.
     */
    const val SSID = "SSID"
    const val RESULT = "result"
    const val OVERRIDE_MODE = "overrideMode"
    const val PAYLOAD = "payload"
    const val SSID_STRING = "ssid"
    const val FOLLOW_ROOM_TEMPERATURE = "followRoomTemperature"
    const val INDEPENDENT = "independent"
    const val RECEIVE_PORT = "receivePort"
    const val SEND_PORT = "sendPort"
    /**
     * The value is broadCastIp, with a capital C inside.
     */
    const val BROADCAST_IP = "broadCastIp"
    const val WIFI_NAME = "wifiName"
    const val MATTER_PIN = "matterPin"
    /**
     * These UNABLE_TO values are readable sentences without a full stop, unlike the two logout
     * sentences above.
     */
    const val UNABLE_TO_GET_MATTER_INFO = "Unable to get matter info from endpoint"
    const val UNABLE_TO_GET_VID_PID = "Unable to get vid/pid from device"
    const val UNABLE_TO_GET_MAC = "Unable to get mac from device"
    const val UNABLE_TO_GET_CSR = "Unable to get csr from device"
    const val UNABLE_TO_SET_PAI = "Unable to set PAI"
    const val UNABLE_TO_SET_DAC = "Unable to set DAC"
    const val UNABLE_TO_SET_VERIFIER = "Unable to set Verifier"
    const val UNABLE_TO_SET_COMMISSIONABLE_PARAMS = "Unable to set commissionable params"
    const val UNABLE_TO_SET_MATTER_DONE = "Unable to set matter done"
    const val UNABLE_TO_SET_MATTER_OTA = "Unable to set matter OTA"
    const val UNABLE_TO_CLEAR_MATTER = "Unable to clear matter"
    const val SSID_LIST = "ssidList"
    const val STATISTICS_TYPE = "statisticsType"
    const val YEAR = "year"
    const val MONTH = "month"
    /**
     * This is the only value written in snake case, weekly_program.
     */
    const val WEEKLY_PROGRAM = "weekly_program"
    /**
     * The relative date, month and year values share the relative prefix and differ only by the
     * period word.
     */
    const val RELATIVE_DATE = "relativeDate"
    const val RELATIVE_MONTH = "relativeMonth"
    const val RELATIVE_YEAR = "relativeYear"
    const val SCREEN = "screen"

}
