/*
 * Turns a parsed Device, or a Room, into the plain values the device screens show: booleans, lock
 * and window codes, temperature and power text, sensor status codes, countdown seconds and
 * coloured circle drawables. Most readers walk getDeviceSettings()?.desired or lastMetrics with
 * safe calls and fall back to a fixed default such as false, 0, "0", 5.0 or an empty list when a
 * link is null. A few builders go the other way and pack one key and value, or an edited copy of
 * the open_window settings, into a JSON string. Apart from one DeviceImpl, the class keeps no
 * per-device state. Its companion holds the lock and window codes and one shared instance, created
 * lazily under a lock.
 */
package com.sydelio.millheater.activity.device.fragment

import android.graphics.drawable.Drawable
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication.Companion.getContext
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.DeviceSettings
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.NearestTimer
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Timers
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import org.json.JSONException
import org.json.JSONObject

class BaseDevicePresent {
    var deviceImpl = DeviceImpl()


    /**
     * Parses the raw network JSON into a Device through JsonUtils; the result is nullable, so
     * callers must check it before passing it to the Device-reading methods here, which take a
     * non-null Device.
     */
    fun setData( acMsgFromNet: String): Device? {
        return JsonUtils.fromJsonToO(acMsgFromNet, Device::class.java)
    }


    fun gainDeviceSetting(tempDeviceData: Device): DeviceSettings? {
        return tempDeviceData.getDeviceSettings()
    }


    /**
     * Nullable String equals gives false when settings, desired or display_unit is missing, rather
     * than throwing; the match is case-sensitive, so "Celsius" also gives false.
     */
    fun isCelsius(tempDeviceData: Device): Boolean {
        return tempDeviceData.getDeviceSettings()?.desired?.display_unit.equals("celsius")
    }

    /**
     * 是否在升温
     * @return
     */
    fun isInHeater(tempDeviceData: Device): Boolean {
        // Only a heaterFlag of exactly 1 counts; null metrics or any other flag value mean not
        // heating.
        return tempDeviceData.lastMetrics?.heaterFlag == 1
    }

    /**
     * 设备是否打开
     * @return
     */
    fun isDeviceOpen(tempDeviceData: Device): Boolean {
        return tempDeviceData.isEnabled()
    }

    /**
     * 是否指定单个设备控制
     * @return
     */
    fun isSingleControl(tempDeviceData: Device): Boolean {
        // Both mode strings count as single-device control; a null chain or any other mode gives
        // false.
        return when (tempDeviceData.getDeviceSettings()?.desired?.operation_mode) {
            "independent_device", "control_individually" -> true
            else -> false
        }
    }

    /**
     * 是否加锁
     * @return
     */
    fun gainLock(tempDeviceData: Device): Int {
        // An unknown or missing lock_status is reported as LOCK_NONE, so the screen shows unlocked
        // instead of failing; gainLockStr is the reverse mapping.
        return when (tempDeviceData.getDeviceSettings()?.desired?.lock_status) {
            "child" -> LOCK_CHILD
            "commercial" -> LOCK_COM
            "no_lock" -> LOCK_NONE
            else -> LOCK_NONE
        }
    }

    /**
     * 是否能预热
     * @return
     */
    fun isInPreHeat(tempDeviceData: Device): Int {
        // Both predictive heating types collapse to 1, so callers cannot tell simple from advanced
        // here; off, null and unknown types give 0.
        return when (tempDeviceData.getDeviceSettings()?.desired?.predictive_heating_type) {
            "simple" -> 1
            "advanced" -> 1
            "off" -> 0
            else -> 0
        }
    }

    /**
     * 设备满功率
     * @return
     */
    fun gainDevicePower(tempDeviceData: Device): String {
        // Reads from the reported block, unlike most getters here, which read desired. A missing
        // settings object makes it null, and the it?. check then yields "0"; the outer let only
        // passes the same non-null device through.
        tempDeviceData.let {
            tempDeviceData.getDeviceSettings()?.reported.let {
                return if(it?.max_heater_power!= null){
                    it.max_heater_power!!.toString()

                }else{
                    "0"
                }
            }
        }
    }

