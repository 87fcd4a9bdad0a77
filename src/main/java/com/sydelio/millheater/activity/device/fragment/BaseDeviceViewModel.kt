/*
 * Holds the state and network flow behind a device detail screen, plus helpers that turn flags and
 * readings into display data. selectDevice2020 chains three requests: device data, then house
 * info, then room info only when the device has a room id. The result reaches the screen through
 * onGetDeviceSuccess or onGetDeviceError. tempDeviceData, stored by the first step, is read by
 * every later step, so reqPower and gainDevicePower act on it only after a device load has
 * succeeded. Control requests go to the deviceId property, which selectDevice2020 does not set,
 * because its parameter of the same name shadows it.
 */
package com.sydelio.millheater.activity.device.fragment

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature
import com.sydelio.millheater.activity.bean.FeatureSlider
import com.sydelio.millheater.activity.bean.HouseData
import com.sydelio.millheater.activity.bean.HousePermissions
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.http.impl.RoomImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

class BaseDeviceViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application, coroutineScope) {
    /**
     * The humidity and temperature bounds are the thresholds used by getHumidityIcon and
     * getTemperatureIcon. ROOM_DEVICE and INDEPENDENT_DEVICE are the two values inComeType can
     * take.
     */
    companion object{
        const val TEMPERATURE_18 = 18
        const val TEMPERATURE_25 = 25
        const val HUMIDITY_30 = 30
        const val HUMIDITY_60 = 60
        const val HUMIDITY_70 = 70
        const val HUMIDITY_25= 25
        const val ROOM_DEVICE = 1
        const val INDEPENDENT_DEVICE = 2
    }

    val houseImpl = HouseImpl()

    val roomImpl = RoomImpl()


    /**
     * Copied from the loaded device's connection state on each successful selectDevice2020.
     */
    var isOnline = false

    /**
     * True only when the loaded device passes both the isInHeater and the isDeviceOpen checks.
     */
    var deviceIsWorking = false

    /**
     * Stays ROOM_DEVICE until a device load shows that the device has no room id.
     */
    var inComeType = ROOM_DEVICE

    private val deviceImpl = DeviceImpl()

    /**
     * Target of every deviceControlGen3New request; the caller must assign it, because
     * selectDevice2020 leaves it unchanged.
     */
    var deviceId = ""

    var subDomainId = ""

    var greeDeviceId = ""

    var roomName = ""

    /**
     * Holds max_heater_power as text: read from the device on load, then overwritten with the
     * requested value after reqPower succeeds.
     */
    var powerLevel = ""

    /**
     * Filled from the house response during getHouseInfo; it stays null until that step succeeds.
     */
    var permissions: HousePermissions? = null

    /**
     * Posted true when the load chain finishes, including when the room lookup fails.
     */
    var onGetDeviceSuccess = MutableLiveData<Boolean>()

    /**
     * Receives the error message from a failed device or house request; that message may be null.
     */
    var onGetDeviceError = MutableLiveData<String>()

    /**
     * True after a power change succeeds, which happens only after the 1-second delay in reqPower;
     * false as soon as it fails.
     */
    var setPowerSuccess = MutableLiveData<Boolean>()

    /**
     * The last device parsed by selectDevice2020; the house, room and power methods all read it.
     */
    var tempDeviceData: Device? = null

    /**
     * Resolved when the view model is constructed, so MyApplication.context must already be set or
     * the !! throws. The entries are in low, medium, high order.
     */
    val strPower: ArrayList<String> = arrayListOf(
        MyApplication.context!!.resources.getString(R.string.devicepage_oil_power_level_low),
        MyApplication.context!!.resources.getString(R.string.devicepage_oil_power_level_medium),
        MyApplication.context!!.resources.getString(R.string.devicepage_oil_power_level_high)
    )
    val oilWattage: ArrayList<String> = arrayListOf("1500", "2000")
    val panelWattage: ArrayList<String> = arrayListOf(
        "400",
        "500",
        "600",
        "700",
        "800",
        "850",
        "900",
        "1000",
        "1050",
        "1200",
        "1300",
        "1500",
        "2000",
    )

    /**
     * Reflects only the last successful device load; before any load it returns false.
     */
    fun isIndependentDevice() = inComeType == INDEPENDENT_DEVICE

