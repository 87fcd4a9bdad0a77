/*
 * Holds the event names as compile-time string constants in one object, so callers refer to a name
 * through EventsConst instead of typing the text. Nothing here runs or keeps state. Each const val
 * is substituted into every place that uses it, so a changed value only takes effect in code
 * rebuilt against it. The string, not the Kotlin name, is the text passed on. Values are
 * camelCase, and outcome names add a suffix such as Success, Fail, Failure, Error or Response to a
 * base step name.
 */
package com.sydelio.millheater.segment

/**
 * Values are case-sensitive, and, checked one by one, no two in this object are equal; a new entry
 * should keep that so one text never stands for two steps. Some texts also appear in
 * PropertiesConst, such as override, deleteRoom, deleteHouse and error, but they are separate
 * constants, so editing one leaves the other unchanged.
 */
object EventsConst {
    // String constants for Segment events

    const val CANCEL = "cancel"
    const val CONFIG = "config"
    const val ENABLE_LOCATION = "enableLocation"
    const val ENABLE_BLUETOOTH = "enableBluetooth"
    const val ENABLE_NETWORK_DISCOVERY = "enableNetworkDiscovery"
    const val FINISH = "finish"
    const val OVERRIDE = "override"
    const val REUSE_WIFI_PASSWORD = "reuseWifiPassword"
    /**
     * The Matter variant is a separate string made by appending Matter to the plain name, as
     * UPDATE_FIRMWARE_MATTER does too, so the two flows stay distinguishable by text alone.
     */
    const val REUSE_WIFI_PASSWORD_MATTER = "reuseWifiPasswordMatter"
    const val SAVE = "save"
    const val SEARCH = "search"
    /**
     * SET_WIFI with SET_WIFI_FAIL and SET_WIFI_SUCCESS is a base name plus two outcomes; this
     * group uses the suffix Fail while the Gree groups below use Failure, so a new outcome must
     * copy the exact suffix of its own group.
     */
    const val SET_WIFI = "setWifi"
    const val SET_WIFI_FAIL = "setWifiFail"
    const val SET_WIFI_SUCCESS = "setWifiSuccess"
    const val STOP_OVERRIDE = "stopOverride"
    const val ADD_NEW = "addNew"
    const val LOGGED_IN = "loggedIn"
    const val SIGNED_UP = "signedUp"
    const val VERIFY_EMAIL = "verifyEmail"
    const val ADD_NEW_DEVICE = "addNewDevice"
    const val ADD_NEW_MODE = "addNewMode"
    const val ADD_NEW_ROOM = "addNewRoom"
    const val EDIT = "edit"
    const val ASSIGN_DEVICE_TO_ROOM = "assignDeviceToRoom"
    const val TOGGLE_DEVICE_POWER = "toggleDevicePower"
    const val DELETE_DEVICE = "deleteDevice"
    const val DELETE_PROGRAM = "deleteProgram"
    const val DELETE_ROOM = "deleteRoom"
    const val CREATE_NEW_PROGRAM = "createNewProgram"
    const val CHANGE_PROGRAM = "changeProgram"
    /**
     * Each statistics choice is its own name, differing only by suffix (Day, Month, Year, Rooms,
     * Devices, NavigateBack, NavigateFuture), rather than one name with a property telling them
     * apart.
     */
    const val STATISTICS_DAY = "statisticsDay"
    const val STATISTICS_MONTH = "statisticsMonth"
    const val STATISTICS_YEAR = "statisticsYear"
    const val STATISTICS_ROOMS = "statisticsRooms"
    const val STATISTICS_DEVICES = "statisticsDevices"
    const val STATISTICS_NAVIGATE_BACK = "statisticsNavigateBack"
    const val STATISTICS_NAVIGATE_FUTURE = "statisticsNavigateFuture"
    const val DELETE_HOUSE = "deleteHouse"
    const val CREATE_NEW_HOUSE = "createNewHouse"
    const val CHANGE_HOUSE = "changeHouse"
    const val CHANGE_STATISTIC = "changeStatistic"
    const val MANAGE_HOUSE = "manageHouse"
    const val DELETE_ACCOUNT = "deleteAccount"
    const val LOGGED_OUT = "loggedOut"