    /**
     * 限制功率
     * @return
     */
    fun gainLimitedHeatingPower(tempDeviceData: Device): String {
        // The "0" fallback covers only a missing settings or desired block; when desired exists,
        // limited_heating_power is turned to text as it is.
        return tempDeviceData.getDeviceSettings()?.desired?.let{
            it.limited_heating_power.toString()
        }?: "0"
    }

    /**
     * 设备温度
     * @return
     */
    fun gainTemperature(tempDeviceData: Device, isIndependentDevice:Boolean): Double? {
        // Devices whose child type name DeviceManger.is3Device accepts always use
        // temperature_normal and ignore isIndependentDevice. Other devices use
        // temperature_in_independent_mode only when isIndependentDevice is true. Any missing link
        // yields 5.0, so the Double? result is never null in practice; for example, a non-3 device
        // with isIndependentDevice true and no desired block returns 5.0.
        return if(DeviceManger.is3Device(tempDeviceData.deviceType.childType.name)){
            tempDeviceData.getDeviceSettings()?.desired?.temperature_normal ?: 5.0
            }else{
            if (isIndependentDevice) {
                tempDeviceData.getDeviceSettings()?.desired?.temperature_in_independent_mode ?: 5.0
            } else {
                tempDeviceData.getDeviceSettings()?.desired?.temperature_normal ?: 5.0
            }
        }
    }

    /**
     * 设备室内温度
     * @return
     */
    fun gainTempAmbientDevice(tempDeviceData: Device): Double? {
        // Returns null when no metrics have arrived yet, so callers must handle the missing value
        // themselves; the same holds for the floor and plain temperature getters below.
        return tempDeviceData.lastMetrics?.temperatureAmbient
    }

    /**
     * 设备地板温度
     * @return
     */
    fun gainTempFloorDevice(tempDeviceData: Device): Double? {
        return tempDeviceData.lastMetrics?.floorTemperature
    }

    /**
     * 设备室内温度
     * @return
     */
    fun gainTempDevice(tempDeviceData: Device): Double? {
        // Reads lastMetrics.temperature, which is a separate field from the temperatureAmbient
        // read by gainTempAmbientDevice.
        return tempDeviceData.lastMetrics?.temperature
    }

    /**
     * 设备类型
     * @return
     */
    fun gainDeviceTypeStr(tempDeviceData: Device): String {
        // Returns the parent type name, the category that isAir, isSensor and isSocket compare, or
        // "" when the type chain is missing.
        return tempDeviceData.deviceType?.parentType?.name ?: ""
    }

    /**
     * 生成单个设置项的JSON字符串
     * @param key 键
     * @param value 数值
     */
    fun <T> gainSettingStr(key: String, value: T): String {
        // Builds a one-field JSON object; for example, key "lock_status" with value "child" gives
        // {"lock_status":"child"}. org.json drops the key when the value is null, which gives {}.
        val jsonObject = JSONObject()
        jsonObject.put(key, value)
        return jsonObject.toString()
    }

    /**
     * Turns a companion lock code back into the server string; any code outside the three
     * constants keeps the "no_lock" default.
     */
    fun gainLockStr(status: Int): String {
        var str = "no_lock"
        when (status) {
            LOCK_NONE -> str = "no_lock"
            LOCK_CHILD -> str = "child"
            LOCK_COM -> str = "commercial"
        }
        return str
    }

    //window status
    fun gainWindowStatus(tempDeviceData: Device): Int {
        // Starts as closed, so a missing open_window block reads as closed.
        var status = WINDOW_STATUS_CLOSE
        // Enabled and activated gives OPEN_ON, and enabled but not activated gives OPEN_OFF. Not
        // enabled gives CLOSE whatever isActivated is.
        tempDeviceData.getDeviceSettings()?.desired?.open_window?.let {
                if (it.isActivated && it.isEnabled) {
                    status = WINDOW_STATUS_OPEN_ON
                } else if (it.isEnabled && !it.isActivated) {
                    status = WINDOW_STATUS_OPEN_OFF
                } else if (!it.isEnabled) {
                    status = WINDOW_STATUS_CLOSE
                }
            }

        return  status
    }

