/*
 * Shows one sensor device's latest humidity, temperature, TVOC and eCO2 readings as rows in a
 * list, along with battery, charging, calibration and room details, and opens a statistics screen
 * when a row is tapped. Intent extras are copied into the injected view model first. The view
 * model then reloads the device on every resume and once a minute through the handler. Each
 * successful load sets getDataSuccess to true, and that drives setData, which pushes values, units
 * and icons into the adapter by title id. Because the row-click handler and several helpers
 * dereference viewModel.device with !!, they are only reached once a device has loaded.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticsNewActivity
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.EnvironmentDataAdapter
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityMillSenseBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.TimeUtils
import org.koin.java.KoinJavaComponent
import java.io.Serializable

class MillSenseActivity : BaseActivity() {
    
    private lateinit var binding: ActivityMillSenseBinding
    /**
     * Injected lazily through Koin. It holds the device, ids, names and the row list that this
     * screen reads and writes.
     */
    private val viewModel: MillSenseViewModel by KoinJavaComponent.inject(MillSenseViewModel::class.java)
    /**
     * Rows are addressed by their title string resource id, the same id that updateItemValue,
     * updateItemUnit, updateItemIcon and the click handler use.
     */
    private val environmentAdapter = EnvironmentDataAdapter()
    /**
     * Bound to the main looper, so the refresh runnable runs on the UI thread. Its pending posts
     * are dropped in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    
    companion object {
        // 60 * 1000 = 60,000 ms, so one reload per minute.
        const val GET_DATA_DELAY = 60 * 1000L
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMillSenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    
    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        
        // Must run first so that deviceId and inComeType are set before the view model loads
        // anything or onResume calls selectDevice2020.
        getData()
        initAdapter()
        viewModel.initLightData()
        
        binding.bottomNav.lnInsight.visibility = View.GONE
        // Marks bottom navigation entry index 1 as selected, with the insight entry hidden just
        // above.
        BottomNavUtil.setBottomSelected(1, binding.bottomNav, this)
        initObservers()
        // The first timed reload comes a minute after creation. The immediate load comes from
        // onResume.
        timeRefresh()
        initListeners()
        
        // A provisional name. setData later prefers the device's customName.
        binding.tvName.text = viewModel.deviceName
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_mill_sense
    }
    
    override fun onResume() {
        super.onResume()
        // Each return to the foreground triggers a reload. The result comes back through
        // getDataSuccess rather than as a return value.
        viewModel.selectDevice2020()
    }
    
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    
    private fun getData() {
        // Falls back to 1 when the extra is missing. Only the value 2 changes the screen: setData
        // treats it as a device with no room.
        viewModel.inComeType = intent.getIntExtra("inComeType", 1)
        // A missing id becomes an empty string instead of null.
        viewModel.deviceId = intent.getStringExtra("deviceId") ?: ""
    }
    
    private fun initAdapter() {
        binding.rvDeviceData.layoutManager = LinearLayoutManager(
            MyApplication.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvDeviceData.adapter = environmentAdapter
        // Seeds the adapter with the view model's list. After this, rows are only changed in place
        // through the update calls in setData.
        environmentAdapter.updateData(viewModel.environmentDataList)
    }
    
    private fun initObservers() {
        viewModel.getDataSuccess.observe(this) {
            // The value is a nullable Boolean, and only true is acted on.
            if (it != null && it) {
                viewModel.setLightSettingInfo()
                // Cleared to null before rendering, so a later re-delivery of the stored value
                // does not run setData a second time.
                viewModel.getDataSuccess.value = null
                setData()
            }
        }
    }
    
    private fun initListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this, MillSenseSettingsActivity::class.java))
        }
        
        environmentAdapter.setOnItemClick {
            // Taps are ignored until a device has loaded. The !! uses below and in
            // openAirStatistics depend on this guard.
            if (viewModel.device == null) return@setOnItemClick
            
            when (it.title) {
                R.string.statisticpage_humidity_label -> {
                    var value = "--.-"
                    if (StringUtils.isNumber(viewModel.device?.lastMetrics?.humidity?.toString())) {
                        value = gainValue(viewModel.device?.lastMetrics?.humidity?.toDouble() ?: 0.0, false)
                    }
                    val hashMap = hashMapOf<String, Serializable>()
                    hashMap["statistic_title"] = getString(R.string.sensor_humidity)
                    // Each of the four rows sends its own cAirType, from 6 to 9, along with its
                    // own title and level.
                    hashMap["cAirType"] = 6
                    hashMap["currentValues"] = arrayOf(AppUtils.gainTwoValue(value.toDoubleOrNull() ?: 0.0, false))
                    hashMap["currentStateLevel"] = viewModel.device!!.lastMetrics.humidityLevel
                    openAirStatistics(hashMap)
                }
                R.string.sensor_temperature -> {
                    var value = "--.-"
                    if (StringUtils.isNumber(viewModel.device?.lastMetrics?.temperatureAmbient?.toString())) {
                        // Only the temperature row passes true as the temperature flag to
                        // gainValue and gainTwoValue. It reads temperatureAmbient.
                        value = gainValue(viewModel.device?.lastMetrics?.temperatureAmbient ?: 0.0, true)
                    }
                    val hashMap = hashMapOf<String, Serializable>()
                    hashMap["statistic_title"] = getString(R.string.sensor_temperature)
                    hashMap["cAirType"] = 7
                    hashMap["currentValues"] = arrayOf(AppUtils.gainTwoValue(value.toDoubleOrNull() ?: 0.0, true))
                    hashMap["currentStateLevel"] = viewModel.device!!.lastMetrics.temperatureLevel
                    openAirStatistics(hashMap)
                }
                R.string.tip_tvoc_compair -> {
                    var value = "--.-"
                    if (StringUtils.isNumber(viewModel.device?.lastMetrics?.tvoc?.toString())) {
                        value = gainValue(viewModel.device?.lastMetrics?.tvoc?.toDouble() ?: 0.0, false)
                    }
                    val hashMap = hashMapOf<String, Serializable>()
                    hashMap["statistic_title"] = getString(R.string.tip_tvoc_compair)
                    hashMap["cAirType"] = 8
                    hashMap["currentValues"] = arrayOf(AppUtils.gainTwoValue(value.toDoubleOrNull() ?: 0.0, false))
                    hashMap["currentStateLevel"] = viewModel.device!!.lastMetrics.tvocLevel
                    openAirStatistics(hashMap)
                }
                R.string.eCO2 -> {
                    var value = "--.-"
                    if (StringUtils.isNumber(viewModel.device?.lastMetrics?.eco2?.toString())) {
                        value = gainValue(viewModel.device?.lastMetrics?.eco2?.toDouble() ?: 0.0, false)
                    }
                    val hashMap = hashMapOf<String, Serializable>()
                    hashMap["statistic_title"] = getString(R.string.eCO2)
                    hashMap["cAirType"] = 9
                    hashMap["currentValues"] = arrayOf(AppUtils.gainTwoValue(value.toDoubleOrNull() ?: 0.0, false))
                    hashMap["currentStateLevel"] = viewModel.device!!.lastMetrics.eco2Level
                    openAirStatistics(hashMap)
                }
            }
        }
    }
    
    private fun openAirStatistics(map: HashMap<String, Serializable>) {
        // Adds the extras that every row shares before navigating: particle levels, the device id,
        // the connection status and the flags.
        map["currentStateLevel1"] = viewModel.device!!.lastMetrics.particles10Level
        map["currentStateLevel2_5"] = viewModel.device!!.lastMetrics.particles25Level
        map["currentStateLevel10"] = viewModel.device!!.lastMetrics.particles100Level
        map["currentStateLevelAll"] = viewModel.device!!.lastMetrics.particles100Level
        map["deviceId"] = viewModel.deviceId
        val status = gainDeviceStatus()
        map["key_device_status"] = status
        map["hideAirState"] = false
        map["isMillSense"] = true
        pageJump(AirStatisticsNewActivity::class.java, map, -1)
    }
    
    private fun gainValue(value: Double, temperature: Boolean): String {
        return AppUtils.gainTwoValue(value, temperature)
    }
    
    private fun gainDeviceStatus(): Int {
        // Returns 1 when the device is not connected and 0 when it is.
        return if (!viewModel.device!!.isConnected()) 1 else 0
    }
    
    private fun setData() {
        binding.tvName.text = viewModel.device?.customName ?: viewModel.deviceName
        // The timestamp is shown only if it falls in the current year. If time is null, the
        // label's visibility is left as it was.
        if (viewModel.device?.lastMetrics?.time != null) {
            if (TimeUtils.isCurrentYear(viewModel.device!!.lastMetrics.time)) {
                binding.tvLastUpdated.text = TimeUtils.formatLastUpdatedDate(viewModel.device!!.lastMetrics.time)
                binding.tvLastUpdated.visibility = View.VISIBLE
            } else {
                binding.tvLastUpdated.visibility = View.GONE
            }
        }
        
        environmentAdapter.updateItemIcon(R.string.statisticpage_humidity_label, viewModel.getHumidityIcon())
        environmentAdapter.updateItemIcon(R.string.sensor_temperature, viewModel.getTemperatureIcon())
        environmentAdapter.updateItemIcon(R.string.tip_tvoc_compair, viewModel.getTvocIcon())
        environmentAdapter.updateItemIcon(R.string.eCO2, viewModel.getCo2Icon())
        
        // Status 2 shows countdowns only for TVOC and eCO2 while temperature and humidity show
        // live values. Status 1 shows countdowns on all four rows. Status 0 hides the banner and
        // shows every live value. Any other value matches no branch, so rows keep their earlier
        // contents.
        when (viewModel.getSensorCalibrationStatus()) {
            2 -> {
                binding.tvCalibration.text = getString(R.string.calibrating_eco2_tvoc)
                binding.containerCalibration.visibility = View.VISIBLE
                setTemperatureHumidity()
                setTvocCo2Calibrating()
            }
            1 -> {
                binding.tvCalibration.text = getString(R.string.calibrating_all_sensors)
                binding.containerCalibration.visibility = View.VISIBLE
                setTemperatureHumidityCalibrating()
                setTvocCo2Calibrating()
            }
            0 -> {
                binding.containerCalibration.visibility = View.GONE
                setTemperatureHumidity()
                setTvocCo2()
            }
        }
        
        val powerIcon = viewModel.getPowerIcon()
        // A value of 0 means there is no icon resource. INVISIBLE keeps the icon's space in the
        // layout.
        if (powerIcon != 0) {
            binding.ivBattery.setImageResource(powerIcon)
            binding.ivBattery.visibility = View.VISIBLE
        } else {
            binding.ivBattery.visibility = View.INVISIBLE
        }
        
        // While the device is charging, the environment list is swapped for the charging panel.
        if (viewModel.isCharging()) {
            showChargingStatus()
        } else {
            hideChargingStatus()
        }
        
        val powerColor = viewModel.getPowerColor()
        // A value of 0 leaves the current text color unchanged.
        if (powerColor != 0) {
            binding.tvBattery.setTextColor(getColor(powerColor))
        }
        
        if (viewModel.device?.lastMetrics?.batteryPercentage != null) {
            // For example, a battery percentage of 80 is shown as 80 followed by the percent
            // string.
            binding.tvBattery.text = "${viewModel.device?.lastMetrics?.batteryPercentage}${getString(R.string.percent)}"
            binding.tvBattery.visibility = View.VISIBLE
        } else {
            binding.tvBattery.visibility = View.INVISIBLE
        }
        
        // When inComeType is 2, the room label reads as independent and the cube icon is hidden.
        // Otherwise the room name is shown.
        if (viewModel.inComeType == 2) {
            binding.tvDeviceRoom.text = getString(R.string.independent)
            binding.icCube.visibility = View.GONE
        } else {
            binding.tvDeviceRoom.text = viewModel.roomName
            binding.icCube.visibility = View.VISIBLE
        }
    }
    
    private fun setTemperatureHumidityCalibrating() {
        // Countdown seconds from the view model are formatted by secondSToString and paired with
        // the hrs unit instead of the reading's own unit.
        setupAdapterData(
            R.string.statisticpage_humidity_label,
            BaseDevicePresent.getInstance().secondSToString(viewModel.gainSensorHumidityCountdownTime())
        )
        environmentAdapter.updateItemUnit(R.string.statisticpage_humidity_label, getString(R.string.hrs))
        
        setupAdapterData(
            R.string.sensor_temperature,
            BaseDevicePresent.getInstance().secondSToString(viewModel.gainSensorTemperatureCountDownTime())
        )
        environmentAdapter.updateItemUnit(R.string.sensor_temperature, getString(R.string.hrs))
    }
    
    private fun setTemperatureHumidity() {
        // A null humidity becomes an empty string, which setupAdapterData turns into the
        // placeholder.
        setupAdapterData(R.string.statisticpage_humidity_label, viewModel.device?.lastMetrics?.humidity ?: "")
        environmentAdapter.updateItemUnit(R.string.statisticpage_humidity_label, getString(R.string.percent))
        
        val temperatureC = viewModel.device?.lastMetrics?.temperature
        // Reads lastMetrics.temperature, passes it through TemperatureUnitUtils.CToF_StrD and
        // pairs it with getTemperatureUnit. A null reading yields an empty string, which shows as
        // the placeholder.
        val temperature = if (temperatureC != null) {
            TemperatureUnitUtils.CToF_StrD(temperatureC)
        } else ""
        
        setupAdapterData(R.string.sensor_temperature, temperature)
        environmentAdapter.updateItemUnit(R.string.sensor_temperature, TemperatureUnitUtils.getTemperatureUnit())
    }
    
    private fun setTvocCo2Calibrating() {
        setupAdapterData(
            R.string.tip_tvoc_compair,
            BaseDevicePresent.getInstance().secondSToString(viewModel.gainSensorTvocCountdownTime())
        )
        environmentAdapter.updateItemUnit(R.string.tip_tvoc_compair, getString(R.string.hrs))
        
        setupAdapterData(
            R.string.eCO2,
            BaseDevicePresent.getInstance().secondSToString(viewModel.gainSensorEco2CountdownTime())
        )
        environmentAdapter.updateItemUnit(R.string.eCO2, getString(R.string.hrs))
    }
    
    private fun setTvocCo2() {
        // TVOC is labelled in ppb and eCO2 in ppm. A null value for either becomes an empty string
        // and then the placeholder.
        setupAdapterData(R.string.tip_tvoc_compair, viewModel.device?.lastMetrics?.tvoc ?: "")
        environmentAdapter.updateItemUnit(R.string.tip_tvoc_compair, getString(R.string.ppb))
        
        setupAdapterData(R.string.eCO2, viewModel.device?.lastMetrics?.eco2 ?: "")
        environmentAdapter.updateItemUnit(R.string.eCO2, getString(R.string.ppm))
    }
    
    /**
     * The metric may be a number or a string, so it is compared through toString. For example,
     * null humidity passed as "" shows "--.-", while 45 shows "45". A missing device or
     * lastMetrics also gives the placeholder.
     */
    private fun setupAdapterData(title: Int, metric: Any) {
        if (viewModel.device == null
            || viewModel.device!!.lastMetrics == null
            || TextUtils.isEmpty(metric.toString())) {
            environmentAdapter.updateItemValue(title, "--.-")
        } else {
            environmentAdapter.updateItemValue(title, metric.toString())
        }
    }
    
    // Reloads the device data once a minute
    private fun timeRefresh() {
        // The runnable reposts itself after each reload, so reloads repeat every GET_DATA_DELAY
        // until onDestroy removes all callbacks.
        handler.postDelayed(object : Runnable {
            override fun run() {
                viewModel.selectDevice2020()
                handler.postDelayed(this, GET_DATA_DELAY)
            }
        }, GET_DATA_DELAY)
    }
    
    private fun showDeviceStatistics(statisticsType: String) {
        val intent = Intent().setClass(this, StatisticDeviceActivity::class.java)
        intent.putExtra("statisticsId", viewModel.deviceId)
        intent.putExtra("deviceName", viewModel.deviceName)
        intent.putExtra("chartType", statisticsType)
        startActivity(intent)
    }
    
    private fun showChargingStatus() {
        // Shows the charging panel with its inner charging view hidden, and hides the readings
        // list.
        binding.includeChargingSensor.charging.visibility = View.GONE
        binding.includeChargingSensor.root.visibility = View.VISIBLE
        binding.containerEnvironmentData.visibility = View.GONE
    }
    
    private fun hideChargingStatus() {
        // Undoes showChargingStatus by hiding the panel and bringing back the readings list.
        binding.includeChargingSensor.root.visibility = View.GONE
        binding.containerEnvironmentData.visibility = View.VISIBLE
    }
}
