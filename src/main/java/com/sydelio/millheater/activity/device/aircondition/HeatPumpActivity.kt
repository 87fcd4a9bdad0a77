package com.sydelio.millheater.activity.device.aircondition

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils
import kotlin.math.roundToInt

class HeatPumpActivity : BaseDeviceActivity() {

    private var airConditionPresenter: AirConditionPresenter? = null
    private var indoorClickType: AirConditionPresenter.IndoorClickType? = null
    private var fanSpeedType: AirConditionPresenter.FanSpeedType? = null
    private var sweepTypeV: AirConditionPresenter.SweepType? = null
    private var sweepTypeH: AirConditionPresenter.SweepType? = null

    private var greeDevice: GreeDevice? = null
    /**
     * Lowest target temperature for the cooling range; both ranges top out at 30.
     */
    private val coldMin = 16
    /**
     * Lowest target temperature for the heating range.
     */
    private val heatMin = 8
    private var isIdenpentControl = false //独立控制开关

    private var sweep_off_v = 0
    private val sweep_auto_v = 6
    private val sweep_off_h = 1
    private val sweep_auto_h = 7
    private var vFromUser = false
    private var greeImpl: GreeImpl? = null
    private var queryAirConditionData = false

    var recordTempProgress = 0f
    var recordTempStr: String? = null
    private var recordSweepVProgress = 0
    private var recordSweepHProgress = 0
    private var recordSweepHStr: String? = null
    var recordSpeedProgress = 0
    var recordSpeedStr: String? = null
    private var moreVisiable = false
    private var currentPowerStr = ""
    private val REQ_CODE_DELETE = 1