    /**
     * 窗口状态
     */
    @Throws(JSONException::class)
    fun <T> gainWindowStr(tempDeviceData: Device, key: String, value: T): String {

        // Serializes the current open_window settings back to JSON and then adds or overwrites
        // only the given key, so every other window field in the returned string stays as it was.
        // JSONObject throws JSONException if the serialized text is not a JSON object, which is
        // why the method declares it.
        val jsonObject = JSONObject(JsonUtils.toJson(tempDeviceData.getDeviceSettings()?.desired?.open_window))
        jsonObject.put(key, value)
        return jsonObject.toString()
    }

    /**
     * 获取调节器
     */
    fun gianRegulatorType(tempDeviceData: Device): String {
        // Returns "" when settings, desired or regulator_type is missing; the let only guards the
        // lookup, which repeats the same chain inside.
        var str = ""
        tempDeviceData.getDeviceSettings()?.desired?.let{
            str = tempDeviceData.getDeviceSettings()?.desired?.regulator_type?:""
        }
        return str
    }

    /**
     * 获取定时
     */
    private fun gainNonRepeatTimers(tempDeviceData: Device): List<Timers> {
        // Any missing link in the timer chain gives an empty list rather than null, so callers can
        // iterate without checks.
        return tempDeviceData.getDeviceSettings()?.desired?.non_repeatable_timers?.timers ?: emptyList()
    }

    private fun gainWeeklyTimers(tempDeviceData: Device): List<Timers> {
        // Reads the weekly_program timers, the repeating counterpart of the non-repeatable list
        // above.
        return tempDeviceData.getDeviceSettings()?.desired?.weekly_program?.timers ?: emptyList()
    }


    fun gainOilPowerGear(tempDeviceData: Device): String {
        return tempDeviceData.getDeviceSettings()?.let{
            // Accepts both the level codes 0 and 1 and the power values 40 and 60 that
            // gainOilSetPower produces, so either form maps to low or medium; for example, 60
            // gives the medium label. Every other value, and a missing settings block, shows high.
            // getContext() must be non-null, or the !! throws.
            when (it.desired.oil_heater_power_level) {
                0 -> getContext()!!.getString(R.string.devicepage_oil_power_level_low)
                1 -> getContext()!!.getString(R.string.devicepage_oil_power_level_medium)
                40->{
                    getContext()!!.getString(R.string.devicepage_oil_power_level_low)

                }
                60 -> {
                    getContext()!!.getString(R.string.devicepage_oil_power_level_medium)
                }
                else -> {
                    getContext()!!.getString(R.string.devicepage_oil_power_level_high)

                }
            }
        }?:getContext()!!.getString(R.string.devicepage_oil_power_level_high)

    }

    /**
     * Converts a chosen level into a power value: 0 gives 40, 1 gives 60 and anything else 100.
     * gainOilPowerGear reads 40 and 60 back as low and medium.
     */
    fun gainOilSetPower(level: Int):Int{
        return when(level){
            0->{ 40}
            1->{ 60}
            else->{
                100
            }
        }
    }

    fun isBanner(tempDeviceData: Device): Boolean {
        var banner: Boolean
        banner = tempDeviceData.isBanner
        return banner
    }