    /**
     * Builds one DeviceFeature for each true flag, in a fixed order that does not follow the
     * parameter order. Night saving and frost protection come first, then the rest. For example,
     * childLock and nightSaving both true gives the list [NIGHT_SAVING, CHILD_LOCK].
     */
    fun getFeaturesList(
        controlIndividually: Boolean,
        childLock: Boolean,
        fan: Boolean,
        temperatureSensor: Boolean,
        openWindow: Boolean,
        pidControl: Boolean,
        commercialLock: Boolean,
        coolingMode: Boolean,
        predictiveHeating: Boolean,
        nightSaving: Boolean,
        frostProtection: Boolean
    ): ArrayList<DeviceFeature> {
        val description = ""
        val features = ArrayList<DeviceFeature>()

        if (nightSaving) {
            // If the application context is null, the shared description value is used instead of
            // the string resource.
            val nightSavingDescription =
                MyApplication.context?.getString(R.string.night_saving_description) ?: description
            val feature = DeviceFeature(
                R.drawable.mode_moon,
                R.drawable.ic_moon_night,
                R.string.night_saving,
                nightSavingDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.NIGHT_SAVING
            )
            features.add(feature)
        }

        if (frostProtection) {
            val frostProtectionDescription =
                MyApplication.context?.getString(R.string.frost_protection_description)
                    ?: description
            val feature = DeviceFeature(
                R.drawable.ic_frost_enabled,
                R.drawable.ic_frost,
                R.string.frost_protection,
                frostProtectionDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.FROST_PROTECTION
            )
            features.add(feature)
        }

        if (controlIndividually) {
            val devicepageTemperatureControlDeviceIndividuallyDescription =
                MyApplication.context?.getString(R.string.activate_device_follow_target)
                    ?: description
            val feature = DeviceFeature(
                R.drawable.active,
                R.drawable.icon_independ,
                R.string.devicepage_temperature_control_device_individually_title,
                devicepageTemperatureControlDeviceIndividuallyDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.CONTROL_INDIVIDUALLY
            )
            features.add(feature)
        }

        if (childLock) {
            val childLockDescription =
                MyApplication.context?.getString(R.string.child_lock_subtitle) ?: description
            val feature = DeviceFeature(
                R.drawable.ic_child_lock_selected,
                R.drawable.ic_child_lock_unselected,
                R.string.devicepage_childlock,
                childLockDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.CHILD_LOCK
            )
            features.add(feature)
        }

        if (fan) {
            val fanWillOnlyDescription =
                MyApplication.context?.getString(R.string.fan_will_only) ?: description
            val feature = DeviceFeature(
                R.drawable.ic_fan_violet,
                R.drawable.air_independ_fan,
                R.string.devicepage_convection_fan,
                fanWillOnlyDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.FAN
            )
            features.add(feature)
        }

        if (temperatureSensor) {
            val temperatureSensorDescription =
                MyApplication.context?.getString(R.string.temperature_sensor_subtitle)
                    ?: description
            val feature = DeviceFeature(
                R.drawable.ic_temperature_selected,
                R.drawable.ic_temperature_unselected,
                R.string.independentdevice_socket_temperaturesensor,
                temperatureSensorDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.TEMPERATURE_SENSOR
            )
            features.add(feature)
        }

        if (openWindow) {
            val openWindowDescription =
                MyApplication.context?.getString(R.string.open_window_subtitle) ?: description
            val feature = DeviceFeature(
                R.drawable.ic_open_window_selected,
                R.drawable.ic_open_window_unselected,
                R.string.open_window_title,
                openWindowDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.OPEN_WINDOW

            )
            features.add(feature)
        }

        // This is the only feature built with true as its third boolean argument.
        if (pidControl) {
            val pidControlDescription =
                MyApplication.context?.getString(R.string.devicepage_pidcontrol_button)
                    ?: description
            val feature = DeviceFeature(
                R.drawable.ic_pid_unselected,
                R.drawable.ic_pid_unselected,
                R.string.devicepage_pidcontrol_button,
                pidControlDescription,
                false,
                true,
                true,
                DeviceFeature.FeatureType.PID_CONTROL
            )
            features.add(feature)
        }

        if (commercialLock) {
            val commercialLockDescription =
                MyApplication.context?.getString(R.string.commercial_lock_subtitle) ?: description
            val feature = DeviceFeature(
                R.drawable.icon_commercial_lock,
                R.drawable.icon_commercial_lock,
                R.string.devicepage_commerciallock_button,
                commercialLockDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.COMMERCIAL_LOCK

            )
            features.add(feature)
        }

        if (coolingMode) {
            val coolingModeDescription =
                MyApplication.context?.getString(R.string.independentdevice_socket_coolingmode_rule)
                    ?: description
            val feature = DeviceFeature(
                R.drawable.ic_cooling_mode_selected,
                R.drawable.ic_cooling_mode_unselected,
                R.string.independentdevice_socket_coolingmode,
                coolingModeDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.COOLING_MODE

            )
            features.add(feature)
        }

        if (predictiveHeating) {
            val predictiveHeatingDescription =
                MyApplication.context?.getString(R.string.predictive_heating)
                    ?: description
            val feature = DeviceFeature(
                R.drawable.predictive_heating,
                R.drawable.ic_predictive_heating_unselected,
                R.string.devicepage_predictiveheating_button,
                predictiveHeatingDescription,
                false,
                true,
                false,
                DeviceFeature.FeatureType.PREDICTIVE_HEATING
            )
            features.add(feature)
        }

        return features
    }

