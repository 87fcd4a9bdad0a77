/*
 * Runs a screen for calibrating a device's ambient temperature. It takes a DeviceCalibration from
 * the launching intent, shows the last measured temperature, and lets the user nudge an adjusted
 * value with press-and-hold plus and minus buttons. Tapping Apply sends that value through
 * DeviceImpl. init wires the listeners, fills the views from the bean and requests today's
 * statistics, whose reply comes back through the StatisticDevicePresenter callbacks and fills the
 * energy-usage chart. currentValue is shared by the repeat runnables and the apply request, so
 * whatever the buttons last set is exactly what gets sent.
 */
package com.sydelio.millheater.activity.settings.calibration

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceCalibration
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity
import com.sydelio.millheater.activity.statistic.StatisticDevicePresenter
import com.sydelio.millheater.activity.statistic.bean.StatisticDeviceNewCloud
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityCalibrationDeviceBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.DeviceImageUtil
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.SeekBarUtil
import com.sydelio.millheater.utils.StatisticsUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.SingleButtonNewDialog

class CalibrationDeviceActivity : BaseActivity(), StatisticDevicePresenter.CallBack {
    companion object {
        /**
         * Bounds for currentValue; the runnables clamp to them, so a held button stops at the edge
         * instead of overshooting.
         */
        private const val MAX_VALUE = 50.0
        private const val MIN_VALUE = 0.0
    }
    private lateinit var binding: ActivityCalibrationDeviceBinding
    private var deviceImpl: DeviceImpl? = null
    /**
     * Starts at lastMetrics.temperatureAmbient, or stays 0.0 when there are no metrics. It keeps
     * the unit of that field and is converted with CToF_StrD only for display.
     */
    private var currentValue = 0.0
    /**
     * Amount added or removed on each repeat tick, chosen in init from the device type.
     */
    private var step = 0.0
    private lateinit var seekBarUtil: SeekBarUtil
    /**
     * Both runnables are posted here and repost themselves, so removeCallbacks is what ends a
     * hold.
     */
    val handler = Handler()
    val repeatInterval = 100L // интервал повторения (мс)
    var beanDevice: DeviceCalibration? = null
    var deviceId: String? = null
    private var statisticDevicePresenter: StatisticDevicePresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalibrationDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    override fun getLayoutId() = R.layout.activity_calibration_device
    private fun init() {
        initListeners()
        // This is only a default; the connection check further down re-enables or disables the
        // button.
        binding.btnApply.setEnabled()
        binding.btnApply.setText(getString(R.string.apply_calibration))
        seekBarUtil = SeekBarUtil()
        deviceImpl = DeviceImpl()
        statisticDevicePresenter = StatisticDevicePresenter(this)

        binding.tvTemperatureUnit.text = TemperatureUnitUtils.getTemperatureUnit(this)
        binding.tvTemperatureUnit.typeface = FontUtils.fontB()
        binding.tvTemperatureUnitAdjust.text = TemperatureUnitUtils.getTemperatureUnit(this)
        binding.tvTemperatureUnitAdjust.typeface = FontUtils.fontB()

        // If the extra is missing, the whole block below is skipped, leaving deviceId null and no
        // statistics request.
        beanDevice = intent.getSerializableExtra("device") as DeviceCalibration?
        if (beanDevice != null) {
            val manger: DeviceManger = DeviceManger.gainInstance()
            val subDomain: String = manger.gainSubDomainName(beanDevice!!.deviceType)
            val drawable = DeviceImageUtil.gainBleConnectPowerImage(subDomain)
            binding.icDevice.setImageDrawable(drawable)
            deviceId = beanDevice!!.deviceId

            // Example: with 0.1 per tick and a 100 ms interval, holding plus for one second moves
            // the value about 1.0; other types move 1.0 per tick, about 10.0 per second.
            step = if (DeviceManger.isDevice3(beanDevice!!.deviceType)) {
                0.1
            } else {
                1.0
            }

            rl_top.visibility = View.GONE
            binding.tvDeviceName.text = beanDevice!!.customName
            // Without metrics, both temperature labels keep their layout text and currentValue
            // stays 0.0.
            if (beanDevice!!.lastMetrics!=null) {

                binding.tvTemperature.text = TemperatureUnitUtils.CToF_StrD(beanDevice!!.lastMetrics!!.temperatureAmbient)
                currentValue = beanDevice!!.lastMetrics!!.temperatureAmbient
                binding.tvTemperatureAdjust.text = TemperatureUnitUtils.CToF_StrD(beanDevice!!.lastMetrics!!.temperatureAmbient)
                SegmentHelper.analyticsScreenCalibrationDevice(TemperatureUnitUtils.CToF_StrD(beanDevice!!.lastMetrics!!.temperatureAmbient))
            }
            if (!beanDevice!!.isConnected) {
                binding.containerAdjust.setBackgroundTint(R.color.bg_gray)
                binding.btnApply.setDisabled()
            } else {
                binding.containerAdjust.removeBackgroundTint()
                binding.btnApply.setEnabled()
            }
            // This runs after the metrics block so the placeholder overwrites any temperature
            // already shown for a disconnected device.
            if (!beanDevice!!.isConnected) {
                binding.tvTemperature.text = "--.-"
                binding.tvTemperatureAdjust.text = "--.-"
            }
            // Statistics are requested whether or not the device is connected.
            reqDeviceStatistics()
        }
        setBottomSelected(4)
    }