    private var airOff: Bitmap? = null
    private var airCool: Bitmap? = null
    private var airHeat: Bitmap? = null
    private var airSupply: Bitmap? = null
    lateinit var binding: com.sydelio.millheater.databinding.ActivityHeatPumpBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.sydelio.millheater.databinding.ActivityHeatPumpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.bottomNav.lnInsight.visibility = View.GONE
        BottomNavUtil.setBottomSelected(1, binding.bottomNav, this@HeatPumpActivity)
        initListeners()
        initControlIndividuallyUI()
        setPageStatusBarColor(resources.getColor(com.sydelio.millheater.R.color.transparent), true)
        AppUtils.changeViewHeight(
            binding.airPicTop,
            binding.airPicTop.layoutParams,
            com.sydelio.millheater.R.drawable.air_condition_top_pic
        )
        airConditionPresenter = AirConditionPresenter()
        // The page starts on the cooling range, 16 to 30 in steps of 1.
        initTargetTemperature(coldMin)
        initSweepV()
        initSweepH()
        initFanSpeedSeek()
        // Shows the off image; this first call also decodes the cached bitmaps.
        setVariableImage(false)
        greeImpl = GreeImpl()
        changeModeShowMore(false)
        binding.airOpenClose.isSelected = true
        binding.seekbarFanSpeed.setTitle(getString(R.string.heatpump_speed))
        binding.seekbarAirHAngle.setTitle("")

    }

    private fun initControlIndividuallyUI() {
        with(binding.controlDeviceIndividually) {
            ivIcon.setImageResource(com.sydelio.millheater.R.drawable.ic_child_lock_unselected)
            tvTitle.text = getString(com.sydelio.millheater.R.string.devicepage_temperature_control_device_individually_title)
            tvSubtitle.text = getString(com.sydelio.millheater.R.string.activate_device_follow_target)
        }

    }

    /**
     * 设置控独立控制开关icon
     */
    private fun setControlIndividuallyIcon(isIndependent: Boolean) {
        binding.controlDeviceIndividually.ivIcon.setImageResource(
            if (isIndependent) com.sydelio.millheater.R.drawable.ic_child_lock_selected else com.sydelio.millheater.R.drawable.ic_child_lock_unselected
        )
    }


    /**
     * 根据空调状态[status] 切换空调背景
     */
    private fun setVariableImage(status: Boolean) {
        // The four bitmaps are decoded and scaled together, so this block runs only on the first
        // call; later calls reuse the cached copies.
        if (airCool == null && airOff == null && airHeat == null && airSupply == null) {
            val heat = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_conditon_heat)
            val supply = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_condition_supply)
            val cool = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_conditon_cool)
            val off = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_conditon_off)
            val width = AppUtils.dip2px(MyApplication.Companion.context, 207f).toFloat()
            // Despite its name, this is a scale factor, passed as both the x and y factor.
            // Example: if 207dp is 621px and the cool image is 414px tall, the factor is 1.5.
            val height = width * 1.0f / cool.height
            airCool = AppUtils.scaleBitmap(cool, height, height)
            airOff = AppUtils.scaleBitmap(off, height, height)
            airHeat = AppUtils.scaleBitmap(heat, height, height)
            airSupply = AppUtils.scaleBitmap(supply, height, height)
        }
        binding.imgVariablePosition.setImageBitmap(if (status) airCool else airOff)
    }

    /**
     * Null when the launching intent has no "deviceId" extra.
     */
    fun gainDeviceId(): String? {
        return intent.getStringExtra("deviceId")
    }

    /**
     * Null when the launching intent has no "greeDeviceId" extra.
     */
    fun gainGreeDeviceId(): String? {
        return intent.getStringExtra("greeDeviceId")
    }

    /**
     * coolToHot lowers the range floor from coldMin to heatMin; otherwise it is raised back. The
     * min check skips re-initialising when the floor already matches.
     */
    private fun updateTargetTemp(coolToHot: Boolean) {
        if (coolToHot) {
            if (binding.lnTargetTemperature.min == coldMin) {
                binding.lnTargetTemperature.initSeekbar(
                    30f, heatMin, 1f, TAG_TARGET_TEMP, R.dimen.dp_31, 1
                )
            }
        } else {
            if (binding.lnTargetTemperature.min == heatMin) {
                // The value is clamped to coldMin before the floor is raised, so the bar is never
                // left below its new minimum.
                if (binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP) < coldMin) {
                    binding.lnTargetTemperature.setValue(coldMin, TAG_TARGET_TEMP)
                    binding.lnTargetTemperature.setTextValue(TemperatureUnitUtils.CToF_StrD(coldMin.toDouble()))
                }
                binding.lnTargetTemperature.initSeekbar(
                    30f, coldMin, 1f, TAG_TARGET_TEMP, R.dimen.dp_31, 1
                              )
            }
        }
    }

    private fun initTargetTemperature(min: Int) {
        binding.lnTargetTemperature.initSeekbar(
            30f, min, 1f, TAG_TARGET_TEMP, R.dimen.dp_31, 1
                          )
        binding.lnTargetTemperature.setValue(min, TAG_TARGET_TEMP)
        binding.lnTargetTemperature.setTextValue(TemperatureUnitUtils.getTemperatureUnitAir())
        binding.lnTargetTemperature.setUnit(TemperatureUnitUtils.getTemperatureUnitAir(), null)
        binding.tempUnit.text=TemperatureUnitUtils.getTemperatureUnitAir()
        // Each progress change refreshes the label through CToF_StrD.
        binding.lnTargetTemperature.setOnProgressChanged {
            binding.lnTargetTemperature.setTextValue(
                TemperatureUnitUtils.CToF_StrD(
                    binding.lnTargetTemperature.getValue(
                        TAG_TARGET_TEMP
                    ).toDouble()
                )
            )

        }

        // Snapshot at touch start, used on release to detect an unchanged value and to roll back a
        // failed command.
        binding.lnTargetTemperature.setOnStartTrackingTouch {
            recordTempProgress = binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP)
            recordTempStr = binding.lnTargetTemperature.getValueText()
        }
        binding.lnTargetTemperature.setOnStopTrackingTouch {
            // A drag that ends on the starting value sends no command.
            if (binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP) == recordTempProgress) return@setOnStopTrackingTouch

            val controlMap = HashMap<String, String>()
            // Sent as a whole-degree string, e.g. 22.6 becomes "23".
            controlMap["temperatureControl"] =
                binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP).roundToInt().toString()

            control(controlMap, object : MyCallBack {
                override fun onSuccess() {
                }

                // Restores the value captured at touch start, so the bar does not show a
                // temperature the device rejected.
                override fun onFailure() {
                    binding.lnTargetTemperature.setValue(
                        recordTempProgress,
                        TAG_TARGET_TEMP
                    )
                }
            })

        }

    }


    /**
     * Result of a control command; onFailure lets the caller undo its optimistic UI change.
     */
    interface MyCallBack {
        fun onSuccess()
        fun onFailure()
    }

    companion object {
        private const val TAG_FAN_SPEED = "fan_speed"
        private const val TAG_H_ANGLE = "h_angle"
        private const val TAG_TARGET_TEMP = "target_temp"
        private const val TAG_V_ANGLE = "v_angle"
    }

}
