/*
 * Builds the newline-framed text commands sent to the air sensor, as pure functions with no stored
 * state. The one exception is changeCloudProvider, which reads AppConstant.USE_OLD_DEVICE. Each
 * command is a keyword followed by its arguments, and every token, the last included, is ended by
 * DELIMITER. Certificate-style data goes out in start, chunk and end triples (DAC, PAI, verifier).
 * This object builds each message on its own and does not enforce that order.
 */
package com.tordavan.heater.activity.air_sensor

import com.sydelio.millheater.data.AppConstant

object AirSensorBluetoothCommunication {
    private const val DELIMITER = "\n"
    private const val MSG_OTA = "ota"
    /**
     * Already contains the provider argument and the closing newline, so changeCloudProvider
     * returns it unchanged instead of appending DELIMITER.
     */
    private const val CHANGE_CLOUD_PROVIDER = "changecloudprovider\nAWS\n"
    private const val CHANGE_CLOUD_PROVIDER_TO_OLD = "changecloudprovider\nAC\n"
    private const val MSG_VERSION = "version"
    private const val GET_MAC = "getmac"
    private const val GET_DEVICE_ID = "getdeviceid"

    private const val SCAN_WIFI = "scanwifi"
    const val CONFIGURE_AP_AND_SET_CREDENTAILS = "configureAP"
    private const val ERROR = "setwifi"
    private const val SET_POWER = "setpower"
    private const val SET_SENSOR_CONFIG = "setsensorconfig"

    private const val SET_COMMISSIONABLE = "setcommissionableparams"

    private const val CLEAR_MATTER = "clearmatter"
    private const val MATTER_READY = "matterready"
    private const val GET_CSR = "getCSR"
    private const val SET_DAC_START = "setDACStart"
    private const val SET_DAC = "setDAC"
    private const val SET_DAC_END = "setDACEnd"
    private const val SET_PAI_START = "setPAIStart"
    private const val SET_PAI = "setPAI"
    private const val SET_PAI_END = "setPAIEnd"
    private const val SET_VERIFIER_START = "setVerifierStart"
    private const val SET_VERIFIER = "setVerifier"
    private const val SET_VERIFIER_END = "setVerifierEnd"
    private const val SET_MATTER_DONE = "matterdone"
    private const val GET_MATTER_DEVICE_INFO = "getmatterdeviceinfo"
    const val WIFI_WITHOUT_AC = "wifi"

    private const val SET_COECTIVITY_OPTION = "setconnoption"

    private const val PULL_CLOUD_CONFIG = "pullcloudconfig"
    private const val SET_SENSOR_LEVEL = "setsensorlevels"
    private const val GET_SENSOR_LEVEL = "getmeasurements"


    /**
     * Arguments are inserted verbatim, so otaCommand("u") gives "ota\nu\n", and a newline inside
     * url would add an extra field boundary.
     */
    fun otaCommand(url: String): String {
        return "$MSG_OTA$DELIMITER$url$DELIMITER"
    }

    /**
     * When USE_OLD_DEVICE is true the result is "changecloudprovider\nAC\n", otherwise
     * "changecloudprovider\nAWS\n".
     */
    fun changeCloudProvider(): String {
        return if (AppConstant.USE_OLD_DEVICE) CHANGE_CLOUD_PROVIDER_TO_OLD else CHANGE_CLOUD_PROVIDER
    }

    fun getVersionCommand(): String {
        return "$MSG_VERSION$DELIMITER"
    }

    fun setPowerCommand(power: String): String {
        return "$SET_POWER$DELIMITER$power$DELIMITER"
    }

    fun createGetWifiCommand(): String {
        return "$SCAN_WIFI$DELIMITER"
    }

    fun setCoectivityOption(connOption: String): String {
        return "$SET_COECTIVITY_OPTION$DELIMITER$connOption$DELIMITER"
    }

    fun createPullFromCloudCommand(): String {
        return "$PULL_CLOUD_CONFIG$DELIMITER"
    }

    fun createGetMACCommand(): String {
        return "$GET_MAC$DELIMITER"
    }

    fun createClearMatter(): String {
        return "$CLEAR_MATTER$DELIMITER"
    }

    fun createMatterReadyCommand(): String {
        return "$MATTER_READY$DELIMITER"
    }

    fun createGetCSRCommand(): String {
        return "$GET_CSR$DELIMITER"
    }

    /**
     * The start command carries only the size string. The data follows in createSetDacCommand
     * chunks and is closed by createSetEndDacCommand.
     */
    fun createSetStartDacCommand(size: String): String {
        return "$SET_DAC_START$DELIMITER$size$DELIMITER"
    }

    /**
     * The data comes before the index, so ("ab", "0") gives "setDAC\nab\n0\n". The PAI and
     * verifier chunk builders use the same layout.
     */
    fun createSetDacCommand(dac: String, index: String): String {
        return "$SET_DAC$DELIMITER$dac$DELIMITER$index$DELIMITER"
    }

    fun createSetEndDacCommand(): String {
        return "$SET_DAC_END$DELIMITER"
    }

