/*
 * Backs the air purifier settings screen: it loads the device record, renames or deletes the
 * device, and sends settings changes to the cloud through DeviceImpl. Most results come back
 * through a Boolean MutableLiveData flag that the screen observes and then resets to null with the
 * matching clear method, so a stale result is not handled twice. Every control request wraps a
 * settings object in an envelope holding deviceType and enabled=true. The deviceId field must be
 * set before calling deleteDevice, setAQISetting or resetFunSettings, since those read the field;
 * the other requests take the id as a parameter.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.AirPurifierSetting
import com.sydelio.millheater.activity.bean.AutoSetting
import com.sydelio.millheater.activity.bean.FanSensorSetting
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.coroutines.ioJob
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.ui.BaseViewModel
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ToastHelper

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

class PurifierSettingsViewModel(
    application: Application,
    coroutineScope: CoroutineScope
) : BaseViewModel(application, coroutineScope) {

    /**
     * Parsed device record, replaced on each successful getSettings; null until the first load
     * succeeds.
     */
    var device: Device? = null
    /**
     * Fan sensor level picked by the last gainCurrentSetting call that found an entry.
     */
    var current: FanSensorSetting? = null
    /**
     * Each flag holds true or false for the last result of its request, and null once the screen
     * has cleared it; callbacks use postValue so they can report from any thread.
     */
    var getSettingsDataSuccess=MutableLiveData<Boolean>()
    var renameDeviceSuccess=MutableLiveData<Boolean>()
    var deleteDeviceSuccess=MutableLiveData<Boolean>()
    var resetSettingsSuccess=MutableLiveData<Boolean>()
    var updateSettingsDetails=MutableLiveData<Boolean>()
    var updateAutoModeSettingSuccess=MutableLiveData<Boolean>()
    var updateFanLevelSuccess=MutableLiveData<Boolean>()
    var updateNightModeSuccess=MutableLiveData<Boolean>()
    var updateBoostModeSuccess=MutableLiveData<Boolean>()
    var updateBrightnessSuccess=MutableLiveData<Boolean>()
    /**
     * Resetting to null lets observers tell a new result from one they already handled.
     */
    fun clearGetSettingsDataSuccess(){
        getSettingsDataSuccess.value=null
    }
    fun clearRenameDeviceSuccess(){
        renameDeviceSuccess.value=null
    }
    fun clearDeleteDeviceSuccess(){
        deleteDeviceSuccess.value=null
    }
    fun clearResetSettingsSuccess(){
        resetSettingsSuccess.value=null
    }
    fun clearUpdateSettingsDetails(){
        updateSettingsDetails.value=null
    }
    fun clearUpdateAutoModeSettingSuccess(){
        updateAutoModeSettingSuccess.value=null
    }
    fun clearUpdateFanLevelSuccess(){
        updateFanLevelSuccess.value=null
    }
    fun clearUpdateNightModeSuccess(){
        updateNightModeSuccess.value=null
    }
    fun clearUpdateBoostModeSuccess(){
        updateBoostModeSuccess.value=null
    }
    fun clearUpdateBrightnessSuccess(){
        updateBrightnessSuccess.value=null
    }
    // ============================== 数据定义 ======================================================
    var deviceStr: String = ""
    /**
     * Read by deleteDevice, setAQISetting and resetFunSettings, and by the refreshes they trigger;
     * empty by default.
     */
    var deviceId: String = ""
    /**
     * Five settings rows in display order, each a string resource with empty value text.
     */
    val settingsList: ArrayList<AirPurifierSetting> = arrayListOf(
        AirPurifierSetting(R.string.air_purifier_auto_mode, ""),
        AirPurifierSetting(R.string.air_purifier_fan_sensor_settings, ""),
        AirPurifierSetting(R.string.air_purifier_night_mode, ""),
        AirPurifierSetting(R.string.air_purifier_boost_mode, ""),
        AirPurifierSetting(R.string.air_purifier_light_brightness, "")
    )

    // =============================== 动作接口定义 ==================================================
    private val deviceImpl: DeviceImpl = DeviceImpl()
    /**
     * 获取当前设备的配置信息
     */
    fun getSettings(deviceId: String){
        // Runs the request through ioJob; the callbacks post to LiveData instead of setting values
        // directly.
        ioJob {
            deviceImpl.getDeviceData(deviceId, object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    getSettingsDataSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    // Keeps the raw JSON text and then parses it; on success both the load flag
                    // and the details-refresh flag turn true.
                    deviceStr=data?:""
                    device = BaseDevicePresent.instance.setData(data!!)
                    getSettingsDataSuccess.postValue(true)
                    updateSettingsDetails.postValue(true)
                }
            })
        }
    }

    /**
     * 修改设备名称
     */
    fun renameDevice(name: String, deviceId: String) {
        ioJob {
            deviceImpl.renameDevice(
                deviceId,
                name,
                object : DeviceImpl.CommonCallback {
                    override fun onFailure(message: String?, code: String) {
                        // Shows the server message to the user before reporting the failure.
                        ToastHelper.showTipError(message)
                        renameDeviceSuccess.postValue(false)
                    }

                    override fun onSuccess(
                        data: String?,
                        dataType: String
                    ) {
                        renameDeviceSuccess.postValue(true)
                    }

                })
        }
    }

    /**
     * 删除设备
     */
    fun deleteDevice() {
        ioJob {
            // Uses the deviceId field, not a parameter, so the field must already hold the target
            // device.
            deviceImpl.deleteDevice(deviceId, object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    deleteDeviceSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    deleteDeviceSuccess.postValue(true)
                }
            })
        }
    }

    /**
     * 更改设备AQI 显示
     */
    fun setAQISetting(isSelected: Boolean, deviceType: String) {
        // Runs without ioJob and builds the envelope by hand; the contents match what
        // gainSettingJson would produce.
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", true)
        val setting =
            BaseDevicePresent.instance.gainSettingStr("aiq_displaying_mode", isSelected)
        jsonObject.put("settings", JSONObject(setting))
        deviceImpl.deviceControlGen3ForApp(
            deviceId,
            jsonObject.toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    // On failure, the settings are reloaded from the server so the screen shows
                    // the device's real state; on success only a toast is shown, and no LiveData
                    // flag is posted.
                    getSettings(deviceId)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }
            })
    }



    /**
     * 通过传感器类型获取显示文字
     */
    fun gianStrBySensorType(sensorType:String):String{
        // Compares the sensor type with localized resource strings, so it must receive text taken
        // from the same resources. For example, the R.string.tvoc text returns itself, and any
        // unmatched value gets the combined particles-and-TVOC label.
        return if(sensorType==MyApplication.context!!.getString(R.string._particles)){
            MyApplication.context!!.getString(R.string.air_purifier_particles)
        }else if(sensorType==MyApplication.context!!.getString(R.string.tvoc)){
            MyApplication.context!!.getString(R.string.tvoc)
        }else{
            MyApplication.context!!.getString(R.string.air_purifier_particles_tvoc)
        }
    }

    /**
     * 恢复出厂设置
     */
    fun resetFunSettings(deviceType:String){
        // After a successful reset, the device settings are fetched again so the screen shows the
        // values that were restored.
        ioJob {
            val jsonObject = JSONObject()
            jsonObject.put("deviceType", deviceType)
            jsonObject.put("enabled", true)
            val gainSettingStr = BaseDevicePresent.instance.gainSettingStr("resetSettings", true)
            jsonObject.put("settings", JSONObject(gainSettingStr))
            deviceImpl.deviceControlGen3ForApp(deviceId, jsonObject.toString(), object : DeviceImpl.CommonCallback{
                override fun onSuccess(data: String?, dataType: String) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    getSettings(deviceId)
                    resetSettingsSuccess.postValue(true)
                }

                override fun onFailure(message: String?, code: String) {
                    resetSettingsSuccess.postValue(false)
                }
            })
        }
    }

    /**
     * Returns the next level's setting, or the same setting at the top level. For a list of 3:
     * level 0 gives list[1], level 2 gives list[2], and level 3 gives null.
     */
    fun gainUpperLevel(list:List<FanSensorSetting>,levelCurrent:Int):FanSensorSetting?{
        return if(levelCurrent<list.size-1){
            list[levelCurrent+1]
        }else if(levelCurrent==list.size-1){
            list[levelCurrent]
        }else{
            null
        }
    }
    /**
     * Side effect: stores the found entry in current. If levelCurrent is at or past the list size,
     * it returns null and leaves current unchanged.
     */
    fun gainCurrentSetting(list:List<FanSensorSetting>,levelCurrent:Int):FanSensorSetting?{
        if(levelCurrent<list.size){
            current = list[levelCurrent]
            return current
        }
        return null
    }
    /**
     * True when the next level's speed is lower than this level's, which means the levels are out
     * of order; the last level always gives false. Example: current 1200 and next 1000 give true.
     */
    fun showFanTip(list:List<FanSensorSetting>,current:FanSensorSetting,levelCurrent:Int):Boolean{
        return if(levelCurrent<list.size-1){
            list[levelCurrent+1].speed.toLong() < current.speed.toLong()
        }else{
            false
        }
    }
    /**
     * Same check as showFanTip, but on particle thresholds, which are compared as Double so
     * fractional values count.
     */
    fun showParticleTip(list:List<FanSensorSetting>,current:FanSensorSetting,levelCurrent:Int):Boolean{
        return if(levelCurrent<list.size-1){
            list[levelCurrent+1].particle.toDouble() < current.particle.toDouble()
        }else{
            false
        }
    }
    /**
     * Same check on TVOC thresholds, which are compared as Long.
     */
    fun showTvocTip(list:List<FanSensorSetting>,current:FanSensorSetting,levelCurrent:Int):Boolean{
        return if(levelCurrent<list.size-1){
            list[levelCurrent+1].tvoc.toLong() < current.tvoc.toLong()
        }else{
            false
        }
    }

    /**
     * 判断当前自定义生成的数值 是否是大于最大值
     */
    fun biggerThanMax(domainId:String,currentSpeed:Int):Boolean{
        // The limit is 1800 RPM for domains that isBigAir accepts and 2150 otherwise; the test is
        // strict, so exactly 1800 is not too big.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            currentSpeed>1800
        }else{
            currentSpeed>2150
        }
    }

    /**
     * 获取风扇转速对应的最大的RPM
     */
    fun gainMaxSpeedRPM(domainId:String):Int{
        // Returns the same limits that biggerThanMax checks.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            1800
        }else{
            2150
        }
    }

    /**
     * 判断当前自定义生成的数字是否小于最小值
     */
    fun smallThanMin(domainId:String,currentSpeed:Int):Boolean{
        // Both branches use 300, so the minimum does not depend on the model; 299 is too small and
        // 300 is allowed.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            currentSpeed<300
        }else{
            currentSpeed<300
        }
    }
    /**
     * Returns the 300 RPM floor that smallThanMin checks.
     */
    fun gainMinSpeedRPM(domainId:String):Int{
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            300
        }else{
            300
        }
    }
    /**
     * 风扇阈值等级选择结果上传
     */
    fun fanSensorLevelSetting(
        tvoc: Int,
        particle: Int,
        speed: Int,
        level: Int,
        deviceId: String,
        deviceType: String,
        onlyPutSpeed: String,
        subDomainStr: String
    ) {
        // When onlyPutSpeed is "1", only the speed is sent. Otherwise the particle threshold is
        // added, and the TVOC threshold too for isBigAir subdomains; for other subdomains the tvoc
        // argument is ignored.
        val jsonObject = JSONObject()
        if(onlyPutSpeed!="1"){
            val jsonObjectForLevel = JSONObject()
            jsonObjectForLevel.put("particles_trigger_values_threshold_for_level" + level, particle)
            jsonObject.put("particles_trigger_values_threshold", jsonObjectForLevel)
            if(DeviceManger.gainInstance().isBigAir(subDomainStr)){
                val jsonObjectForLevel2 = JSONObject()
                jsonObjectForLevel2.put("tvoc_trigger_values_threshold_for_level"+level,tvoc)
                jsonObject.put("tvoc_trigger_values_threshold",jsonObjectForLevel2)
            }
        }
        // The speed is written under both the auto and manual keys for the same level. Example:
        // level 2 with speed 900 gives auto_mode_fan_rpm_level2=900 and
        // manual_mode_fan_rpm_level2=900.
        val jsonObjectForAutoLevel = JSONObject()
        jsonObjectForAutoLevel.put("auto_mode_fan_rpm_level" + level, speed)
        jsonObject.put("auto_mode_fan_rpm", jsonObjectForAutoLevel)
        val jsonObjectForUserLevel = JSONObject()
        jsonObjectForUserLevel.put("manual_mode_fan_rpm_level" + level, speed)
        jsonObject.put("manual_sleep_boost_fan_rpm", jsonObjectForUserLevel)
        deviceImpl.deviceControlGen3ForApp(
            deviceId,
            gainSettingJson(deviceType, jsonObject).toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    updateFanLevelSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    updateFanLevelSuccess.postValue(true)
                }
            })
    }
    /**
     * Builds the common request envelope around the settings object that the caller prepared.
     */
    private fun gainSettingJson(deviceType: String, obj: JSONObject):JSONObject{
        val jsonObject2 = JSONObject()
        jsonObject2.put("deviceType", deviceType)
        jsonObject2.put("enabled", true)
        jsonObject2.put("settings", obj)
        return jsonObject2
    }
    /**
     * 自动模式设置
     */
    fun autoModeSetting(status:String,infos:List<AutoSetting>,deviceId:String,deviceType:String){
        // Status "0", "1" and "2" select particles, TVOC or both; any other value sends an empty
        // sensor_type.
        val sensor_type=when(status){
            "0"->"particles"
            "1"->"TVOC"
            "2"->"both"
            else->""
        }
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", deviceType)
        jsonObject.put("enabled", true)
        val settingJsonObject = JSONObject()
        settingJsonObject.put("sensor_type", sensor_type)
        val autoModeFanStateLevelJsonObject = JSONObject()
        // Level keys start at 1, so index 0 becomes auto_mode_fan_state_level1. A switch of "1"
        // sends true and anything else sends false; for example, switches "1","0" give level1=true
        // and level2=false.
        infos.forEachIndexed { index, autoSetting ->
            autoModeFanStateLevelJsonObject.put("auto_mode_fan_state_level"+(index+1), autoSetting.switch=="1")
        }
        settingJsonObject.put("auto_mode_fan_levels_states", autoModeFanStateLevelJsonObject)
        jsonObject.put("settings", settingJsonObject)
        deviceImpl.deviceControlGen3ForApp(
            deviceId,
            jsonObject.toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    updateAutoModeSettingSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    updateAutoModeSettingSuccess.postValue(true)
                }
            })
    }

    /**
     * 修改夜间模式设置
     */
    fun nightModeSetting(boostRpm: Int, deviceId: String, deviceType: String){
        // Despite the parameter name, the value is sent as sleep_mode_fan_rpm inside the same
        // manual_sleep_boost_fan_rpm group that boost and manual levels use.
        val jsonObject = JSONObject()
        val localJsonObject = JSONObject()
        localJsonObject.put("sleep_mode_fan_rpm", boostRpm)
        jsonObject.put("manual_sleep_boost_fan_rpm", localJsonObject)
        deviceImpl.deviceControlGen3ForApp(
            deviceId,
            gainSettingJson(deviceType, jsonObject).toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    updateNightModeSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    updateNightModeSuccess.postValue(true)
                }
            })
    }

    /**
     * 获取夜模式最小值
     */
    fun getNightMinSpeed(domainId:String):Int{
        // The night minimum is 300 RPM on both model branches.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            300
        }else{
            300
        }
    }
    /**
     * 获取夜间模式最大值
     */
    fun getNightMaxSpeed(domainId: String):Int{
        // The night maximum matches the fan limits: 1800 for isBigAir domains and 2150 otherwise.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            1800
        }else{
            2150
        }
    }
    /**
     * 获取助推模式最大值
     */
    fun getBoostMaxSpeed(domainId: String):Int{
        // The boost maximum uses the same 1800/2150 split as the night and fan limits.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            1800
        }else{
            2150
        }
    }
    /**
     * 获取助推模式最小值
     */
    fun getBoostMinSpeed(domainId: String):Int{
        // The boost minimum is 300 RPM on both branches.
        return if(DeviceManger.gainInstance().isBigAir(domainId)){
            300
        }else{
            300
        }
    }
    /**
     * 助推模式设置
     */
    fun boostModeSetting(boostRpm: Int, deviceId: String, deviceType: String){
        // Only boost_mode_fan_rpm is sent inside the shared manual_sleep_boost_fan_rpm group, so
        // other keys in that group are not part of this request.
        val jsonObject = JSONObject()
        val jsonObject2 = JSONObject()
        jsonObject2.put("boost_mode_fan_rpm", boostRpm)
        jsonObject.put("manual_sleep_boost_fan_rpm", jsonObject2)
        deviceImpl.deviceControlGen3ForApp(
            deviceId,
            gainSettingJson(deviceType, jsonObject).toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    updateBoostModeSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    updateBoostModeSuccess.postValue(true)
                }
            })
    }
    /**
     * 灯光亮度选择
     */
    fun lightBrightnessSetting(status:Int,deviceId:String,deviceType:String){
        // The brightness status is sent unchanged as an integer; no range check is done here.
        val jsonObject = JSONObject()
        jsonObject.put("display_brightness", status)
        deviceImpl.deviceControlGen3ForApp(
            deviceId,
            gainSettingJson(deviceType, jsonObject).toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, code: String) {
                    updateBrightnessSuccess.postValue(false)
                }

                override fun onSuccess(
                    data: String?,
                    dataType: String
                ) {
                    updateBrightnessSuccess.postValue(true)
                }
            })
    }
}