    // String constants for segment events

    const val RECEIVE_MSG = "receiveMsg"
    /**
     * deviceFound is a different text from bleDeviceFound further down, so the two are separate
     * names even though both describe a found device.
     */
    const val DEVICE_FOUND = "deviceFound"
    const val DEVICE_NOT_FOUND = "deviceNotFound"
    const val MILL_NEWS = "millNews"
    const val RESET_PASSWORD = "resetPassword"
    const val ERROR = "error"
    const val TOKEN_EXPIRED = "tokenExpired"
    const val START_NEW_DEVICE = "startNewDevice"
    const val DEVICE_UNRESPONSIVE = "deviceUnresponsive"
    const val ADD_DEVICE = "addDevice"
    const val CLOSE_UDP = "closeUdp"
    const val SEND_UDP_MSG = "sendUdpMsg"
    const val SKIP_FIRMWARE_UPDATE = "skipFirmwareUpdate"
    const val UPDATE_FIRMWARE = "updateFirmware"
    const val UPDATE_FIRMWARE_MATTER = "updateFirmwareMatter"
    const val SELECT_DEVICE = "selectDevice"
    const val FINAL_ADD_DEVICE = "finalAddDevice"

    // Constants for segment event on start device scan

    const val SMART_ABLE_LINK = "smartAbleLink"
    /**
     * SMART_ABLE_LINK is the base name, and its outcomes append Success or Error to the same text.
     */
    const val SMART_ABLE_LINK_SUCCESS = "smartAbleLinkSuccess"
    const val SMART_ABLE_LINK_ERROR = "smartAbleLinkError"

    /**
     * The constant names say GREE but all three values begin with gainGreToken; only the value is
     * passed on, so renaming a constant keeps the text, while editing the string produces a
     * different event name.
     */
    const val GAIN_GREE_TOKEN = "gainGreToken"
    const val GAIN_GREE_TOKEN_SUCCESS = "gainGreTokenSuccess"
    const val GAIN_GREE_TOKEN_FAILURE = "gainGreTokenFailure"

    /**
     * The access-point and BLE configuration groups share the suffixes Failure, Error,
     * OnLinkConfig, OnRegister and Success on their own base text; the BLE group also has
     * OnCheckWlanError.
     */
    const val GREE_AP_CFG = "greeApCfg"
    const val GREE_AP_CFG_FAILURE = "greeApCfgFailure"
    const val GREE_AP_CFG_ERROR = "greeApCfgError"
    const val GREE_AP_CFG_ON_LINK_CONFIG = "greeApCfgOnLinkConfig"
    const val GREE_AP_CFG_ON_REGISTER = "greeApCfgOnRegister"
    const val GREE_AP_CFG_SUCCESS = "greeApCfgSuccess"

    const val GREE_BLE_CONFIG = "greeBleConfig"
    const val GREE_BLE_CONFIG_FAILURE = "greeBleConfigFailure"
    const val GREE_BLE_CONFIG_ERROR = "greeBleConfigError"
    const val GREE_BLE_CONFIG_ON_LINK_CONFIG = "greeBleConfigOnLinkConfig"
    const val GREE_BLE_CONFIG_ON_REGISTER = "greeBleConfigOnRegister"
    const val GREE_BLE_CONFIG_ON_CHECK_WLAN_ERROR = "greeBleConfigOnCheckWlanError"
    const val GREE_BLE_CONFIG_SUCCESS = "greeBleConfigSuccess"
    const val GREE_START_SCAN = "greeStartScan"
    const val GREE_SCAN_SUCCESS = "greeScanSuccess"
    const val GREE_SCAN_FAILURE = "greeScanFailure"