    fun createSetStartPaiCommand(size: String): String {
        return "$SET_PAI_START$DELIMITER$size$DELIMITER"
    }

    fun createSetPaiCommand(pai: String, index: String): String {
        return "$SET_PAI$DELIMITER$pai$DELIMITER$index$DELIMITER"
    }

    fun createSetEndPaiCommand(): String {
        return "$SET_PAI_END$DELIMITER"
    }

    fun createSetVerifierStartCommand(size: String): String {
        return "$SET_VERIFIER_START$DELIMITER$size$DELIMITER"
    }

    fun createSetVerifierCommand(verifier: String, index: String): String {
        return "$SET_VERIFIER$DELIMITER$verifier$DELIMITER$index$DELIMITER"
    }

    fun createSetVerifierEndCommand(): String {
        return "$SET_VERIFIER_END$DELIMITER"
    }

    /**
     * Fields go in the fixed order discriminator, salt, iterations, each ended by a newline.
     */
    fun createSetCommissionableCommand(discriminator: String, salt: String, iterations: String): String {
        return "$SET_COMMISSIONABLE$DELIMITER$discriminator$DELIMITER$salt$DELIMITER$iterations$DELIMITER"
    }

    fun createGetMatterDeviceInfo(): String {
        return "$GET_MATTER_DEVICE_INFO$DELIMITER"
    }

    fun createMatterDoneCommand(): String {
        return "$SET_MATTER_DONE$DELIMITER"
    }

    fun getDeviceId(): String {
        return "$GET_DEVICE_ID$DELIMITER"
    }

    /**
     * There is no fixed keyword here: the caller's connectionType becomes the first token. For
     * example, CONNECTION_TYPE_STA_ALL with "net" and "pw" gives
     * "sta_cloud_and_local_api\nnet\npw\n".
     */
    fun createSetWifiCommand(ssid: String, password: String, connectionType: String): String {
        return "$connectionType$DELIMITER$ssid$DELIMITER$password$DELIMITER"
    }

    /**
     * The Ints are written in decimal by string templates, so (3, -1) gives
     * "setsensorconfig\n3\n-1\n".
     */
    fun createSetSensorConfigCommand(configOne: Int, configTwo: Int): String {
        return "$SET_SENSOR_CONFIG$DELIMITER$configOne$DELIMITER$configTwo$DELIMITER"
    }

    /**
     * The ten thresholds are written in parameter order after the keyword, eleven newline-ended
     * tokens in all. Swapping two arguments at a call site silently changes which limit the
     * receiver gets.
     */
    fun createSetSensorLevelConfigCommand(
        tvocRedSeparator: Int,
        tvocYellowSeparator: Int,
        eco2RedSeparator: Int,
        eco2YellowSeparator: Int,
        tempRedSeparator: Int,
        tempGreenSeparator: Int,
        humiRedSeparatorHigh: Int,
        humiRedSeparatorLow: Int,
        humiYellowSeparatorHigh: Int,
        humiYellowSeparatorLow: Int
    ): String {
        return "$SET_SENSOR_LEVEL$DELIMITER$tvocRedSeparator$DELIMITER" +
                "$tvocYellowSeparator$DELIMITER$eco2RedSeparator$DELIMITER" +
                "$eco2YellowSeparator$DELIMITER$tempRedSeparator$DELIMITER" +
                "$tempGreenSeparator$DELIMITER" +
                "$humiRedSeparatorHigh$DELIMITER" +
                "$humiRedSeparatorLow$DELIMITER" +
                "$humiYellowSeparatorHigh$DELIMITER" +
                "$humiYellowSeparatorLow$DELIMITER"
    }

    fun createGetSensorLevelConfigCommand(): String {
        return "$GET_SENSOR_LEVEL$DELIMITER"
    }

    /**
     * As with createSetWifiCommand, the keyword comes from the caller. FINISH_CONFIG gives
     * "finish\n" and FINISH_CONFIG_SENSOR gives "resetesp\n".
     */
    fun createFinishConfigCommand(finishConfig: String): String {
        return "$finishConfig$DELIMITER"
    }

    /**
     * Connection-type keywords, each usable as the connectionType argument of
     * createSetWifiCommand.
     */
    const val CONNECTION_TYPE_STA_CLOUD = "sta_cloud_without_local_api"
    const val CONNECTION_TYPE_STA_API = "sta_local_api_without_cloud"
    const val CONNECTION_TYPE_STA_ALL = "sta_cloud_and_local_api"
    const val CONNECTION_TYPE_AP_API = "Ap_local_api_without_cloud"
    const val FINISH_CONFIG = "finish"
    const val FINISH_CONFIG_SENSOR = "resetesp"
    /**
     * "OK" is a substring of "NOT OK", so a contains or endsWith check for RESULT_OK would also
     * match RESULT_NOT_OK.
     */
    const val RESULT_OK = "OK"
    const val RESULT_NOT_OK = "NOT OK"

    const val SET_WIFI_CONFIG_AND_CONNECT_AC = "setwifi"
}
