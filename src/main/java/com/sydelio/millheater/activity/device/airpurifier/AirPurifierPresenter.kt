/*
 * The presenter backs an air purifier screen. It forwards timer create, list, update and delete
 * requests to a DeviceImpl, and loads device data either from the network or from a
 * SharedPreferences cache. It also turns sensor readings into display rows with coloured status
 * icons. selectAirPurifierDevice is the data path: it signals the start to the callback, then
 * either reads the cached string or requests fresh data, caching a non-empty response under the
 * device id before handing it back. Both cache methods lazily open the same preferences file, so
 * sp stays null until one of them first runs.
 */
package com.sydelio.millheater.activity.device.airpurifier

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.AirPurifierDeviceBean
import com.sydelio.millheater.activity.bean.EnvItemData
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils

class AirPurifierPresenter {

    /**
     * Every network method calls through ?., so if this is set to null those methods do nothing
     * and no callback is ever invoked.
     */
    var deviceImpl: DeviceImpl? = DeviceImpl()
    /**
     * Stamped on each select call and zeroed by resetSelectDeviceTime; no method in this class
     * reads it back.
     */
    private var selectDeviceTime: Long = 0
    private val spName = "deviceInfos"
    private var sp: SharedPreferences? = null
    /**
     * Holds the last string handed to gainDeviceInfo, whether it came from the cache or from the
     * network.
     */
    var airPurifierDeviceBeanStr: String? = null

    /**
     * Only the two off modes hide data; subDomainId is not consulted.
     */
    fun needHideData(subDomainId: String, operationMode: String): Boolean {
        return when (operationMode) {
            SOFT_OFF_STR, HARD_OFF_STR -> true
            else -> false
        }
    }

    /**
     * Scales the three PM readings against the largest and returns them as [pm1, pm2.5, pm10].
     * Unparseable strings count as 0. For example, "5", "10" and "20" give a max of 20 and the
     * list [0.25, 0.5, 1.0].
     */
    fun gainPmPercent(data: AirPurifierDeviceBean): List<Float> {
        val pm1 = data.pm1.toFloatOrNull() ?: 0f
        val pm2_5 = data.pm2_5.toFloatOrNull() ?: 0f
        val pm10 = data.pm10.toFloatOrNull() ?: 0f

        val max = pm1.coerceAtLeast(pm10).coerceAtLeast(pm2_5)

        val pmList = ArrayList<Float>()
        // When every reading is zero or unparseable, dividing would give NaN, so three zeros are
        // returned instead.
        if (max == 0f) {
            pmList.add(0f)
            pmList.add(0f)
            pmList.add(0f)
        } else {
            pmList.add(pm1 * 1f / max)
            pmList.add(pm2_5 * 1f / max)
            pmList.add(pm10 * 1f / max)
        }
        return pmList
    }

    /**
     * Sets the height to the given share of a 68dp maximum, so 0.5 gives the pixel size of 34dp.
     * Only layoutParams is changed; no relayout is requested here, so the new height shows on the
     * view's next layout pass.
     */
    fun changePmViewHeight(v: View, percentage: Float) {
        val maxHeight = AppUtils.dip2px(MyApplication.context, 68f)
        val params = v.layoutParams
        params.height = (maxHeight * percentage).toInt()
    }

    fun resetSelectDeviceTime() {
        selectDeviceTime = 0L
    }

    fun createTimer(
        deviceId: String,
        name: String,
        activationTime: Int,
        repeatOnIn: ArrayList<Int>,
        setting: String,
        isActive: Boolean,
        callback: HouseImpl.CommonCallback
    ) {
        deviceImpl?.createTimer(
            deviceId,
            name,
            activationTime,
            repeatOnIn,
            setting,
            isActive,
            callback
        )
    }

    fun listDeviceTimers(
        deviceId: String,
        callback: DeviceImpl.CommonCallback
    ) {
        deviceImpl?.listDeviceTimers(
            deviceId,
            callback
        )
    }

    fun deleteTimer(
        deviceId: String,
        timerId: String,
        callback: DeviceImpl.CommonCallback
    ) {
        deviceImpl?.deleteTimer(deviceId, timerId, callback)
    }

    fun updateTimer(
        deviceId: String,
        timerId: String,
        name: String,
        activationTime: Int,
        repeatOnIn: ArrayList<Int>,
        setting: String,
        isActive: Boolean,
        callback: HouseImpl.CommonCallback
    ) {
        deviceImpl?.updateTimer(
            deviceId,
            timerId,
            name,
            activationTime,
            repeatOnIn,
            setting,
            isActive,
            callback
        )
    }