    /**
     * These put firmware first (firmwareUpdateStart), while UPDATE_FIRMWARE and
     * SKIP_FIRMWARE_UPDATE above use other word orders, so each is a distinct string.
     */
    const val FIRMWARE_UPDATE_SUCCESS = "firmwareUpdateSuccess"
    const val FIRMWARE_UPDATE_FAIL = "firmwareUpdateFail"
    const val FIRMWARE_UPDATE_START = "firmwareUpdateStart"

    // Constants for BLE device scan
    const val BLE_DEVICE_FOUND = "bleDeviceFound"
    const val BLE_CONNECT = "bleConnect"
    const val BLE_COMMAND_RECEIVED = "bleCommandReceived"
    const val BLE_COMMAND_SENT = "bleCommandSent"
    const val BLE_DISCONNECT = "bleDisconnect"
    const val ENABLE_MATTER = "enableMatter"
    /**
     * A BLE scan has a start name and two ending names, Fail and Timeout.
     */
    const val BLE_SCAN_START = "bleScanStart"
    const val BLE_SCAN_FAIL = "bleScanFail"
    const val BLE_SCAN_TIMEOUT = "bleScanTimeout"

    // BLE events for converting to matter
    const val BLE_TEST = "bleTest"
    /**
     * From here each command name X has an X_RESPONSE whose value is X's value followed by
     * Response, such as bleTest and bleTestResponse, so a new command adds both.
     */
    const val BLE_TEST_RESPONSE = "bleTestResponse"
    const val BLE_WIFI = "bleWifi"
    const val BLE_WIFI_RESPONSE = "bleWifiResponse"
    const val BLE_SET_WIFI = "bleSetWifi"
    const val BLE_SET_WIFI_RESPONSE = "bleSetWifiResponse"
    const val BLE_VERSION = "bleVersion"
    const val BLE_VERSION_RESPONSE = "bleVersionResponse"
    const val BLE_RESET_SP = "bleResetSp"
    const val BLE_RESET_SP_RESPONSE = "bleResetSpResponse"
    const val BLE_CHANGE_CLOUD_PROVIDER = "bleChangeCloudProvider"
    const val BLE_CHANGE_CLOUD_PROVIDER_RESPONSE = "bleChangeCloudProviderResponse"
    const val BLE_PULL_CLOUD_CONFIG = "blePullCloudConfig"
    const val BLE_PULL_CLOUD_CONFIG_RESPONSE = "blePullCloudConfigResponse"
    const val BLE_GET_MAC = "bleGetMac"
    const val BLE_GET_MAC_RESPONSE = "bleGetMacResponse"
    const val BLE_OTA = "bleOta"
    const val BLE_OTA_RESPONSE = "bleOtaResponse"
    const val BLE_SCAN_WIFI = "bleScanWifi"
    const val BLE_SCAN_WIFI_RESPONSE = "bleScanWifiResponse"
    const val BLE_SCAN_WIFI_WITH_SIGNAL = "bleScanWifiWithSignal"
    const val BLE_SCAN_WIFI_WITH_SIGNAL_RESPONSE = "bleScanWifiWithSignalResponse"
    const val BLE_CONFIGURE_AP = "bleConfigureAp"
    const val BLE_CONFIGURE_AP_RESPONSE = "bleConfigureApResponse"