    fun isHeatPump(tempDeviceData: Device): Boolean {
        // The type checks below compare the exact, case-sensitive name: the child type for a
        // specific model and the parent type for a category.
        if (tempDeviceData.deviceType.childType.name.equals("GL-Heat Pump")){
            return true
        }else{
            return false
        }
    }
    fun isAir(tempDeviceData: Device): Boolean {
        if (tempDeviceData.deviceType.parentType.name.equals("Air Purifiers")){
            return true
        }else{
            return false
        }
    }
    fun isSensor(tempDeviceData: Device): Boolean {
        if (tempDeviceData.deviceType.parentType.name.equals("Sensors")){
            return true
        }else{
            return false
        }
    }
    fun isSocket2(tempDeviceData: Device): Boolean {
        if (tempDeviceData.deviceType.childType.name.equals("GL-WIFI Socket G2")){
            return true
        }else{
            return false
        }
    }
    fun isSocket3(tempDeviceData: Device): Boolean {
        if (tempDeviceData.deviceType.childType.name.equals("GL-WIFI Socket G3")){
            return true
        }else{
            return false
        }
    }
    fun isSocket4(tempDeviceData: Device): Boolean {
        if (tempDeviceData.deviceType.childType.name.equals("GL-WIFI Socket G4")){
            return true
        }else{
            return false
        }
    }

    fun isSocket(tempDeviceData: Device): Boolean {
        if (tempDeviceData.deviceType.parentType.name.equals("Sockets")){
            return true
        }else{
            return false
        }
    }

    fun isPanel(tempDeviceData: Device): Boolean {
        // These delegate to the shared DeviceManger instance with the child type name, while
        // isFloor and the is3Device check in gainTemperature call DeviceManger statically.
        return DeviceManger.gainInstance().isPanel(tempDeviceData.deviceType.childType.name)
    }

    fun isOil(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isOil(tempDeviceData.deviceType.childType.name)
    }
    fun isConvert(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isConvert(tempDeviceData.deviceType.childType.name)
    }
    fun isConvert3And2(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isConvert3And2(tempDeviceData.deviceType.childType.name)
    }
    fun isConvert3Max(tempDeviceData: Device): Boolean {
        return DeviceManger.gainInstance().isComax(tempDeviceData.deviceType.childType.name)
    }

    fun isFloor(tempDeviceData: Device): Boolean {
        return DeviceManger.isFloor(tempDeviceData.deviceType.childType.name)
    }



    fun gainAdditionSocketMode(tempDeviceData: Device): String? {
        // Returns the raw string, or null when settings or desired is missing; no default is
        // applied.
        return tempDeviceData.getDeviceSettings()?.desired?.additional_socket_mode
    }
    /**
     * 是否定时
     */
    private fun isTimerActive(tempDeviceData: Device): Boolean {
        // A missing chain or a missing active flag counts as inactive.
        return tempDeviceData.getDeviceSettings()?.desired?.non_repeatable_timers?.active?:false
    }


    /**
     * 获取定时
     */
    fun gainTimer(tempDeviceData: Device): List<Timers> {
        // Returns the same list as gainNonRepeatTimers, but falls back to a new ArrayList instead
        // of emptyList().
        return tempDeviceData.getDeviceSettings()?.desired?.non_repeatable_timers?.timers ?: ArrayList()


    }

    /**
     * 获取单天的设备耗电量
     */
    fun gainElectricity(tempDeviceData: Device): String {
        // Ends either as the text from AppUtils.gainKwh or as "0" when energyUsageForCurrentDay is
        // null. The let lambda returns Unit, which is non-null, so run only executes in the null
        // case.
        var electricity = ""
            val currentDay = tempDeviceData.energyUsageForCurrentDay
            currentDay?.let{
                electricity = AppUtils.gainKwh(it, "BaseDevicePresent gainElectricity")
            }?:run {
                electricity = "0"
            }

        return electricity
    }

    /**
     * @return nearestTimer
     */
    fun gainNearestTime(data:Device): NearestTimer? {
        return data.nearestTimer
    }


    /**
     *
     * [传感器]
     * @return 剩余倒计时时间
     */
    fun gainSensorTemperatureCountDownTime(data:Device): Long {

        // A missing value gives 0; unlike the humidity, TVOC and eCO2 countdown getters below, a
        // negative value is returned unclamped.
        return data.lastMetrics?.ens210SensorCountdownRemainingTimeTo?:0
    }


    /**
     *  [传感器]
     * @return 总时间
     */
    fun gainSensorTemperatureTotalTime(data:Device): Long {

        return data.lastMetrics?.ens210SensorCountdownTotalTime?:0
    }

