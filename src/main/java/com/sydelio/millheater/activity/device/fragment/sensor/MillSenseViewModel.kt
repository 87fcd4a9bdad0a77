/*
 * Holds the state behind a sensor device view: it loads one device record by deviceId, then the
 * owning house's permissions, then the room name, and reports the end of that chain through
 * getDataSuccess. The parsed Device is cached and read by the battery, calibration, countdown and
 * interval getters. lightList holds the colour thresholds for each measurement, one BeanLight per
 * *_INDEX slot, and initLightData must run before anything indexes into it. Threshold and interval
 * changes are sent with deviceControlGen3ForApp as a JSON settings object, and outcomes go out
 * through LiveData fields that the clear methods reset to null.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.EnvironmentData
import com.sydelio.millheater.activity.bean.HouseData
import com.sydelio.millheater.activity.bean.HousePermissions
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanInterval
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.http.impl.RoomImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

class MillSenseViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application,coroutineScope){
    companion object{
        /**
         * Slot positions in lightList and resetList. They hold only because initLightData adds
         * entries in the order TVOC, humidity, temperature, eCO2, and the reset methods write back
         * to the same slots. environmentDataList uses a different order and is not indexed by
         * these.
         */
        const val TEMPERATURE_INDEX = 2

        const val HUMIDITY_INDEX = 1

        const val TVOC_INDEX = 0

        const val ECO2_INDEX = 3

        /**
         * Default bounds that the reset methods pass as the second and third LightData arguments.
         * For example, resetECO2 passes 800 and 1000 for its middle segment, whose min and max
         * saveLightSettings sends as eco2_yellow and eco2_red.
         */
        const val ECO2_DEFAULT_MIN = 800

        const val ECO2_DEFAULT_MAX = 1000

        const val TEMP_DEFAULT_MIN = 19

        const val TEMP_DEFAULT_MAX = 25

        const val HUMI_DEFAULT_MIN = 25

        const val HUMI_DEFAULT_MAX = 70

        const val HUMI_DEFAULT_LOW = 30

        const val HUMI_DEFAULT_HIGH = 60

        const val TVOC_DEFAULT_MAX = 2000

        const val TVOC_DEFAULT_MIN = 250

        /**
         * JSON keys of the settings payload built by updateInterval and saveLightSettings. The
         * range keys are nested under SETTINGS, inside ENS210_RANGES or CCS811_RANGES.
         */
        const val SETTINGS = "settings"

        const val DEVICE_TYPE = "deviceType"

        const val ENABLED = "enabled"

        const val HUMIDITY_YELLOW_LOW = "humidity_yellow_low"

        const val HUMIDITY_YELLOW_HIGH = "humidity_yellow_high"

        const val HUMIDITY_RED_LOW = "humidity_red_low"

        const val HUMIDITY_RED_HIGH = "humidity_red_high"

        const val TEMPERATURE_GREEN = "temperature_green"

        const val TEMPERATURE_RED = "temperature_red"

        const val ENS210_RANGES = "ens210_ranges"

        const val TVOC_YELLOW = "tvoc_yellow"

        const val TVOC_RED = "tvoc_red"

        const val ECO2_YELLOW = "eco2_yellow"

        const val ECO2_RED = "eco2_red"

        const val CCS811_RANGES = "ccs811_ranges"

        /**
         * Passed as the first LightData argument only for the temperature segments; the other
         * measurements pass DATA_TYPE_* values there. COLOR_GREEN, COLOR_YELLOW and COLOR_RED
         * share the values 1, 2 and 3 with DATA_TYPE_MIN, DATA_TYPE_RANGE and DATA_TYPE_MAX.
         */
        const val COLOR_GREEN = 1
        const val COLOR_YELLOW = 2
        const val COLOR_RED = 3
        const val COLOR_BLUE = 4

        /**
         * The three values that getSensorCalibrationStatus returns.
         */
        const val STATUS_CALIBRATED = 0
        const val STATUS_SENSOR_CALIBRATING = 1
        const val STATUS_TVOC_CO2_CALIBRATING = 2
        /**
         * Passed as the last LightData argument of each segment: MIN for the first segment, MAX
         * for the last, and RANGE for every segment between.
         */
        const val DATA_TYPE_MIN = 1
        const val DATA_TYPE_RANGE = 2
        const val DATA_TYPE_MAX = 3
    }

    /**
     * Filled by selectDevice2020 from the server JSON. isCharging, getSensorCalibrationStatus and
     * saveLightSettings dereference it with !!, so they must not run before that load succeeds.
     */
    var device: Device? = null

        /**
         * Taken from the house record in getHouseInfo; it stays null until that request succeeds.
         */
        var permissions : HousePermissions? = null
    var deviceId = ""
    var deviceName = ""
    var subDomainId = ""
    var roomName = ""
    var isOnline = false
    /**
     * Set by selectDevice2020: 1 when the device has a non-empty roomId, 2 when it has none.
     */
    var inComeType = 1


    private var houseImpl = HouseImpl()
    private val roomImpl = RoomImpl()
    private val deviceImpl = DeviceImpl()

    /**
     * Display rows in the order humidity, temperature, TVOC, eCO2. Each row has an empty value
     * string and a unit from string resources, and building the list needs MyApplication.context
     * to be set when the view model is created.
     */
    val environmentDataList = arrayListOf(
        EnvironmentData(
            R.drawable.ic_humidity_with_green_dot, R.string.statisticpage_humidity_label, "",MyApplication.context!!.getString(R.string.percent)
        ),
        EnvironmentData(
            R.drawable.ic_temperature_with_green_dot, R.string.sensor_temperature, "",MyApplication.context!!.getString(R.string.temperature_C)
        ),
        EnvironmentData(
            R.drawable.ic_tvoc_with_green_dot, R.string.tip_tvoc_compair, "",MyApplication.context!!.getString(R.string.ppb)
        ),
        EnvironmentData(
            R.drawable.ic_co2_with_green_dot, R.string.eCO2, "",MyApplication.context!!.getString(R.string.ppm)
        )
    )

    //灯光可调节参数部分
    val lightList = arrayListOf<BeanLight>()
    /**
     * Scratch copy used by resetAllLightData. The reset methods replace its entries by slot index,
     * so it must hold all four slots while they run.
     */
    val resetList = arrayListOf<BeanLight>()
    private var beanLight: BeanLight? = null
    private var beanData: BeanLight.LightData? = null

    /**
     * Ends the load chain. It becomes true once the device and house are loaded, and a failed room
     * lookup still counts as success; it becomes false if the device or house request fails.
     */
    var getDataSuccess = MutableLiveData<Boolean>()

    var saveLightSettingsSuccess = MutableLiveData<Boolean>()

    var onResetData = MutableLiveData<Boolean>()

    var updateIntervalSuccess = MutableLiveData<Boolean>()

    /**
     * Like the two methods below, this sets null, and active observers are notified with that
     * null, so they must ignore it. Afterwards the LiveData no longer holds the last outcome for
     * observers that attach later.
     */
    fun clearResetData() {
        onResetData.value = null
    }

    fun clearSaveLightSettingsSuccess() {
        saveLightSettingsSuccess.value = null
    }

    fun clearUpdateIntervalSuccess() {
        updateIntervalSuccess.value = null
    }

    //更新频率
    val intervalsList = arrayListOf(
        BeanInterval("1 " + context.getString(R.string.minute), 1),
        BeanInterval("5 " + context.getString(R.string.mill_minutes), 5),
        BeanInterval("10 " + context.getString(R.string.mill_minutes), 10),
        BeanInterval("15 " + context.getString(R.string.mill_minutes) + " " + context.getString(R.string.recommended), 15),
        BeanInterval("30 " + context.getString(R.string.mill_minutes), 30),
        BeanInterval("1 " + context.getString(R.string.hour), 60),
        BeanInterval("2 " + context.getString(R.string.mill_hours), 120)
    )

    /**
     * The measurement being edited. resetCurrentLightData chooses by its type, and every reset
     * method replaces it with the fresh default bean, so after resetAllLightData it holds the eCO2
     * bean.
     */
    var selectedLightBean: BeanLight? = null

    /**
     * 获取更新间隔时长
     */
    fun getUpdateInterval():Int{
        // sampling_period is a millisecond count stored as a string. For "900000" the result is
        // 900000 / 60 / 1000 = 15 minutes; integer division drops any seconds. The method returns
        // 0 when settings are absent.
        return if (device?.deviceSettings != null){
            val sampling_period = device!!.deviceSettings.desired.sampling_period
            (sampling_period.toLong()  / 60 / 1000).toInt()
        }else{
            0
        }
    }

    /**
     * 获取选中的更新间隔时长
     */
    fun getSelectedIntervalIndex(): Int {
        // Matches the current minutes against each BeanInterval.minute in intervalsList. 15 gives
        // index 3, while 0 (no settings) or a value not in the list, such as 20, gives -1.
        val currentInterval = getUpdateInterval()
        intervalsList.forEachIndexed { index, interval ->
            if (interval.minute == currentInterval) {
                return index
            }
        }
        return -1
    }

    /**
     * Starts the three-step load. Each step runs in the previous step's success callback, so
     * permissions and roomName are set before getDataSuccess becomes true.
     */
    fun selectDevice2020(){
        deviceImpl.getDeviceData(
            deviceId, object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    // A null body ends the chain with no LiveData update, so observers of
                    // getDataSuccess receive nothing in that case.
                    data?.let {
                        device = JsonUtils.fromJsonToO(it, Device::class.java)
                        inComeType = if (device!!.roomId !="" && device!!.roomId!=null){
                            1
                        } else {
                            2
                        }
                        isOnline = device!!.isConnected()
                        // isOnline and inComeType are set before the house request, so they are
                        // ready by the time getDataSuccess fires.
                        getHouseInfo()
                    }

                }

                override fun onFailure(message: String?, tag: String) {
                    getDataSuccess.value = false
                }
            }
        )
    }

    /**
     * Loads the house by the device's houseId, using an empty string when it is null, and stores
     * its permissions. It continues to the room lookup only when the device has a room.
     */
    private fun getHouseInfo(){
        houseImpl.getHouseInfo(
            device?.houseId ?: "",object : HouseImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    val houseData = JsonUtils.fromJsonToO(data, HouseData::class.java)
                    permissions = houseData.permissions
                    // Devices without a room finish here with an empty roomName.
                    if (device?.roomId != null && device!!.roomId.isNotEmpty()){
                        getRoomInfo()
                    }else{
                        roomName = ""
                        getDataSuccess.value = true
                    }
                }

                override fun onFailure(message: String?, tag: String) {
                    getDataSuccess.value = false
                }

            }
        )
    }

    /**
     * Resolves roomName from the device's roomId.
     */
    private fun getRoomInfo(){
        roomImpl.getRoomInfo(
            device?.roomId ?: "",object : CustomerImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    val room = JsonUtils.fromJsonToO(data, Room::class.java)
                    roomName = room.name
                    getDataSuccess.value = true
                }

                // A failed room lookup still reports success, just with an empty name; only device
                // and house failures report false.
                override fun onFailure(message: String?, tag: String) {
                    roomName = ""
                    getDataSuccess.value = true
                }

            }
        )
    }


     /**
      * Picks a battery drawable, returning 0 when there are no lastMetrics. The charging status
      * from BaseDevicePresent is checked first, which is the same test isCharging uses.
      */
     fun getPowerIcon():Int{
        if (device?.lastMetrics !=null){
            var status = BaseDevicePresent.instance.gainSensorTemperatureStatus(device!!)
            var battery = device!!.lastMetrics.batteryPercentage
            // Status 2 uses the three charging images: under 40, 40 to 69, and 70 or more.
            if (status == 2){
                return if (battery < 40) {
                    R.drawable.sensor_charging_below_40
                } else if (battery < 70) {
                    R.drawable.sensor_charging_below_70
                } else {
                    R.drawable.sensor_charging_below_100
                }
            }
            // Integer division gives the tens digit, so 57 maps to 5 and sensor_item_50, and 100
            // maps to 10. Values 0 to 9, and any result outside 1 to 10, fall to else and show
            // sensor_item_10.
            return when(device!!.lastMetrics.batteryPercentage/10){
                1->{
                    R.drawable.sensor_item_10
                }
                2->{
                    R.drawable.sensor_item_20
                }
                3->{
                    R.drawable.sensor_item_30
                }
                4->{
                    R.drawable.sensor_item_40
                }
                5->{
                    R.drawable.sensor_item_50
                }
                6->{
                    R.drawable.sensor_item_60
                }
                7->{
                    R.drawable.sensor_item_70
                }
                8->{
                    R.drawable.sensor_item_80
                }
                9->{
                    R.drawable.sensor_item_90
                }
                10->{
                    R.drawable.sensor_item_100
                }
                else->{
                    R.drawable.sensor_item_10
                }
            }
        }
        // 0 stands for no drawable when lastMetrics is missing, so callers need to handle it.
        return 0
    }

    /**
     * Dereferences device with !!, so it needs a loaded device.
     */
    fun isCharging():Boolean{
        var status = BaseDevicePresent.instance.gainSensorTemperatureStatus(device!!)
        return status == 2
    }

    /**
     * Uses the same thresholds as the charging icons: under 40 gives text_red, 40 to 69 gives
     * comfort_setprogram, and 70 or more gives mantis. It returns 0 when there are no metrics.
     */
    fun getPowerColor():Int{
        if (device?.lastMetrics !=null){
            var battery = device!!.lastMetrics.batteryPercentage
            return  if (battery < 40){
                R.color.text_red
            }else if (battery in 40..69) {
                R.color.comfort_setprogram
            }else {
                R.color.mantis
            }
        }
        return 0
    }

    /**
     * Sends a sampling period change as {deviceType: "Sensors", enabled: true, settings:
     * {sampling_period: ms}}. Choosing 15 minutes sends 900000.
     */
    fun updateInterval(minutes:Int){
        //更新更新频率
        try {
            val obj = JSONObject()
            obj.put(
                DEVICE_TYPE,
                "Sensors"
            )
            obj.put(ENABLED, true)
            //构建settings数组
            val settingObj = JSONObject()
            // Multiplying by a Long literal keeps the product in Long, so large minute counts
            // cannot overflow Int.
            settingObj.put("sampling_period", minutes * 60000L)//毫秒
            obj.put(SETTINGS, settingObj)
            deviceImpl.deviceControlGen3ForApp(deviceId, obj.toString(),
                object : DeviceImpl.CommonCallback {
                    override fun onSuccess(value: String?, tag: String) {
                        // Mirrors the sent value into the cached device, so getUpdateInterval and
                        // getSelectedIntervalIndex reflect the change without reloading. This
                        // requires device to be loaded.
                        device!!.deviceSettings.desired.sampling_period =
                            (minutes * 60000L).toString()
                        updateIntervalSuccess.value = true
                    }

                    override fun onFailure(message: String?, tag: String) {
                        updateIntervalSuccess.value = false
                        ToastHelper.showTipError(message)
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastHelper.showTipError(R.string.mill_failed_tryagain)
        }
    }


    /**
     * Builds four BeanLight entries with every bound at 0, in the order that the *_INDEX constants
     * expect. Until setLightSettingInfo or resetAllLightData fills them, the icon getters compare
     * against zero bounds, so any reading of 0 or more falls through to the last branch.
     */
    fun initLightData() {
        // Clearing first keeps repeated calls from appending a second set of entries.
        lightList.clear()
        beanLight = BeanLight()
        beanLight!!.type=TVOC_INDEX
        beanLight!!.name = getString(R.string.tvoc)
        beanData = BeanLight.LightData(DATA_TYPE_MIN, 0, 0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE, 0, 0,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MAX, 0, 0,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        lightList.add(beanLight!!)

        beanLight = BeanLight()
        beanLight!!.type=HUMIDITY_INDEX
        beanLight!!.name = getString(R.string.sensor_humidity)
        // Humidity gets five segments (both ends plus three between), while the others get three.
        // This is why saveLightSettings and getHumidityIcon read indexes up to 3 for humidity.
        beanData = BeanLight.LightData(DATA_TYPE_MAX, 0, 0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE, 0, 0,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MIN, 0, 0,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE, 0, 0,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MAX, 0, 0,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        lightList.add(beanLight!!)

        beanLight = BeanLight()
        beanLight!!.type=TEMPERATURE_INDEX
        beanLight!!.name = getString(R.string.registration_temperature)
        // Temperature passes colour constants as the first argument, where the other measurements
        // pass DATA_TYPE_* values.
        beanData = BeanLight.LightData(COLOR_BLUE, 0, 0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(COLOR_GREEN, 0, 0,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(COLOR_RED, 0, 0,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        lightList.add(beanLight!!)

        beanLight = BeanLight()
        beanLight!!.type=ECO2_INDEX
        beanLight!!.name = getString(R.string.eco2)
        beanData = BeanLight.LightData(DATA_TYPE_MIN, 0, 0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE, 0, 0,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MAX, 0, 0,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        lightList.add(beanLight!!)
    }

    /**
     * Copies the device's desired thresholds into lightList, writing each boundary to both
     * segments that share it: tvoc_yellow becomes list[0].min and list[1].min, and tvoc_red
     * becomes list[1].max and list[2].max. It does nothing without device settings and needs
     * initLightData to have run.
     */
    fun setLightSettingInfo(){
        if (device !=null && device!!.deviceSettings !=null){
            //tvoc
            lightList[TVOC_INDEX].list[0].min = device!!.deviceSettings.desired.ccs811_ranges.tvoc_yellow.toInt()
            lightList[TVOC_INDEX].list[1].min = device!!.deviceSettings.desired.ccs811_ranges.tvoc_yellow.toInt()
            lightList[TVOC_INDEX].list[1].max = device!!.deviceSettings.desired.ccs811_ranges.tvoc_red.toInt()
            lightList[TVOC_INDEX].list[2].max = device!!.deviceSettings.desired.ccs811_ranges.tvoc_red.toInt()

            //humidity
            lightList[HUMIDITY_INDEX].list[0].min = device!!.deviceSettings.desired.ens210_ranges.humidity_red_low.toInt()
            // The humidity boundaries are spread as follows: red_low goes to the min of segments 0
            // and 1, yellow_low to the max of 1 and the min of 2, yellow_high to the max of 2 and
            // the min of 3, and red_high to the max of 3 and 4.
            lightList[HUMIDITY_INDEX].list[1].min = device!!.deviceSettings.desired.ens210_ranges.humidity_red_low.toInt()
            lightList[HUMIDITY_INDEX].list[1].max = device!!.deviceSettings.desired.ens210_ranges.humidity_yellow_low.toInt()
            lightList[HUMIDITY_INDEX].list[2].min = device!!.deviceSettings.desired.ens210_ranges.humidity_yellow_low.toInt()
            lightList[HUMIDITY_INDEX].list[2].max = device!!.deviceSettings.desired.ens210_ranges.humidity_yellow_high.toInt()
            lightList[HUMIDITY_INDEX].list[3].min = device!!.deviceSettings.desired.ens210_ranges.humidity_yellow_high.toInt()
            lightList[HUMIDITY_INDEX].list[3].max = device!!.deviceSettings.desired.ens210_ranges.humidity_red_high.toInt()
            lightList[HUMIDITY_INDEX].list[4].max = device!!.deviceSettings.desired.ens210_ranges.humidity_red_high.toInt()

            //temperature
            lightList[TEMPERATURE_INDEX].list[0].min = device!!.deviceSettings.desired.ens210_ranges.temperature_green.toInt()
            // temperature_green fills the min of segments 0 and 1, and temperature_red fills the
            // max of segments 1 and 2; getTemperatureIcon reads exactly those two.
            lightList[TEMPERATURE_INDEX].list[1].min = device!!.deviceSettings.desired.ens210_ranges.temperature_green.toInt()
            lightList[TEMPERATURE_INDEX].list[1].max = device!!.deviceSettings.desired.ens210_ranges.temperature_red.toInt()
            lightList[TEMPERATURE_INDEX].list[2].max = device!!.deviceSettings.desired.ens210_ranges.temperature_red.toInt()

            //eco2
            (lightList[ECO2_INDEX].list[0] as BeanLight.LightData).min = device!!.deviceSettings.desired.ccs811_ranges.eco2_yellow.toInt()
            (lightList[ECO2_INDEX].list[1] as BeanLight.LightData).min = device!!.deviceSettings.desired.ccs811_ranges.eco2_yellow.toInt()
            (lightList[ECO2_INDEX].list[1] as BeanLight.LightData).max = device!!.deviceSettings.desired.ccs811_ranges.eco2_red.toInt()
            (lightList[ECO2_INDEX].list[2] as BeanLight.LightData).max = device!!.deviceSettings.desired.ccs811_ranges.eco2_red.toInt()
        }
    }

    /**
     * 保存灯光设置
     */
    fun saveLightSettings(){
        // Serialises lightList back into the settings JSON, reading each bound from a slot that
        // setLightSettingInfo writes; for humidity, yellow_high comes from list[2].max and
        // red_high from list[3].max. A load followed by a save therefore sends the same values
        // back. It needs device loaded for deviceType and lightList filled.
        try {
            val obj = JSONObject()
            // deviceType comes from the loaded device's parent type here, while updateInterval
            // sends the fixed string "Sensors".
            obj.put(
                DEVICE_TYPE,
                device!!.deviceType.parentType.name
            )
            obj.put(ENABLED, true)
            //构建settings数组
            val settingObj = JSONObject()

            //构建ens210_ranges
            val ensObj = JSONObject()
            //humidity
            ensObj.put(HUMIDITY_YELLOW_LOW,
                lightList[HUMIDITY_INDEX].list[1].max)
            ensObj.put(HUMIDITY_RED_HIGH,
                lightList[HUMIDITY_INDEX].list[3].max)
            //temperature
            ensObj.put(TEMPERATURE_GREEN,
                lightList[TEMPERATURE_INDEX].list[1].min)
            ensObj.put(HUMIDITY_RED_LOW,
                lightList[HUMIDITY_INDEX].list[1].min)
            ensObj.put(HUMIDITY_YELLOW_HIGH,
                lightList[HUMIDITY_INDEX].list[2].max)
            ensObj.put(TEMPERATURE_RED,
                lightList[TEMPERATURE_INDEX].list[1].max)
            settingObj.put(ENS210_RANGES, ensObj)

            //构建ccs811_ranges
            val ccsObj = JSONObject()
            ccsObj.put(TVOC_RED,
                lightList[TVOC_INDEX].list[1].max)
            ccsObj.put(TVOC_YELLOW,
                lightList[TVOC_INDEX].list[1].min)
            ccsObj.put(ECO2_RED,
                (lightList[ECO2_INDEX].list[1] as BeanLight.LightData).max)
            ccsObj.put(ECO2_YELLOW,
                (lightList[ECO2_INDEX].list[1] as BeanLight.LightData).min)
            // Only the middle segment of TVOC and eCO2 is read; the first and last segments are
            // not sent.
            settingObj.put(CCS811_RANGES, ccsObj)
            obj.put(SETTINGS, settingObj)
            deviceImpl.deviceControlGen3ForApp(deviceId, obj.toString(),
                object : DeviceImpl.CommonCallback {
                    override fun onSuccess(value: String?, tag: String) {
                        // postValue can be called from any thread and delivers later on the main
                        // thread, unlike the direct value assignment in updateInterval.
                        saveLightSettingsSuccess.postValue(true)
                        ToastHelper.showTipSuccess(R.string.mill_success)
                    }

                    override fun onFailure(message: String?, tag: String) {
                        saveLightSettingsSuccess.postValue(false)
                        ToastHelper.showTipError(message)
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
            // A JSON build error reports false through the same LiveData as a failed request.
            saveLightSettingsSuccess.postValue(false)
            ToastHelper.showTipError(R.string.mill_failed_tryagain)
        }
    }

    //重置所有参数
    fun resetAllLightData(){
        // Applies defaults for all four measurements and saves them. lightList is filled first if
        // it is empty, so resetList gets four slots for the index writes below.
        if (lightList.isEmpty()){
            initLightData()
        }
        resetList.clear()
        // resetList receives the same BeanLight references; the reset methods then replace whole
        // slots rather than editing those beans.
        resetList.addAll(lightList)
        resetTVOC()
        resetHumidity()
        resetTemperature()
        resetECO2()
        // Copying the list back puts the four new default beans into lightList before
        // saveLightSettings reads it.
        lightList.clear()
        lightList.addAll(resetList)
        resetList.clear()
        // Each reset method also set onResetData to true, so observers have been notified four
        // times before the save starts.
        saveLightSettings()
    }

    //重置单项数据
    fun resetCurrentLightData(){
        // Resets only the measurement in selectedLightBean; a null selection or an unknown type
        // does nothing. The result goes into resetList and selectedLightBean, not into lightList.
        when(selectedLightBean?.type){
            TVOC_INDEX->{
                resetTVOC()
            }
            HUMIDITY_INDEX->{
                resetHumidity()
            }
            TEMPERATURE_INDEX->{
                resetTemperature()
            }
            ECO2_INDEX->{
                resetECO2()
            }
        }
    }

    //重置tvoc数据
    private fun resetTVOC(){
        // Like the other reset methods, this builds a fresh default bean, stores it at its slot in
        // resetList, selects it and signals onResetData. resetList must already hold an entry at
        // that slot; resetAllLightData arranges this by copying lightList first.
        beanLight = BeanLight()
        beanLight!!.type=TVOC_INDEX
        beanLight!!.name = getString(R.string.tvoc)
        beanData = BeanLight.LightData(DATA_TYPE_MIN,TVOC_DEFAULT_MIN,0,DATA_TYPE_MIN)//0~250
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE,TVOC_DEFAULT_MIN,TVOC_DEFAULT_MAX,DATA_TYPE_RANGE)//250~2000
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MAX,0,TVOC_DEFAULT_MAX,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        resetList[TVOC_INDEX] = beanLight!!//更新对应TVOC数据
        selectedLightBean = beanLight
        // onResetData is assigned through value, which LiveData accepts only on the main thread,
        // so every reset method must be called there.
        onResetData.value = true
    }

    //重置湿度数据
    private fun resetHumidity(){
        beanLight = BeanLight()
        beanLight!!.type=HUMIDITY_INDEX
        beanLight!!.name = getString(R.string.sensor_humidity)
        // Builds five default segments from HUMI_DEFAULT_MIN, _LOW, _HIGH and _MAX, laid out like
        // the humidity entry in initLightData.
        beanData = BeanLight.LightData(DATA_TYPE_MAX,HUMI_DEFAULT_MIN,0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE,HUMI_DEFAULT_MIN,HUMI_DEFAULT_LOW,DATA_TYPE_RANGE)//25~30
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MIN,HUMI_DEFAULT_LOW,HUMI_DEFAULT_HIGH,DATA_TYPE_RANGE)//30~60
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE,HUMI_DEFAULT_HIGH,HUMI_DEFAULT_MAX,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MAX,0,HUMI_DEFAULT_MAX,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        resetList[HUMIDITY_INDEX] = beanLight!!//更新对应湿度数据
        selectedLightBean = beanLight
        onResetData.value = true
    }

    //重置温度数据
    private fun resetTemperature(){
        beanLight = BeanLight()
        beanLight!!.type=TEMPERATURE_INDEX
        beanLight!!.name = getString(R.string.registration_temperature)
        beanData = BeanLight.LightData(COLOR_BLUE,TEMP_DEFAULT_MIN,0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(COLOR_GREEN,TEMP_DEFAULT_MIN,TEMP_DEFAULT_MAX,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(COLOR_RED,0,TEMP_DEFAULT_MAX,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        resetList[TEMPERATURE_INDEX] = beanLight!!//更新对应温度数据
        selectedLightBean = beanLight
        onResetData.value = true
    }

    //重置co2数据
    private fun resetECO2(){
        beanLight = BeanLight()
        beanLight!!.type=ECO2_INDEX
        beanLight!!.name = getString(R.string.eco2)
        beanData = BeanLight.LightData(DATA_TYPE_MIN,ECO2_DEFAULT_MIN,0,DATA_TYPE_MIN)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_RANGE,ECO2_DEFAULT_MIN,ECO2_DEFAULT_MAX,DATA_TYPE_RANGE)
        beanLight!!.list.add(beanData!!)
        beanData = BeanLight.LightData(DATA_TYPE_MAX,0,ECO2_DEFAULT_MAX,DATA_TYPE_MAX)
        beanLight!!.list.add(beanData!!)
        resetList[ECO2_INDEX] = beanLight!!//更新对应ECO2数据
        selectedLightBean = beanLight
        onResetData.value = true
    }


    /**
     * 获取湿度图标
     */
    fun getHumidityIcon():Int{
        // Reads the humidity bounds from [0].min, [1].max, [2].max and [3].max, which
        // setLightSettingInfo fills from red_low, yellow_low, yellow_high and red_high. lightList
        // is indexed outside the try, so an empty list throws instead of reaching the catch.
        val humidityMin = lightList[HUMIDITY_INDEX].list[0].min
        val humidityLowMax = lightList[HUMIDITY_INDEX].list[1].max
        val humidityHighMax = lightList[HUMIDITY_INDEX].list[2].max
        val humidityHighMin = lightList[HUMIDITY_INDEX].list[3].max

        try {
            // The reading is rounded to an Int and becomes 0 when metrics or humidity are missing.
            // With bounds 25, 30, 60 and 70, a reading of 27.6 rounds to 28 and shows yellow, 45
            // shows green, 65 shows yellow, and 70 or above shows red because until excludes the
            // upper end.
            val s = device?.lastMetrics?.humidity?.toDouble()?.roundToInt() ?: 0
            return if (s < humidityMin) {
                R.drawable.ic_humidity_with_red_dot
            } else if (s in humidityMin until humidityLowMax) {
                R.drawable.ic_humidity_with_yellow_dot
            } else if (s in humidityLowMax until humidityHighMax) {
                R.drawable.ic_humidity_with_green_dot
            } else if (s in humidityHighMax until humidityHighMin) {
                R.drawable.ic_humidity_with_yellow_dot
            } else{
                R.drawable.ic_humidity_with_red_dot
            }
        } catch(e: Exception) {
            // Any exception while reading or rounding shows the red icon.
            return R.drawable.ic_humidity_with_red_dot
        }
    }

    /**
     * 获取温度图标
     */
    fun getTemperatureIcon():Int{
        // Readings below segment 0's min show blue, readings below segment 1's max show green, and
        // the rest show red. With bounds 19 and 25, 18.6 rounds to 19 and shows green, and 24.5
        // rounds up to 25 and shows red.
        val temperatureMin = lightList[TEMPERATURE_INDEX].list[0].min
        val temperatureMax = lightList[TEMPERATURE_INDEX].list[1].max

        try {
            // A missing reading becomes 0, which shows blue whenever the low bound is above 0.
            val s = device?.lastMetrics?.temperature?.roundToInt() ?: 0
            return if (s < temperatureMin) {
                R.drawable.ic_temperature_with_blue_dot
            }else if (s in temperatureMin until temperatureMax) {
                R.drawable.ic_temperature_with_green_dot
            }else{
                R.drawable.ic_temperature_with_red_dot
            }
        } catch(e: Exception) {
            return R.drawable.ic_temperature_with_red_dot
        }
    }

    /**
     * 获取tvoc图标
     */
    fun getTvocIcon():Int{
        // TVOC colours run differently from temperature: below [0].min is green, then yellow up to
        // [1].max, then red. With bounds 250 and 2000, 100 shows green, 800 yellow and 2000 red. A
        // missing reading counts as 0 and shows green once the bounds are above 0.
        val tvocMin = lightList[TVOC_INDEX].list[0].min
        val tvocMax = lightList[TVOC_INDEX].list[1].max

        try {
            val s = device?.lastMetrics?.tvoc?.toDouble()?.roundToInt() ?: 0
            return if (s < tvocMin) {
                R.drawable.ic_tvoc_with_green_dot
            }else if (s in tvocMin until tvocMax) {
                R.drawable.ic_tvoc_with_yellow_dot
            }else{
                R.drawable.ic_tvoc_with_red_dot
            }
        } catch(e: Exception) {
            // Errors fall back to yellow here, where humidity and temperature fall back to red.
            return R.drawable.ic_tvoc_with_yellow_dot
        }
    }

    /**
     * 获取co2图标
     */
    fun getCo2Icon():Int{
        // Same scheme as getTvocIcon, using the eCO2 bounds. With bounds 800 and 1000, a reading
        // of 900 shows yellow and 1000 shows red.
        val co2Min = lightList[ECO2_INDEX].list[0].min
        val co2Max = lightList[ECO2_INDEX].list[1].max

        try {
            val s = device?.lastMetrics?.eco2?.toDouble()?.roundToInt() ?: 0
            return if (s < co2Min) {
                R.drawable.ic_co2_with_green_dot
            }else if (s in co2Min until co2Max) {
                R.drawable.ic_co2_with_yellow_dot
            }else{
                R.drawable.ic_co2_with_red_dot
            }
        } catch(e: Exception) {
            return R.drawable.ic_co2_with_yellow_dot
        }
    }

    /**
     * Combines the two per-sensor results, where 1 means calibrated. Both 1 gives 0, exactly one
     * of them 1 gives 2, and neither gives 1. Charging (2) and failed (3) both count as not 1, so
     * humidity 1 with TVOC 3 yields 2. This needs device loaded.
     */
    fun getSensorCalibrationStatus():Int{
        var status: Int
        var humidityStatus=getSensorHumidityStatus(device!!)
        var tvocStatus=getSensorTvocStatus(device!!)
        if (humidityStatus==1){
            if (tvocStatus==1){
                status=0
                ILog.p("gainSensorCalibrationStatus Not in the calibration countdown state\u30020")
            }else{
                status=2
                ILog.p("gainSensorCalibrationStatus TVOC and ECO2 are in the countdown")
            }
        }else{
            if (tvocStatus==1){
                status=2
                ILog.p("gainSensorCalibrationStatus TVOC and ECO2 are in the countdown")
            }else{
                ILog.p("gainSensorCalibrationStatus 1  All are in the countdown")
                status=1
            }
        }
        return status
    }

    /**
     * 获取湿度校准状态    1正常已校准   2充电中不显示   3校准失败
     */
    fun getSensorHumidityStatus(data:Device): Int {
        // With no lastMetrics, chargingStatus stays 1, so the method returns 2 and never
        // dereferences the null metrics. Only chargingStatus 0 leads to the calibration flag.
        var ens210 = data.lastMetrics
        var chargingStatus = 1
        if (ens210 != null){
            chargingStatus = ens210.chargingStatus
        }
        if (chargingStatus == 0){
            return if (ens210.isEns210SensorCalibrated){
                1
            }else{
                3
            }
        }else{
            return 2
        }
    }

    /**
     * 获取TVOC&eCO2校准状态    1正常已校准   2充电中不显示   3校准失败
     */
    fun getSensorTvocStatus(data:Device): Int {
        // Same rules as getSensorHumidityStatus, but reads the TVOC calibration flag.
        var tvoc = data.lastMetrics
        var chargingStatus = 1
        if (tvoc != null){
            chargingStatus = tvoc.chargingStatus
        }
        if (chargingStatus == 0){
            return if (tvoc.isTvocSensorCalibrated){
                1
            }else{
                3
            }
        }else{
            return 2
        }
    }



    /**
     * 获取温度校准时间
     */
    fun gainSensorTemperatureCountDownTime():Long{
        // Returns the raw ENS210 countdown, negative values included, or 0 when there are no
        // metrics.
        return device?.lastMetrics?.ens210SensorCountdownRemainingTimeTo ?: 0L
    }

    /**
     * 获取湿度校准时间
     */
    fun gainSensorHumidityCountdownTime():Long{
        // Reads the same ENS210 countdown as the temperature getter, but clamps negative values to
        // 0.
        var tvoc = device?.lastMetrics?.ens210SensorCountdownRemainingTimeTo ?: 0L
        return if (tvoc < 0) {
            0L
        }else {
            tvoc
        }
    }

    /**
     * 获取校准tvoc时间
     */
    fun gainSensorTvocCountdownTime():Long{
        // A null or negative value gives 0.
        var tvoc = device?.lastMetrics?.tvocSensorCountdownRemainingTimeTo
        return if (tvoc == null || tvoc < 0) {
            0L
        }else {
            tvoc
        }
    }

    /**
     * 获取校准eCo2时间
     */
    fun gainSensorEco2CountdownTime():Long{
        // Reads the same TVOC countdown field as gainSensorTvocCountdownTime, so both methods
        // return the same value.
        var eco2 = device?.lastMetrics?.tvocSensorCountdownRemainingTimeTo
        return if (eco2 == null || eco2 < 0) {
            0L
        }else {
            eco2
        }
    }
}