    // BLE events for matter gen4 device
    const val BLE_GET_CSR = "bleGetCsr"
    const val BLE_GET_CSR_RESPONSE = "bleGetCsrResponse"
    /**
     * Unlike the names around it, both values here lack the ble prefix and are clearMatter and
     * clearMatterResponse.
     */
    const val BLE_CLEAR_MATTER = "clearMatter"
    const val BLE_CLEAR_MATTER_RESPONSE = "clearMatterResponse"
    const val BLE_SET_SENSOR_LEVELS = "bleSetSensorLevels"
    const val BLE_SET_SENSOR_LEVELS_RESPONSE = "bleSetSensorLevelsResponse"
    /**
     * PAI, DAC and VERIFIER each come as Start, body and End names, each with its own Response, so
     * each group holds six strings.
     */
    const val BLE_SET_PAI_START = "bleSetPaiStart"
    const val BLE_SET_PAI_START_RESPONSE = "bleSetPaiStartResponse"
    const val BLE_SET_PAI = "bleSetPai"
    const val BLE_SET_PAI_RESPONSE = "bleSetPaiResponse"
    const val BLE_SET_PAI_END = "bleSetPaiEnd"
    const val BLE_SET_PAI_END_RESPONSE = "bleSetPaiEndResponse"
    const val BLE_SET_DAC_START = "bleSetDacStart"
    const val BLE_SET_DAC_START_RESPONSE = "bleSetDacStartResponse"
    const val BLE_SET_DAC = "bleSetDac"
    const val BLE_SET_DAC_RESPONSE = "bleSetDacResponse"
    const val BLE_SET_DAC_END = "bleSetDacEnd"
    const val BLE_SET_DAC_END_RESPONSE = "bleSetDacEndResponse"
    const val BLE_SET_VERIFIER_START = "bleSetVerifierStart"
    const val BLE_SET_VERIFIER_START_RESPONSE = "bleSetVerifierStartResponse"
    const val BLE_SET_VERIFIER = "bleSetVerifier"
    const val BLE_SET_VERIFIER_RESPONSE = "bleSetVerifierResponse"
    const val BLE_SET_VERIFIER_END = "bleSetVerifierEnd"
    const val BLE_SET_VERIFIER_END_RESPONSE = "bleSetVerifierEndResponse"
    const val BLE_SET_COMMISSIONABLE_PARAMS = "bleSetCommissionableParams"
    const val BLE_SET_COMMISSIONABLE_PARAMS_RESPONSE = "bleSetCommissionableParamsResponse"
    const val BLE_SET_CONN_OPTION = "bleSetConnOption"
    const val BLE_SET_CONN_OPTION_RESPONSE = "bleSetConnOptionResponse"
    const val BLE_SET_BASIC_INFO = "bleSetBasicInfo"
    const val BLE_SET_BASIC_INFO_RESPONSE = "bleSetBasicInfoResponse"
    const val BLE_SET_POWER = "bleSetPower"
    const val BLE_SET_POWER_RESPONSE = "bleSetPowerResponse"
    const val BLE_SET_SENSOR_CONFIG = "bleSetSensorConfig"
    const val BLE_SET_SENSOR_CONFIG_RESPONSE = "bleSetSensorConfigResponse"
    const val BLE_MATTER_READY = "bleMatterReady"
    const val BLE_MATTER_READY_RESPONSE = "bleMatterReadyResponse"
    const val BLE_MATTER_DONE = "bleMatterDone"
    const val BLE_MATTER_DONE_RESPONSE = "bleMatterDoneResponse"
    const val BLE_GET_DEVICE_ID = "bleGetDeviceId"
    const val BLE_GET_DEVICE_ID_RESPONSE = "bleGetDeviceIdResponse"
    const val BLE_OTA_MATTER = "bleOtaMatter"
    const val BLE_OTA_MATTER_RESPONSE = "bleOtaMatterResponse"
    const val BLE_FINISH = "bleFinish"
    const val BLE_FINISH_RESPONSE = "bleFinishResponse"
    const val BLE_UNBIND = "bleUnbind"
    const val BLE_UNBIND_RESPONSE = "bleUnbindResponse"
    const val BLE_GET_MATTER_DEVICE_INFO = "bleGetMatterDeviceInfo"
    const val BLE_GET_MATTER_DEVICE_INFO_RESPONSE = "bleGetMatterDeviceInfoResponse"

    // Segment events regarding device conversion
    const val CONVERT_MATTER = "convertMatter"
    /**
     * CONVERT_MATTER is the base name, and its outcomes append Success or Fail.
     */
    const val CONVERT_MATTER_SUCCESS = "convertMatterSuccess"
    const val CONVERT_MATTER_FAIL = "convertMatterFail"

}