    // chargingStatus 为 0 时按校准情况返回 1（已校准）或 3（未校准），否则返回 2
    fun gainSensorTemperatureStatus(data:Device): Int {
        // Because ?: binds tighter than ==, a missing lastMetrics or chargingStatus is read as 1,
        // not 0, so the method returns 2. A missing calibration flag at status 0 counts as false
        // and gives 3.
        return if (data.lastMetrics?.chargingStatus?:1 == 0) {
            if (data.lastMetrics?.isEns210SensorCalibrated?:false) 1 else 3
        } else {
            2
        }
    }

    fun gainSensorHumidityStatus(data:Device): Int {
        // Follows the same rule and reads the same ens210 flag as the temperature status, so the
        // two always agree for one device.
        return if (data.lastMetrics?.chargingStatus?:1 == 0) {
            if (data.lastMetrics?.isEns210SensorCalibrated?:false) 1 else 3

        } else {
            2

        }
    }

    fun gainSensorTvocStatus(data:Device): Int {
        // Follows the same scheme using the TVOC calibration flag.
        return if (data.lastMetrics?.chargingStatus?:1 == 0) {
            if (data.lastMetrics?.isTvocSensorCalibrated?:false) 1 else 3

        } else {
            2

        }
    }

    fun gainSensorEco2Status(data:Device): Int {
        // Also reads the TVOC calibration flag, so the eCO2 and TVOC statuses always match for one
        // device.
        return if (data.lastMetrics?.chargingStatus?:1 == 0) {
            if (data.lastMetrics?.isTvocSensorCalibrated?:false) 1 else 3
        } else {
            2

        }
    }

    fun gainSensorHumidityCountdownTime(data:Device): Long {
        val tempCountdownTime = data.lastMetrics?.ens210SensorCountdownRemainingTimeTo?: 0.toLong()
        // Clamps at zero, so a missing or negative value gives 0; for example, -5 gives 0 and 90
        // gives 90.
        return if (tempCountdownTime<0){
            0
        }else{
            tempCountdownTime
        }
    }


    fun gainSensorHumidityCountdownTotalTime(data:Device): Long {
        val tempCountdownTotalTime = data.lastMetrics?.ens210SensorCountdownTotalTime?: 0.toLong()
        return if (tempCountdownTotalTime<0){
            0
        }else{
            tempCountdownTotalTime
        }
    }

    fun gainSensorTvocCountdownTime(data:Device): Long {
        // Like the humidity pair above, the TVOC countdown pair clamps negatives to 0.
        val tempCountdownTime = data.lastMetrics?.tvocSensorCountdownRemainingTimeTo?:0.toLong()
        return if (tempCountdownTime<0){
            0
        }else{
            tempCountdownTime
        }
    }


    fun gainSensorTvocCountdownTotalTime(data:Device): Long {
        val tempCountdownTotalTime = data.lastMetrics?.tvocSensorCountdownTotalTime?: 0.toLong()
        return if (tempCountdownTotalTime<0){
            0
        }else{
            tempCountdownTotalTime
        }
    }

    fun gainSensorEco2CountdownTime(data:Device): Long {
        // Reads the same tvoc fields as the TVOC countdown getters, so the eCO2 countdown returns
        // the same numbers.
        val tempCountdownTime = data.lastMetrics?.tvocSensorCountdownRemainingTimeTo?: 0.toLong()
        return if (tempCountdownTime<0){
            0
        }else{
            tempCountdownTime
        }
    }


    fun gainSensorEco2CountdownTotalTime(data:Device): Long {
        val tempCountdownTotalTime = data.lastMetrics?.tvocSensorCountdownTotalTime?: 0.toLong()
        return if (tempCountdownTotalTime<0){
            0
        }else{
            tempCountdownTotalTime
        }
    }