    /**
     * The slider always uses the fixed pair 1 and 20; only the current value comes from the
     * caller.
     */
    fun getNightSavingSlider(currentTapRadius: Int): FeatureSlider {
        return FeatureSlider(R.string.reduced_by, 1, 20, currentTapRadius)
    }

    /**
     * Same shape as the night-saving slider, but with the fixed pair 5 and 20 and a different
     * label.
     */
    fun getFrostProtectionSlider(currentTapRadius: Int): FeatureSlider {
        return FeatureSlider(R.string.set_temperature, 5, 20, currentTapRadius)
    }

    /**
     * 通过 getDeviceData 接口获取设备数据，之后依次获取房屋与房间信息
     */
    fun selectDevice2020(deviceId: String) {
        ILog.p("selectDevice2020 $deviceId")
        // An empty id ends the call here, and neither LiveData is posted.
        if (TextUtils.isEmpty(deviceId)) return
        deviceImpl.getDeviceData(deviceId, object : DeviceImpl.CommonCallback {
            override fun onFailure(errorMessage: String?, message: String) {
                onGetDeviceError.postValue(errorMessage)
            }

            override fun onSuccess(response: String?, message: String) {
                // The !! operators assume a non-null body on success; the parsed device is kept
                // for the house and room steps.
                tempDeviceData = BaseDevicePresent.getInstance().setData(response!!)
                // Both an empty room id and a null room id count as an independent device.
                inComeType =
                    if (TextUtils.isEmpty(tempDeviceData!!.roomId) || tempDeviceData!!.roomId == null) INDEPENDENT_DEVICE else ROOM_DEVICE
                isOnline = tempDeviceData!!.isConnected()
                deviceIsWorking = BaseDevicePresent.getInstance()
                    .isInHeater(tempDeviceData!!) && BaseDevicePresent.getInstance()
                    .isDeviceOpen(tempDeviceData!!)
                // This runs before the house request, so powerLevel is already set when success is
                // posted.
                powerLevel = gainDevicePower()

                // The chain continues only on success; a failed device request stops after posting
                // the error.
                getHouseInfo()
            }

        })
    }

    private fun getHouseInfo() {
        // A device without a house id still triggers the request, sending an empty id.
        houseImpl.getHouseInfo(tempDeviceData?.houseId ?: "", object : HouseImpl.CommonCallback {
            override fun onFailure(errorMessage: String?, message: String) {
                onGetDeviceError.postValue(errorMessage)
            }

            override fun onSuccess(response: String?, message: String) {
                // The house response is parsed only to take its permissions.
                val data = JsonUtils.fromJsonToO(response, HouseData::class.java)
                permissions = data.permissions
                // Uses the same room-id test as the inComeType choice, so independent devices skip
                // the room request and report success straight away.
                if (tempDeviceData?.roomId != null && tempDeviceData!!.roomId.isNotEmpty()) {
                    getRoomInfo()
                } else {
                    roomName = ""
                    onGetDeviceSuccess.postValue(true)
                }
            }

        })
    }

    private fun getRoomInfo() {
        // This callback is typed as CustomerImpl.CommonCallback, unlike the other two steps.
        roomImpl.getRoomInfo(tempDeviceData?.roomId ?: "", object : CustomerImpl.CommonCallback {
            override fun onSuccess(response: String?, message: String) {
                val data = JsonUtils.fromJsonToO(response, Room::class.java)
                roomName = data.name
                onGetDeviceSuccess.postValue(true)
            }

            // A failed room lookup is not reported as an error; the screen still gets success,
            // with the room name cleared.
            override fun onFailure(errorMessage: String?, message: String) {
                roomName = ""
                onGetDeviceSuccess.postValue(true)
            }
        })
    }

