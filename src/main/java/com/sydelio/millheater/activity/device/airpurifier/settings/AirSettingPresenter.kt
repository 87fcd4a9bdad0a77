/*
 * Builds JSON control requests for an air purifier's settings and sends them through
 * DeviceImpl.deviceControlGen3ForApp, and maps mode strings, option indices and fan-speed limits
 * to values and localized labels. Most setters wrap a "settings" object in an envelope that also
 * carries deviceType and enabled. gainSettingObj builds that envelope from one key/value pair
 * rendered by BaseDevicePresent.gainSettingStr, while gainSettingJson wraps a settings object the
 * caller has already built. Some setters first call controlCallBack.resetTimer, so the owner must
 * assign controlCallBack before calling them or no reset happens. The companion maps option
 * indices 0–12 to mode strings and labels, and every label lookup dereferences
 * MyApplication.context with !!, which throws if the context is null.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.AutoSetting
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.DeviceImpl.CommonCallback
import com.sydelio.millheater.utils.DeviceManger
import org.json.JSONObject
import kotlin.jvm.JvmStatic

class AirSettingPresenter {
    /**
     * Every request in this class goes through this instance; results come back only through the
     * CommonCallback each method receives.
     */
    var deviceImpl: DeviceImpl = DeviceImpl()
    /**
     * Optional listener: when it is null, the resetTimer calls in filterChange,
     * resetFanSensorSetting, changeMode and autoModeSetting are skipped. The other setters never
     * call it.
     */
    var controlCallBack: ControlCallback? = null

    val operationChangeMode = "CHANGE_MODE"
    val operationChagneSpeedLevel = "CHANGE_SPEED_LEVEL"
    val operationFanSensorSetting = "FAN_SENSOR_SETTING"
    val operationResetFanSensorSetting = "RESET_FAN_SENSOR_SETTING"
    val operationNightModeSetting = "NIGHT_MODE_SETTING"
    val operationBoostModeSetting = "BOOST_MODE_SETTING"
    val operationAutoModeSetting = "AUTO_MODE_SETTING"
    val operationLightBrightness = "LIGHT_BRIGHTNESS"
    val operationAqiLights = "AQI_LIGHTS"
    val operationLockControl = "LOCK_CONTROL"
    val operationFilterChange = "FILTER_CHANGE"
    val operationDeviceUpgrade = "DEVICE_UPGRADE"

    /**
     * Fetches the full device data for deviceId; tag plays no part in the request.
     */
    fun selectAirPurifierDeviceSetting(tag: String, deviceId: String, callback: CommonCallback) {
        deviceImpl.getDeviceData(deviceId, callback)
    }

    fun reqDeleteDevice(deviceId: String, callback: CommonCallback) {
        deviceImpl.deleteDevice(deviceId, callback)
    }


    /**
     * Matching is exact and case-sensitive: only "particles" and "TVOC" get their own labels, and
     * any other value, such as "both" or "tvoc", gets the combined label.
     */
    fun gianStrBySensorType(sensor_type: String): String {
        return when (sensor_type) {
            "particles" -> return MyApplication.context!!.getString(R.string.air_purifier_particles)
            "TVOC" -> return MyApplication.context!!.getString(R.string.tvoc)
            else -> MyApplication.context!!.getString(R.string.air_purifier_particles_tvoc)
        }

    }

    /**
     * Uses the same integer encoding that gainSensorTypeInt returns: 0 is particles, 1 is TVOC,
     * and any other number, including 2 or a negative, gives the combined label.
     */
    fun gainStrByAutoMode(autoMode: Int): String {
        return when (autoMode) {
            0 -> MyApplication.context!!.getString(R.string.air_purifier_particles)
            1 -> MyApplication.context!!.getString(R.string.tvoc)
            else -> MyApplication.context!!.getString(R.string.air_purifier_particles_tvoc)
        }
    }

    /**
     * Sends filter_state "OK" inside an envelope with enabled true.
     */
    fun filterChange(deviceId: String, deviceType: String, callback: CommonCallback) {
        if (controlCallBack != null) {
            controlCallBack!!.resetTimer()
        }
        val settingStr = gainSettingObj(true, deviceType, "filter_state", "OK")
        deviceImpl.deviceControlGen3ForApp(deviceId, settingStr, callback)
    }

    /**
     * Sends resetSettings true. The envelope is built inline but gives the same result as
     * gainSettingObj(true, deviceType, "resetSettings", true).
     */
    fun resetFanSensorSetting(deviceId: String, deviceType: String, callback: CommonCallback) {
        if (controlCallBack != null) {
            controlCallBack!!.resetTimer()
        }
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", true)
        val settingStr =
            BaseDevicePresent.getInstance().gainSettingStr("resetSettings", true)
        // gainSettingStr must return JSON object text, otherwise this constructor throws
        // JSONException before any request is sent.
        val settingObj = JSONObject(settingStr)
        jsonObject.put("settings", settingObj)
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject.toString(), callback)
    }

    /**
     * Returns {"deviceType":..., "enabled":enable, "settings":{...}}, where the settings contents
     * come from BaseDevicePresent.gainSettingStr(key, t) and t may be any type it accepts.
     */
    private fun <T> gainSettingObj(
        enable: Boolean,
        deviceType: String,
        key: String,
        t: T
    ): String {
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", enable)
        val settingStr = BaseDevicePresent.getInstance().gainSettingStr(key, t)
        // The string is parsed back into an object so that "settings" nests as JSON; putting the
        // raw string would send it as one quoted string value.
        val settingObj = JSONObject(settingStr)
        jsonObject.put("settings", settingObj)
        return jsonObject.toString()
    }


    /**
     * Returns 0, 1 or 2. With no deviceSettings, big models default to 2 and all others to 0.
     * Otherwise "TVOC" gives 1 and "particles" gives 0, and any other or null sensor_type falls
     * back to the same model-based default, so "both" gives 2 on a big model and 0 elsewhere.
     */
    fun gainSensorTypeInt(deviceSettingBean: Device): Int {
        return if (deviceSettingBean.deviceSettings == null) {
            if (DeviceManger.gainInstance()
                    .isBigAir(deviceSettingBean.deviceType.childType.name)
            ) 2 else 0
        } else {
            val sensor_type: String? = deviceSettingBean.deviceSettings.desired.sensor_type
            if ("TVOC" == sensor_type) {
                1
            } else if ("particles" == sensor_type) {
                0
            } else {
                if (DeviceManger.gainInstance()
                        .isBigAir(deviceSettingBean.deviceType.childType.name)
                ) 2 else 0
            }
        }
    }

    fun changeMode(
        fan_speed_mode: String,
        deviceId: String,
        deviceType: String,
        callback: CommonCallback
    ) {
        // enabled is false only for the two off modes. For example, "AUTO" is sent with enabled
        // true and "HARD_OFF" with enabled false.
        val enable = SOFT_OFF != fan_speed_mode && HARD_OFF != fan_speed_mode
        if (controlCallBack != null) {
            controlCallBack!!.resetTimer()
        }
        val jsonObject = gainSettingObj(enable, deviceType, "fan_speed_mode", fan_speed_mode)
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject, callback)
    }

    fun autoModeSetting(
        status: String,
        infos: List<AutoSetting>,
        deviceId: String,
        deviceType: String,
        callback: CommonCallback
    ) {
        if (controlCallBack != null) {
            controlCallBack!!.resetTimer()
        }
        // Status "0", "1" and "2" map to particles, TVOC and both. Any other status leaves
        // sensor_type as initialized, and it is still put into the request.
        var sensor_type = ""
        when (status) {
            "0" -> {
                sensor_type = "particles"
            }
            "1" -> {
                sensor_type = "TVOC"
            }
            "2" -> {
                sensor_type = "both"
            }
        }
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", true)
        val json2 = JSONObject()
        json2.put("sensor_type", sensor_type)
        val json3 = JSONObject()
        // Keys are numbered from 1: infos[0] becomes auto_mode_fan_state_level1. A value is true
        // only when switch equals "1". An empty list sends an empty auto_mode_fan_levels_states
        // object.
        for ((num, autoSetting) in infos.withIndex()) {
            json3.put(
                "auto_mode_fan_state_level" + (num + 1),
                autoSetting.switch == "1"
            )
        }
        json2.put("auto_mode_fan_levels_states", json3)
        jsonObject.put("settings", json2)
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject.toString(), callback)

    }

    /**
     * Unlike the mode setters, this does not call resetTimer. status is sent unchanged as the
     * number display_brightness.
     */
    fun lightBrightnessSetting(
        status: Int,
        deviceId: String,
        deviceType: String,
        callback: CommonCallback
    ) {
        val json = JSONObject()
        json.put("display_brightness", status)
        val jsonObject = gainSettingJson(deviceType, json).toString()
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject, callback)
    }

    /**
     * Builds the same envelope as gainSettingObj(true, deviceType, "aiq_displaying_mode", value),
     * but inline.
     */
    fun aqiLightsSetting(
        aiq_displaying_mode: Boolean,
        deviceId: String,
        deviceType: String,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", true)
        val settingStr = BaseDevicePresent.getInstance()
            .gainSettingStr("aiq_displaying_mode", aiq_displaying_mode)
        val settingObj = JSONObject(settingStr)
        jsonObject.put("settings", settingObj)
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject.toString(), callback)
    }

    fun lockControl(
        status: String,
        deviceId: String,
        deviceType: String,
        callback: CommonCallback
    ) {
        var setting: String
        // "1" selects LOCK_CHILD, "2" selects LOCK_COM, and any other status, including an empty
        // one, selects LOCK_NONE. The resulting string is then sent as the lock_status value.
        setting = if ("1" == status) BaseDevicePresent.getInstance()
            .gainLockStr(BaseDevicePresent.LOCK_CHILD) else if ("2" == status) BaseDevicePresent.getInstance()
            .gainLockStr(BaseDevicePresent.LOCK_COM) else BaseDevicePresent.getInstance()
            .gainLockStr(BaseDevicePresent.LOCK_NONE)
        val jsonObject = gainSettingObj(true, deviceType, "lock_status", setting)
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject, callback)
    }

    fun changeSpeedLevel(
        speedLevel: String,
        deviceId: String,
        deviceType: String,
        callback: CommonCallback
    ) {
        // Concatenates without checking the range: speedLevel "3" becomes "MANUAL_LEVEL3" and "9"
        // becomes "MANUAL_LEVEL9". The value goes under fan_speed_mode, the same key that
        // changeMode uses.
        val setting = MANUAL_LEVEL + speedLevel
        val jsonObject = gainSettingObj(true, deviceType, "fan_speed_mode", setting)
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject, callback)
    }

    /**
     * Always sets enabled to true and nests settingObj as given, so each caller must build the
     * inner keys itself.
     */
    private fun gainSettingJson(deviceType: String, settingObj: JSONObject): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", true)
        jsonObject.put("settings", settingObj)
        return jsonObject
    }

    /**
     * level becomes the suffix of every key. For example, level 2 with speed 1200 yields
     * auto_mode_fan_rpm_level2:1200 and manual_mode_fan_rpm_level2:1200.
     */
    fun fanSensorLevelSetting(
        tvoc: Int,
        particle: Int,
        speed: Int,
        level: Int,
        deviceId: String,
        deviceType: String,
        onlyPutSpeed: String,
        subDomainStr: String,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()
        // When onlyPutSpeed is "1", no thresholds are sent, only the RPM keys. Otherwise the
        // particle threshold is always added, and the TVOC threshold only when subDomainStr names
        // a big model.
        if (onlyPutSpeed != "1") {
            val json = JSONObject()
            json.put("particles_trigger_values_threshold_for_level" + level, particle)
            jsonObject.put("particles_trigger_values_threshold", json)
            if (DeviceManger.gainInstance().isBigAir(subDomainStr)) {
                val json2 = JSONObject()
                json2.put("tvoc_trigger_values_threshold_for_level" + level, tvoc)
                jsonObject.put("tvoc_trigger_values_threshold", json2)
            }
        }
        val json3 = JSONObject()
        // The same speed is written to both the auto-mode and the manual RPM entries for this
        // level.
        json3.put("auto_mode_fan_rpm_level$level", speed)
        jsonObject.put("auto_mode_fan_rpm", json3)
        val json4 = JSONObject()
        json4.put("manual_mode_fan_rpm_level$level", speed)
        jsonObject.put("manual_sleep_boost_fan_rpm", json4)
        val jsonStr = gainSettingJson(deviceType, jsonObject).toString()
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonStr, callback)
    }

    fun nightModeSetting(
        boostRpm: Int,
        deviceId: String,
        deviceType: String,
        deviceStr: String,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()
        val json: JSONObject
        json = JSONObject()
        // boostRpm is sent as sleep_mode_fan_rpm inside manual_sleep_boost_fan_rpm, the same
        // container that boostModeSetting writes to.
        json.put("sleep_mode_fan_rpm", boostRpm)
        jsonObject.put("manual_sleep_boost_fan_rpm", json)
        val jsonStr = gainSettingJson(deviceType, jsonObject).toString()
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonStr, callback)
    }

    fun boostModeSetting(
        boostRpm: Int,
        deviceId: String,
        deviceType: String,
        deviceStr: String,
        callback: CommonCallback
    ) {
        val jsonObject = JSONObject()
        val json: JSONObject
        json = JSONObject()
        // No range check is done here; getBoostMinSpeed and getBoostMaxSpeed give the bounds for
        // each model.
        json.put("boost_mode_fan_rpm", boostRpm)
        jsonObject.put("manual_sleep_boost_fan_rpm", json)
        val jsonStr = gainSettingJson(deviceType, jsonObject).toString()
        deviceImpl.deviceControlGen3ForApp(deviceId, jsonStr, callback)
    }

    /**
     * Big models allow 300 to 1800 RPM and all others 300 to 2150; the night and boost limits in
     * the companion use the same numbers.
     */
    fun gainMaxSpeedRPM(domainId: String): Int {
        return if (DeviceManger.gainInstance().isBigAir(domainId)) {
            airBigMaxRpm
        } else airMiddleMaxRpm
    }

    fun gainMinSpeedRPM(domainId: String): Int {
        return if (DeviceManger.gainInstance().isBigAir(domainId)) airBigMinRpm else airMiddleMinRpm
    }

    /**
     * The comparison is strict, so the bound itself is allowed: a big model at 1800 returns false
     * and at 1801 returns true.
     */
    fun biggerThanMax(domainId: String, currentSpeed: Int): Boolean {
        return if (DeviceManger.gainInstance().isBigAir(domainId)) {
            currentSpeed > airBigMaxRpm
        } else currentSpeed > airMiddleMaxRpm
    }

    /**
     * The comparison is strict: 300 returns false and 299 returns true for either model.
     */
    fun smallThanMin(domainId: String, currentSpeed: Int): Boolean {
        return if (DeviceManger.gainInstance().isBigAir(domainId)) {
            currentSpeed < airBigMinRpm
        } else currentSpeed < airMiddleMinRpm
    }

    fun getBoostMaxSpeed(domainId: String): Int {
        return if (DeviceManger.gainInstance()
                .isBigAir(domainId)
        ) airBigBoostModeMax else airMiddleBoostModeMax
    }

    fun getBoostMinSpeed(domainId: String): Int {
        return if (DeviceManger.gainInstance()
                .isBigAir(domainId)
        ) airBigBoostModeMin else airMiddleBoostModeMin
    }

    fun getNightMinSpeed(domainId: String): Int {
        return if (DeviceManger.gainInstance().isBigAir(domainId)) {
            airBigNightModeMin
        } else airMiddleNightModeMin
    }

    fun getNightMaxSpeed(domainId: String): Int {
        return if (DeviceManger.gainInstance().isBigAir(domainId)) {
            airBigNightModeMax
        } else airMiddleNightModeMax
    }

    enum class ClickType {
        auto, manual, night, boost
    }

    /**
     * Implemented by the owner of this presenter; resetTimer is invoked just before certain
     * control requests are sent.
     */
    interface ControlCallback {
        fun resetTimer()
    }

    companion object {
        /**
         * These mode strings are the wire values for fan_speed_mode and the inputs that
         * gainStrByTimeSetting and gainOptionTypeBySetting recognize.
         */
        const val MANUAL = "MANUAL"

        const val BOOST = "BOOST"
        const val AUTO = "AUTO"
        const val MANUAL_LEVEL = "MANUAL_LEVEL"
        const val MANUAL_LEVEL1 = "MANUAL_LEVEL1"
        const val MANUAL_LEVEL2 = "MANUAL_LEVEL2"
        const val MANUAL_LEVEL3 = "MANUAL_LEVEL3"
        const val MANUAL_LEVEL4 = "MANUAL_LEVEL4"
        const val MANUAL_LEVEL5 = "MANUAL_LEVEL5"
        const val MANUAL_LEVEL6 = "MANUAL_LEVEL6"
        const val MANUAL_LEVEL7 = "MANUAL_LEVEL7"
        const val MANUAL_LEVEL8 = "MANUAL_LEVEL8"
        const val SLEEP = "SLEEP"
        const val SOFT_OFF = "SOFT_OFF"
        const val HARD_OFF = "HARD_OFF"

        /**
         * Number of manual fan levels per model, used by gainMaxSpeed and gainGraduate.
         */
        const val middleMaxFanSpeed = 7
        const val bigMaxFanSpeed = 8
        const val airMiddleMaxRpm = 2150
        const val airMiddleMinRpm = 300
        const val airBigMaxRpm = 1800
        const val airBigMinRpm = 300
        const val airMiddleNightModeMin = 300
        const val airMiddleNightModeMax = 2150
        const val airBigNightModeMin = 300
        const val airBigNightModeMax = 1800

        const val airMiddleBoostModeMin = 300
        const val airMiddleBoostModeMax = 2150
        const val airBigBoostModeMin = 300
        const val airBigBoostModeMax = 1800

        /**
         * Indices 0–7 are manual levels 1–8, offset by one, and 8–12 are the special modes.
         * gainStrByOptionType and gainDescription both depend on this +1 offset.
         */
        const val taskOptionLevel1 = 0
        const val taskOptionLevel2 = 1
        const val taskOptionLevel3 = 2
        const val taskOptionLevel4 = 3
        const val taskOptionLevel5 = 4
        const val taskOptionLevel6 = 5
        const val taskOptionLevel7 = 6
        const val taskOptionLevel8 = 7
        const val taskOptionSleep = 8
        const val taskOptionBoost = 9
        const val taskOptionSoftOff = 10
        const val taskOptionHardOff = 11
        const val taskOptionAuto = 12

        const val TURN_OFF_NIGHT_MODE_KEY = "TURN_OFF_NIGHT_MODE_KEY"
        const val TURN_ON_WITH_NIGHT_MODE_KEY = "TURN_ON_WITH_NIGHT_MODE_KEY"

        @JvmStatic
        fun gainStrByTimeSetting(timeSetting: String): String {
            // Each MANUAL_LEVELn produces "<manual label> | <fan speed label> n". Unknown settings
            // return an empty label instead of throwing.
            return when (timeSetting) {
                "MANUAL_LEVEL1" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 1"
                "MANUAL_LEVEL2" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 2"
                "MANUAL_LEVEL3" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 3"
                "MANUAL_LEVEL4" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 4"
                "MANUAL_LEVEL5" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 5"
                "MANUAL_LEVEL6" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 6"
                "MANUAL_LEVEL7" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 7"
                "MANUAL_LEVEL8" -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " 8"
                AUTO -> MyApplication.context!!.getString(R.string.air_purifier_auto)
                BOOST -> MyApplication.context!!.getString(R.string.air_purifier_boost)
                SLEEP -> MyApplication.context!!.getString(R.string.statisticpage_mode_sleep)
                HARD_OFF -> MyApplication.context!!.getString(R.string.air_purifier_hard_off)
                SOFT_OFF -> MyApplication.context!!.getString(R.string.air_purifier_soft_off)
                else -> ""
            }
        }

        @JvmStatic
        fun gainStrByOptionType(optionType: Int): String {
            // Any index that is not a special mode, including out-of-range values such as 13 or
            // -1, becomes a manual label with optionType+1, so 2 is shown as level 3.
            return when (optionType) {
                taskOptionSleep -> MyApplication.context!!.getString(R.string.statisticpage_mode_sleep)
                taskOptionBoost -> MyApplication.context!!.getString(R.string.air_purifier_boost)
                taskOptionSoftOff -> MyApplication.context!!.getString(R.string.air_purifier_soft_off)
                taskOptionHardOff -> MyApplication.context!!.getString(R.string.air_purifier_hard_off)
                taskOptionAuto -> MyApplication.context!!.getString(R.string.air_purifier_auto)
                else -> MyApplication.context!!
                    .getString(R.string.air_purifier_manual) + " | " + MyApplication.context!!
                    .getString(R.string.air_purifier_fan_speed) + " " + (optionType + 1)
            }
        }

        @JvmStatic
        fun gainDescription(optionType: Int): String {
            // Reverses gainOptionTypeBySetting for 0–12; for example, 4 gives "MANUAL_LEVEL5".
            // Other numbers still produce MANUAL_LEVEL strings, such as 13 giving
            // "MANUAL_LEVEL14".
            return when (optionType) {
                taskOptionSleep -> SLEEP
                taskOptionBoost -> BOOST
                taskOptionSoftOff -> SOFT_OFF
                taskOptionHardOff -> HARD_OFF
                taskOptionAuto -> AUTO
                else -> MANUAL_LEVEL + (optionType + 1)
            }
        }

        // MIDDLE 7 level    BIG 8 level
        @JvmStatic
        fun gainMaxSpeed(domainId: String): Int {
            return if (DeviceManger.gainInstance().isBigAir(domainId)) {
                bigMaxFanSpeed
            } else middleMaxFanSpeed
        }

        // one tick mark per fan speed level
        @JvmStatic
        fun gainGraduate(domainId: String): Array<String> {
            // Produces one "|" per level: 8 entries for big models and 7 for others.
            val list: MutableList<String> = ArrayList()
            for (i in 0 until gainMaxSpeed(domainId)) {
                list.add("|")
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun gainOptionTypeBySetting(setting: String): Int {
            // "MANUAL_LEVEL8" has no explicit branch and reaches the else branch, as any
            // unrecognized string does, so each of them yields taskOptionLevel8 (7).
            return when (setting) {
                "MANUAL_LEVEL1" -> taskOptionLevel1
                "MANUAL_LEVEL2" -> taskOptionLevel2
                "MANUAL_LEVEL3" -> taskOptionLevel3
                "MANUAL_LEVEL4" -> taskOptionLevel4
                "MANUAL_LEVEL5" -> taskOptionLevel5
                "MANUAL_LEVEL6" -> taskOptionLevel6
                "MANUAL_LEVEL7" -> taskOptionLevel7
                AUTO -> taskOptionAuto
                BOOST -> taskOptionBoost
                SLEEP -> taskOptionSleep
                HARD_OFF -> taskOptionHardOff
                SOFT_OFF -> taskOptionSoftOff
                else -> taskOptionLevel8
            }
        }

        @JvmStatic
        fun gainAqiLightsDefault(): Int {
            // Returns the same default of 5 whatever the device model.
            return 5
        }
    }
}