    /**
     * The background is wrapped so the tint can be applied to it, then set back onto the view.
     */
    private fun ConstraintLayout.setBackgroundTint(@ColorRes colorResId: Int) {
        val drawable = DrawableCompat.wrap(this.background)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this@CalibrationDeviceActivity, colorResId))
        this.background = drawable
    }

    /**
     * A null tint list clears the tint that setBackgroundTint may have applied.
     */
    private fun ConstraintLayout.removeBackgroundTint() {
        val drawable = DrawableCompat.wrap(this.background)
        DrawableCompat.setTintList(drawable, null)
        this.background = drawable
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnApply.setOnBtnClick { reqCalibrationDevicesTemp() }
        binding.tvStatistics.setOnClickListener {onChartClick()}
        binding.chart.setOnClickListener {onChartClick()}

        // ACTION_DOWN posts the runnable at once, so even a quick tap changes the value by one
        // step. Returning true consumes the gesture, and UP or CANCEL removes the pending repeat.
        // Other actions such as MOVE return false and leave the repeat running.
        binding.btnPlus.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(increaseRunnable)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(increaseRunnable)
                    true
                }

                else -> false
            }
        }
        binding.btnMinus.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(decreaseRunnable)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(decreaseRunnable)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * One tick adds step, clamped to MAX_VALUE, and reposts only while below 50.0. Example: 49.5
     * with step 1.0 becomes 50.0, and the next tick fails the check and stops. When the device is
     * disconnected, nothing changes and nothing is reposted.
     */
    private val increaseRunnable = object : Runnable {
        override fun run() {
            if (beanDevice!!.isConnected) {
                if (currentValue < 50.0) {
                    currentValue = if (currentValue + step <= MAX_VALUE) currentValue + step else MAX_VALUE
                    binding.tvTemperatureAdjust.text = "${TemperatureUnitUtils.CToF_StrD(currentValue)}"
                    handler.postDelayed(this, repeatInterval)
                }
            }
        }
    }
    /**
     * Mirror of increaseRunnable. Example: 0.4 with step 1.0 is clamped to 0.0, and the following
     * tick stops.
     */
    private val decreaseRunnable = object : Runnable {
        override fun run() {
            if (beanDevice!!.isConnected) {
                if (currentValue > 0.0) {
                    currentValue = if (currentValue - step >= MIN_VALUE) currentValue - step else MIN_VALUE
                    binding.tvTemperatureAdjust.text = "${TemperatureUnitUtils.CToF_StrD(currentValue)}"
                    handler.postDelayed(this, repeatInterval)
                }
            }
        }
    }


    private fun onChartClick() {
        // A deviceId of "0" shows an error toast instead of opening StatisticDeviceActivity with
        // the "statisticsId" extra.
        if (deviceId!="0") {
            val intent = Intent().setClass(this, StatisticDeviceActivity::class.java)
            intent.putExtra("statisticsId", deviceId)
            startActivity(intent)
        }else{
            ILog.p("tipError error 0 == deviceId")
            ToastHelper.showTipError()
        }
    }

    /**
     * The progress dialog shown here is dismissed in both callbacks. The value sent is
     * currentValue narrowed to Float.
     */
    fun reqCalibrationDevicesTemp() {
        progressDialog.show()
        deviceImpl!!.calibrateDeviceTemperature(beanDevice!!.deviceId!!, currentValue.toFloat(), object : DeviceImpl.CommonCallback {
            override fun onFailure(errMsg: String?, errCode: String) {
                progressDialog.dismiss()
                ToastHelper.showTipError(errMsg)
            }

            override fun onSuccess(acMsg: String?, data: String) {
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_success)
                val dialog = SingleButtonNewDialog()
                dialog.arguments = SingleButtonNewDialog.getBundle(
                    getString(R.string.sensor_information), getString(R.string.settingspage_settings_calibration_popup),
                    getString(R.string.sensor_I_understand)
                )
                // The reply can arrive after the user has left, so the dialog is shown only while
                // the activity is not finishing.
                if (!isFinishing) {
                    dialog.show(supportFragmentManager, null)
                }
            }
        })
    }

    private fun reqDeviceStatistics() {
        // Builds a date string from the current time with the pattern yyyy-MM-dd and passes it,
        // with deviceId, to the presenter. The answer arrives in reqDeviceSuccess or
        // reqDeviceFailure.
        val dateStr =  Pub.date2TimeStamp(System.currentTimeMillis().toString(), "yyyy-MM-dd")
        statisticDevicePresenter!!.reqDevice(dateStr,0,deviceId,false)
    }

    override fun reqDeviceSuccess(acMsg: String?, dateStr: String?) {
        // The chart is updated inside runOnUiThread, so views are touched on the UI thread
        // whichever thread the presenter calls back on.
        runOnUiThread{
            //解析模块数据
            val cloud = JsonUtils.fromJsonToO<StatisticDeviceNewCloud>(acMsg, StatisticDeviceNewCloud::class.java)
            // The "energyUsage" series is loaded from the raw reply; if it comes back null, the
            // chart is left unchanged. The parsed cloud object supplies the timezone for the bars.
            val baseBeans= StatisticsUtil.loadChart(acMsg,"energyUsage")
            if (baseBeans!=null) {
                binding.chart.updateBarhart(baseBeans,0,0,true,null, cloud.timezone,"energyUsage",false,null,false)
            }
        }
    }

    /**
     * Failures are ignored, so the chart keeps whatever it showed before.
     */
    override fun reqDeviceFailure(msg: String?) {
    }


}