    /**
     * Depends only on the TVOC and humidity status getters. For example, chargingStatus 0 with
     * ens210 calibrated but TVOC not gives humidity 1 and TVOC 3, so the result is 2. With any
     * chargingStatus other than 0, both getters give 2, neither is 1, and the result is 1.
     */
    fun gainSensorCalibrationStatus(data:Device):Int {
        //0 都没在倒计时  1 均在倒计时  2 部分在倒计时
        return if (gainSensorTvocStatus(data) == 1 && gainSensorHumidityStatus(
                data
            ) == 1
        ) {
            ILog.p("gainSensorCalibrationStatus Not in the calibration countdown state\u30020")
            0
        } else if (gainSensorTvocStatus(data) != 1 && gainSensorHumidityStatus(
                data
            ) != 1
        ) {
            ILog.p("gainSensorCalibrationStatus 1  All are in the countdown")
            1
        } else {
            ILog.p("gainSensorCalibrationStatus TVOC and ECO2 are in the countdown")
            2
        }
    }

    fun secondSToString(seconds: Long):String {
        // Formats seconds as HH:MM and drops the leftover seconds; for example, 3725 gives 3725000
        // / 3600000 = 1 hour and 125000 / 60000 = 2 minutes, printed as 01:02. The round trip
        // through milliseconds gives the same integers as dividing seconds directly.
        val countDownHime: Int = (seconds * 1000 / (60 * 60 * 1000)).toInt()
        val countDownMune = ((seconds * 1000 - countDownHime * (60 * 60 * 1000L)) / (60 * 1000) ).toInt()
        val temp = StringBuffer()
        // Single digits get a leading 0, so each part has at least two characters; 100 hours or
        // more print with three digits, as in 100:00.
        if (countDownHime > 9) {
            temp.append(countDownHime).append(":")
        } else {
            temp.append("0").append(countDownHime).append(":")
        }
        if (countDownMune > 9) {
            temp.append(countDownMune)
        } else {
            temp.append("0").append(countDownMune)
        }
        return temp.toString()
    }


    /**
     * [房间]
     *  温度状态
     */
    fun gainSensorTemperatureStatus(data: Room): Int {
        // The Room overload uses the room's own charging status and a boolean flag instead of
        // calibration metrics: status 0 with the flag true gives 1, status 0 with the flag false
        // gives 3, and anything else gives 2.
        return if (data.roomChargingStatus == 0) {
            data.tempStatus
            if (data.tempStatus) 1 else 3

        } else {
            2
        }
    }

    fun gainColorByRoomColors(data: Room, key:String): Drawable? {
            // Returns null when the room has no colors or when the key matches none of the five
            // AppConstant keys; otherwise the matching colour code goes through gainDrawable.
            data.colors?.let{
                val humidityColor = it.humidityColor
                val eco2Color = it.eco2Color
                val tempColor = it.tempColor
                val tvocColor = it.tvocColor
                val floorTempColor = it.floorTempColor
                if (key == AppConstant.HUMIDITY_COLOR) {
                    return gainDrawable(humidityColor)
                }else if (key == AppConstant.ECO_2_COLOR) {
                    return gainDrawable(eco2Color)
                }else if (key == AppConstant.TEMP_COLOR) {
                    return gainDrawable(tempColor)
                }else if (key == AppConstant.TVOC_COLOR) {
                    return gainDrawable(tvocColor)
                }else if (key == AppConstant.FLOOR_TEMPERATURE_COLOR) {
                    return gainDrawable(floorTempColor)
                }else{
                    return null
                }
            }?:run {
                return null
            }
        }

    /**
     * Maps colour codes 1 to 4 to red, yellow, green and blue circles, and any other code also to
     * blue. getContext() must be non-null, or the !! throws.
     */
    private fun gainDrawable(colorType:Int): Drawable {
        var drawable: Drawable
        when (colorType) {
            1 -> {
                drawable = getContext()!!.resources
                    .getDrawable(R.drawable.sensor_circle_red)
            }
            2 -> {
                drawable = getContext()!!.resources
                    .getDrawable(R.drawable.sensor_circle_yellow)
            }
            3 -> {
                drawable = getContext()!!.resources
                    .getDrawable(R.drawable.sensor_circle_green)
            }
            4 -> {
                drawable = getContext()!!.resources
                    .getDrawable(R.drawable.sensor_circle_blue)
            }
            else -> {
                drawable = getContext()!!.resources
                    .getDrawable(R.drawable.sensor_circle_blue)
            }
        }
        return drawable
    }