    /**
     * startQueryAirInfo always runs first. On the cached path the result is delivered
     * synchronously, and the cache is read twice.
     */
    fun selectAirPurifierDevice(tag: String, fromDb: Boolean, deviceId: String, callback: SelectAirPurifierCallback) {
        val time = System.currentTimeMillis()
        callback.startQueryAirInfo()
        selectDeviceTime = time
        ILog.p("tag $tag selectAirPurifierDevice")


        // The cached path never reports an error; when nothing is stored for the id,
        // gainDeviceInfo receives an empty string.
        if (fromDb) {
            airPurifierDeviceBeanStr = gainDeviceInfoSp(deviceId)
            callback.gainDeviceInfo(gainDeviceInfoSp(deviceId))
            return
        }

        deviceImpl?.getDeviceData(deviceId, object : DeviceImpl.CommonCallback {
            override fun onFailure(message: String?, TAG: String) {
                callback.gainDeviceInfoError()
                ILog.p("loadFormNetFailure $message")
            }

            override fun onSuccess(data: String?, TAG: String) {
                // On an empty or null response, neither gainDeviceInfo nor gainDeviceInfoError
                // runs, and both the field and the cache keep their previous values.
                if (TextUtils.isEmpty(data)) return
                airPurifierDeviceBeanStr = data
                // Saved before the callback fires, so a later call with fromDb set reads this
                // response for the device.
                saveDeviceInfoSp(deviceId, data)
                callback.gainDeviceInfo(data)
            }
        })
    }

    /**
     * Entries are keyed by device id. apply() writes to disk asynchronously, but the new value can
     * be read from sp at once.
     */
    fun saveDeviceInfoSp(id: String?, device_info: String?) {
        if (sp == null) {
            sp = MyApplication.context!!.getSharedPreferences(spName, Context.MODE_PRIVATE)
        }

        val myEdit = sp!!.edit()
        myEdit.putString(id, device_info)
        myEdit.apply()
    }

    private fun gainDeviceInfoSp(deviceId: String): String {
        if (sp == null) {
            sp = MyApplication.context!!.getSharedPreferences(spName, Context.MODE_PRIVATE)
        }
        // The "" default means a missing entry comes back as an empty string.
        return "${sp!!.getString(deviceId, "")}"
    }

    /**
     * Only a status of 1 yields the working label; any other value yields "".
     */
    fun gainHeatStatusStr(heatStatus: Int): String {
        return if (heatStatus == 1) {
            MyApplication.context!!.getString(R.string.air_purifier_working)
        } else {
            ""
        }
    }

    /**
     * The offline icon takes priority over any threshold. The type codes match those passed by
     * gainEnvList: 6 humidity, 7 temperature, 8 TVOC, 9 CO2 and 10 particles.
     */
    fun gainStateIcon(cAirType: Int, value: Double?, isConnected: Boolean): Int {

        if (!isConnected || value == null) {
            return R.drawable.air_circle_offline
        }

        when (cAirType) {
            6 -> when {
                // Here 65 gives orange, 60 gives green (neither orange range matches it), and 24.9
                // gives red.
                value < 25 || value > 70 -> return R.drawable.air_circle_red
                (value >= 25 && value < 30) || value > 60 && value <= 70 -> return R.drawable.air_circle_orange
                value in 30.0..60.0 -> return R.drawable.air_circle_green
            }

            // The boundaries 18 and 25 are both green; 25.1 is red.
            7, 15 -> when {
                value < 18 -> return R.drawable.air_circle_blue
                value in 18.0..25.0 -> return R.drawable.air_circle_green
                value > 25 -> return R.drawable.air_circle_red
            }

            8 -> when {
                value < 50 -> return R.drawable.air_circle_green
                // 99.9 gives light green, while 100 and 150 give orange; anything above 150 is
                // red.
                value >= 50 && value < 100 -> return R.drawable.air_circle_green_light
                value in 100.0..150.0 -> return R.drawable.air_circle_orange
                value > 150.0 -> return R.drawable.air_circle_red
            }

            9 -> when {
                value < 800 -> return R.drawable.air_circle_green
                // Both 800 and 1000 give orange.
                value in 800.0..1000.0 -> return R.drawable.air_circle_orange
                value > 1000 -> return R.drawable.air_circle_red
            }

            10, 11, 12, 13 -> when {
                // 12 gives light orange; 35.5 and 55.5 both give orange.
                value < 12 -> return R.drawable.air_circle_green
                value >= 12 && value < 35.5 -> return R.drawable.air_circle_orange_light
                value in 35.5..55.5 -> return R.drawable.air_circle_orange
                value > 55.5 -> return R.drawable.air_circle_red
            }
        }
        // Reached when cAirType has no branch, or when value is NaN, because NaN fails every
        // comparison.
        return -1
    }

    private fun gainValue(value: Double, isTemp: Boolean): String {
        return AppUtils.gainTwoValue(value, isTemp)
    }