    // 更新功率
    fun reqPower(power: Int) {
        // With no loaded device, nothing is sent and setPowerSuccess is not posted.
        tempDeviceData?.let {
            // Sends the device's parent type name (empty if missing) and its current enabled state
            // unchanged, with a settings body holding only max_heater_power.
            deviceControlGen3New(
                it.deviceType?.parentType?.name ?: "",
                it.isEnabled(),
                gainSettingStr("max_heater_power", power),
                object : DeviceImpl.CommonCallback {
                    override fun onSuccess(response: String?, message: String) {
                        // On success, waits 1000 ms on the main looper before updating powerLevel,
                        // posting success and showing the toast.
                        Handler(Looper.getMainLooper()).postDelayed({
                            powerLevel = power.toString()
                            setPowerSuccess.postValue(true)
                            ToastHelper.showTipSuccess(R.string.mill_success)
                        }, 1000)
                    }

                    override fun onFailure(errorMessage: String?, message: String) {
                        setPowerSuccess.postValue(false)
                        ToastHelper.showTipError(errorMessage)
                    }
                })
        }

    }

    // 生成只含一个键值的 settings JSON 字符串
    fun <T> gainSettingStr(key: String, value: T): String {
        // For example, gainSettingStr("max_heater_power", 1500) returns {"max_heater_power":1500}.
        val json = JSONObject()
        json.put(key, value)
        return json.toString()
    }

    // 调用新版控制设备接口
    fun deviceControlGen3New(
        deviceType: String?,
        enable: Boolean,
        settings: String?,
        commonCallback: DeviceImpl.CommonCallback?
    ) {
        // The body has the form {"deviceType":…,"enabled":…,"settings":{…}}; settings is sent as a
        // nested object, not as a string.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceType", deviceType)
            jsonObject.put("enabled", enable)
            // Empty or null settings become an empty object. Non-empty settings must be valid JSON
            // object text.
            if (TextUtils.isEmpty(settings)) {
                jsonObject.put("settings", JSONObject())
            } else {
                jsonObject.put("settings", JSONObject(settings!!))
            }

            // Sends to the deviceId property; commonCallback must be non-null or the !! throws
            // here.
            deviceImpl.deviceControlGen3ForApp(
                deviceId,
                jsonObject.toString(),
                commonCallback!!)
        } catch (e: JSONException) {
            // When a JSONException is caught, the request is never sent and the callback is never
            // called.
            e.printStackTrace()
        }
    }

    // 获取 max_heater_power 站位功率值
    fun gainDevicePower(): String {
        // If any link in this path is null, the method returns "0".
        val power = tempDeviceData?.deviceSettings?.reported?.max_heater_power
        return power?.toString() ?: "0"
    }

    fun isDevice2(subDomain: String?): Boolean = DeviceManger.is2Device(subDomain)
    fun isDevice3(subDomain: String?): Boolean = DeviceManger.is3Device(subDomain)

    /**
     * Rounds to the nearest whole percent, for example getPercent(2000, 1500) = 75 and
     * getPercent(3, 1) = 33.
     */
    fun getPercent(maxValue: Int, value: Int): Int = (value.toDouble() / maxValue * 100).roundToInt()
    /**
     * The inverse of getPercent without rounding, for example getValue(2000, 75) = 1500.0.
     */
    fun getValue(maxValue: Int, percent: Int): Double = maxValue.times(percent.toDouble() / 100)

    /**
     * The branches are checked in order, so each bound is exclusive. Below 25 is red, 25 up to 30
     * is yellow, 30 up to 60 is green, 60 up to 70 is yellow, and 70 or more is red. For example,
     * 60 gives yellow.
     */
    fun getHumidityIcon(value: Double): Int {
        return when {
            value < HUMIDITY_25 -> R.drawable.ic_humidity_with_red_dot
            value < HUMIDITY_30 -> R.drawable.ic_humidity_with_yellow_dot
            value < HUMIDITY_60 -> R.drawable.ic_humidity_with_green_dot
            value < HUMIDITY_70 -> R.drawable.ic_humidity_with_yellow_dot
            else -> R.drawable.ic_humidity_with_red_dot
        }
    }

    /**
     * Below 18 is blue, 18 through 25 inclusive is green, and anything above 25 is red. For
     * example, 25.0 gives green and 25.1 gives red.
     */
    fun getTemperatureIcon(value: Double): Int {
        return when {
            value < TEMPERATURE_18 -> R.drawable.ic_temperature_with_blue_dot
            value <= TEMPERATURE_25 -> R.drawable.ic_temperature_with_green_dot
            else -> R.drawable.ic_temperature_with_red_dot
        }
    }
}