    fun gainColor(type:Int) {
        var color: Int
        when (type) {
            1 -> {
                color = AppConstant.EMJO_COLO_RED
            }
            2 -> {
                color =AppConstant.EMJO_COLO_ORANGE
            }
            3 -> {
                color =AppConstant.EMJO_COLO_GREEN
            }
            4 -> {
                color =AppConstant.EMJO_COLO_BLUE
            }
        }
    }

    /**
     * [房间]
     */
    fun gainSensorHumidityStatus(data:Room): Int {
        // The humidity, TVOC and eCO2 room statuses follow the same rule as the room temperature
        // status, each with its own boolean flag.
        return if (data.roomChargingStatus == 0) {
            data.humidityStatus
            if (data.humidityStatus) 1 else 3

        } else {
            2

        }
    }

    fun gainSensorTvocStatus(data:Room): Int {
        return if (data.roomChargingStatus == 0) {
            data.tvocStatus
            if (data.tvocStatus) 1 else 3

        } else {
            2

        }
    }

    fun gainSensorEco2Status(data:Room): Int {
        return if (data.roomChargingStatus == 0) {
            data.eco2Status
            if (data.eco2Status) 1 else 3

        } else {
            2

        }
    }



    fun gainSensorTemperatureCountdownTime(data:Room): Long {

        // Room countdowns default to 0 when absent and are widened with toLong(); unlike the
        // device countdowns, negative values are not clamped.
        return data.tempCountdownRemains?.toLong()?:0
    }

    fun gainSensorTemperatureCountdownTotalTime(data: Room): Long {
        return data.tempCountdownTotal?.toLong()?:0
    }

    fun gainSensorHumidityCountdownTime(data: Room): Long {
        return data.humidityCountdownRemains?.toLong()?:0
    }

    fun gainSensorHumidityCountdownTotalTime(data:Room): Long {
        return data.humidityCountdownTotal?.toLong()?:0
    }

    fun gainSensorTvocCountdownTime(data: Room): Long {
        return data.tvocCountdownRemains?.toLong()?:0
    }

    fun gainSensorTvocCountdownTotalTime(data: Room): Long {
        return data.tvocCountdownTotal?.toLong()?:0
    }

    fun gainSensorEco2CountdownTime(data: Room): Long {
        return data.eco2CountdownRemains?.toLong()?:0
    }

    fun gainSensorEco2CountdownTotalTime(data: Room): Long {
        return data.eco2CountdownTotal?.toLong()?:0
    }

    companion object {

        @JvmStatic
        val LOCK_NONE = 0

        @JvmStatic
        val LOCK_CHILD = 1

        @JvmStatic
        val LOCK_COM = 2

        /**
         * The window codes skip 1: closed is 0, enabled and active is 2, and enabled but inactive
         * is 3.
         */
        @JvmStatic
        val WINDOW_STATUS_CLOSE = 0

        @JvmStatic
        val WINDOW_STATUS_OPEN_ON = 2

        @JvmStatic
        val WINDOW_STATUS_OPEN_OFF = 3

        @Volatile
        private var sInstance: BaseDevicePresent? = null

        /**
         * The same single instance as getInstance, for callers that read it as a property.
         */
        @get:JvmName("gainInstance")
        val instance: BaseDevicePresent
            get() = getInstance()

        // 双重检查加锁的单例
        @JvmStatic
        fun getInstance(): BaseDevicePresent {
            // The fast path returns an existing instance without locking. Inside the lock the null
            // check is repeated, so two threads racing on the first call still create only one
            // instance.
            return sInstance ?: synchronized(this) {
                sInstance ?: BaseDevicePresent().also { sInstance = it }
            }
        }

    }


}