    /**
     * Rows come in the order humidity, temperature, TVOC, CO2, particles. TVOC and CO2 are added
     * only when subDomainId is exactly "GL-Air Purifier L".
     */
    fun gainEnvList(bean: Device, subDomainId: String): List<EnvItemData> {
        val list = ArrayList<EnvItemData>()

        var httpHumidity = ""
        // Humidity arrives as text and is formatted only when StringUtils accepts it as a number;
        // otherwise the row shows "--.-".
        if (StringUtils.isNumber(bean?.lastMetrics?.humidity)) {
            httpHumidity = gainValue(
                bean?.lastMetrics?.humidity?.toDouble() ?: 0.0,
                false
            )
        } else {
            httpHumidity = "--.-"
        }

        list.add(
            EnvItemData(
                "Humidity",
                R.drawable.air_humidity,
                gainStateIcon(6, (bean?.lastMetrics?.humidity)?.toDoubleOrNull(), bean.isConnected()),
                httpHumidity,
                "%",
                6,
                bean?.lastMetrics?.humidityLevel,
            )
        )

        list.add(
            EnvItemData(
                "Temperature",
                R.drawable.air_temperature,
                gainStateIcon(7, bean?.lastMetrics?.temperature, bean.isConnected()),
                if (StringUtils.isNumber(bean?.lastMetrics?.temperature.toString())) gainValue(
                    bean?.lastMetrics?.temperature ?: 0.0,
                    true
                ) else bean?.lastMetrics?.temperature?.toString() ?: "--.-",
                TemperatureUnitUtils.getTemperatureUnitAir(),
                7,
                bean?.lastMetrics?.temperatureLevel,
            )
        )

        if ("GL-Air Purifier L" == subDomainId) {
            list.add(
                EnvItemData(
                    "TVOC",
                    R.drawable.air_tvoc,
                    gainStateIcon(8, bean?.lastMetrics?.tvoc?.toDouble(), bean.isConnected()),
                    bean?.lastMetrics?.tvoc?.toString() ?: "--.-",
                    "ppb",
                    8,
                    bean?.lastMetrics?.tvocLevel
                )
            )
        }

        if ("GL-Air Purifier L" == subDomainId) {
            list.add(
                EnvItemData(
                    MyApplication.context!!.getString(R.string.air_purifier_co2),
                    R.drawable.sensor_eco2,
                    gainStateIcon(9, bean?.lastMetrics?.eco2?.toDouble(), bean.isConnected()),
                    bean?.lastMetrics?.eco2?.toString() ?: "--.-",
                    "ppm",
                    9,
                    bean?.lastMetrics?.eco2Level
                )
            )
        }

        // The icon uses the type-10 thresholds, while 13 is passed as the row's type field. The
        // level may be null.
        list.add(
            EnvItemData(
                MyApplication.context!!.getString(R.string.air_purifier_particles),
                R.drawable.air_particles,
                gainStateIcon(
                    10,
                    bean?.lastMetrics?.massPm_25?.toDoubleOrNull(),
                    bean.isConnected()
                ),
                bean?.lastMetrics?.massPm_25 ?: "--.-",
                "ug/m3",
                13,
                bean?.lastMetrics?.particles25Level ?: null
            )
        )
        return list
    }

    /**
     * On each select call, startQueryAirInfo runs first, followed by at most one of the other two
     * methods.
     */
    interface SelectAirPurifierCallback {
        fun startQueryAirInfo()

        fun gainDeviceInfo(acMsg: String?)

        fun gainDeviceInfoError()
    }

    companion object {
        /**
         * This value is 60,000 ms; nothing in this class reads it.
         */
        const val interval_time = 1000 * 60L
        /**
         * Of these mode strings, this class only compares against HARD_OFF and SOFT_OFF, in
         * needHideData.
         */
        const val MANUAL_LEVEL1 = "MANUAL_LEVEL1"
        const val MANUAL_LEVEL2 = "MANUAL_LEVEL2"
        const val MANUAL_LEVEL3 = "MANUAL_LEVEL3"
        const val MANUAL_LEVEL4 = "MANUAL_LEVEL4"
        const val MANUAL_LEVEL5 = "MANUAL_LEVEL5"
        const val MANUAL_LEVEL6 = "MANUAL_LEVEL6"
        const val MANUAL_LEVEL7 = "MANUAL_LEVEL7"
        const val MANUAL_LEVEL8 = "MANUAL_LEVEL8"
        const val AUTO_STR = "AUTO"
        const val SLEEP_STR = "SLEEP"
        const val BOOST_STR = "BOOST"
        const val HARD_OFF_STR = "HARD_OFF"
        const val SOFT_OFF_STR = "SOFT_OFF"
    }
}
