/*
 * Drives the control screen for one heat pump: it fetches the device status through GreeImpl,
 * parses it into greeDevice and redraws the views from that object. The redraw path is queryInfo,
 * then judgeDataGet and checkInfoQuery, then setCommonUI, and then exactly one of setOnUI,
 * setOffUI or setOffLineUI. User actions on buttons and seekbars build a key/value map that
 * control sends to the device; most callbacks then call queryInfo again, so the screen follows the
 * device's reported state rather than local guesses. indoorClickType, fanSpeedType and the two
 * sweep types are shared state that several methods read. A 60-second timer, restarted on resume
 * and after every command, keeps polling in the background of the visible screen.
 */
package com.sydelio.millheater.activity.device.aircondition

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.FanSpeedType
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.IndoorClickType
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.SweepType
import com.sydelio.millheater.activity.device.common.setting.SelectRoomActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.data.greenDaoBean.GreeAirData
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.TimerUtil
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget
import kotlin.math.roundToInt

/**
 * Screen for a heat pump device. The device state lives in greeDevice, and setCommonUI redraws the
 * views from it. It loads the device status on every resume and keeps a local database copy to
 * fall back on while the device is offline.
 */
@SuppressLint("SetTextI18n")
class HeatPumpActivity : BaseDeviceActivity() {

    /**
     * Used for the local database copy: assembling and saving rows, and choosing a stored row when
     * the device reports offline.
     */
    private var airConditionPresenter: AirConditionPresenter? = null
    /**
     * Current operating mode as parsed in setCommonUI or set by a mode button; it decides the
     * target temperature range, which mode button is highlighted and whether boost and silent are
     * allowed.
     */
    private var indoorClickType: AirConditionPresenter.IndoorClickType? = null
    /**
     * Fan-speed mode (auto, manual or silent) that changeFanSpeedType uses to pick the highlighted
     * fan button.
     */
    private var fanSpeedType: AirConditionPresenter.FanSpeedType? = null
    /**
     * Vertical and horizontal sweep states that changeSweepType reads to choose the label and icon
     * for each axis.
     */
    private var sweepTypeV: AirConditionPresenter.SweepType? = null
    private var sweepTypeH: AirConditionPresenter.SweepType? = null

    /**
     * Last parsed status response; it is null before the first query and after a failed one, and
     * most UI methods dereference it with !!.
     */
    private var greeDevice: GreeDevice? = null
    /**
     * Lowest target temperature outside heating mode; the target seekbar spans this value up to
     * 30.
     */
    private val coldMin = 16
    /**
     * Lowest target temperature in heating mode, so heating allows 8 to 30.
     */
    private val heatMin = 8
    /**
     * Set from isIndependent in each status response, and flipped after a successful
     * changeIndependentMode call.
     */
    private var isIdenpentControl = false //独立控制开关

    /**
     * Seekbar positions for the sweep states: vertical runs 0 (off) to 6 (auto), horizontal runs 1
     * (off) to 7 (auto), and the positions between them are manual angles.
     */
    private var sweep_off_v = 0
    private val sweep_auto_v = 6
    /**
     * The horizontal range is shifted up by one, so manual horizontal positions 2 to 6 are sent as
     * a1 to a5.
     */
    private val sweep_off_h = 1
    private val sweep_auto_h = 7
    private var vFromUser = false
    private var greeImpl: GreeImpl? = null
    /**
     * False while a status query is in flight; both query callbacks set it true before
     * checkInfoQuery runs.
     */
    private var queryAirConditionData = false

    /**
     * Values captured when a drag starts, so that on release the handler can skip unchanged values
     * and restore on failure.
     */
    var recordTempProgress = 0f
    var recordTempStr: String? = null
    /**
     * Last vertical sweep position that is known; it is refreshed after each drag and after each
     * status redraw.
     */
    private var recordSweepVProgress = 0
    private var recordSweepHProgress = 0
    private var recordSweepHStr: String? = null
    var recordSpeedProgress = 0
    var recordSpeedStr: String? = null
    /**
     * Whether the extra-mode panel is expanded; toggled by the mode header.
     */
    private var moreVisiable = false
    /**
     * Power state string from the last online status; deviceOnClick sends the opposite.
     */
    private var currentPowerStr: String? = null
    private val REQ_CODE_DELETE = 1
    private var mTempUnit = 0
    private var isOpen = false

    /**
     * Scaled device images, decoded once and cached by setVariableImage.
     */
    private var airOff: Bitmap? = null
    private var airCool: Bitmap? = null
    private var airHeat: Bitmap? = null
    private var airSupply: Bitmap? = null
    lateinit var binding: com.sydelio.millheater.databinding.ActivityHeatPumpBinding


    /**
     * The view is inflated through view binding, and init then wires up the controls; the first
     * status query waits for onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.sydelio.millheater.databinding.ActivityHeatPumpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Builds the static UI and default seekbar states. The presenter and greeImpl are created
     * here, so they exist before onResume starts the first query.
     */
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
        // The target seekbar starts with the non-heating range of 16 to 30 and the value 16, until
        // a status response arrives.
        initTargetTemperature(coldMin)
        initSweepV()
        initSweepH()
        initFanSpeedSeek()
        setVariableImage(false)
        greeImpl = GreeImpl()
        changeModeShowMore(false)
        // The power button starts selected; the first redraw replaces this through setOnUI or
        // setOffUI.
        binding.airOpenClose.isSelected = true
        binding.seekbarFanSpeed.setTitle(getString(R.string.heatpump_speed))
        binding.seekbarAirHAngle.setTitle("")

    }

    /**
     * Sets the fixed icon and texts of the independent-control row; the toggle's checked state is
     * set later from the device state.
     */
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
        // All four bitmaps are decoded and scaled together, and only while none of them is cached,
        // so later calls just swap the displayed image.
        if (airCool == null && airOff == null && airHeat == null && airSupply == null) {
            val heat = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_conditon_heat)
            val supply = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_condition_supply)
            val cool = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_conditon_cool)
            val off = BitmapFactory.decodeResource(resources, com.sydelio.millheater.R.drawable.air_conditon_off)
            // The scale ratio is the pixel size of 207 dp divided by the cooling image height. For
            // example, at a density where 207 dp is 414 px and the image is 414 px tall, the ratio
            // is 1.0, and it is passed for both axes.
            val width = AppUtils.dip2px(MyApplication.Companion.context, 207f).toFloat()
            val height = width * 1.0f / cool.height
            airCool = AppUtils.scaleBitmap(cool, height, height)
            airOff = AppUtils.scaleBitmap(off, height, height)
            airHeat = AppUtils.scaleBitmap(heat, height, height)
            airSupply = AppUtils.scaleBitmap(supply, height, height)
        }
        // Only the cooling and off images are displayed: true means the device is running.
        binding.imgVariablePosition.setImageBitmap(if (status) airCool else airOff)
    }

    /**
     * Reads the device id extra from the launching intent; the result is null when the extra is
     * absent.
     */
    fun gainDeviceId(): String? {
        return intent.getStringExtra("deviceId")
    }

    /**
     * The Gree id extra is required: queryInfo and the database calls unwrap it with !!, so the
     * screen cannot start its first query without it.
     */
    fun gainGreeDeviceId(): String? {
        return intent.getStringExtra("greeDeviceId")
    }

    /**
     * Switches the target seekbar range when the mode changes. The seekbar is re-initialised only
     * when its current minimum differs from the one the new mode needs.
     */
    private fun updateTargetTemp(coolToHot: Boolean) {
        if (coolToHot) {
            // Entering heating from a 16-based range widens it to 8..30, and the current value
            // stays as it is.
            if (binding.lnTargetTemperature.getMin() == coldMin) {
                binding.lnTargetTemperature.initSeekbar(
                    30f, heatMin, 1f, TAG_TARGET_TEMP, R.dimen.dp_31, 1
                )
            }
        } else {
            if (binding.lnTargetTemperature.getMin() == heatMin) {
                // Leaving heating clamps a low value before narrowing the range. For example, a
                // target of 10 becomes 16, and its text is refreshed, and only then does the range
                // become 16..30.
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

    /**
     * Initialises the target temperature seekbar with the range min..30 in steps of 1 and its drag
     * listeners. The listeners send the new value to the device only when a drag ends on a changed
     * value.
     */
    private fun initTargetTemperature(min: Int) {
        binding.lnTargetTemperature.initSeekbar(
            30f, min, 1f, TAG_TARGET_TEMP, R.dimen.dp_31, 1
                          )
        binding.lnTargetTemperature.setValue(min, TAG_TARGET_TEMP)
        binding.lnTargetTemperature.setTextValue(TemperatureUnitUtils.getTemperatureUnitAir())
        binding.lnTargetTemperature.setUnit(TemperatureUnitUtils.getTemperatureUnitAir(), null)
        binding.tempUnit.text=TemperatureUnitUtils.getTemperatureUnitAir()
        // While the user drags, the label shows the seekbar value formatted through
        // TemperatureUnitUtils.CToF_StrD.
        binding.lnTargetTemperature.setOnProgressChanged {
            binding.lnTargetTemperature.setTextValue(
                TemperatureUnitUtils.CToF_StrD(
                    binding.lnTargetTemperature.getValue(
                        TAG_TARGET_TEMP
                    ).toDouble()
                )
            )

        }

        // The value and text are captured at drag start so that release can compare against them
        // and failure can roll back.
        binding.lnTargetTemperature.setOnStartTrackingTouch {
            recordTempProgress = binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP)
            recordTempStr = binding.lnTargetTemperature.getValueText()
        }
        binding.lnTargetTemperature.setOnStopTrackingTouch {
            // Releasing on the same value sends nothing.
            if (binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP) == recordTempProgress) return@setOnStopTrackingTouch

            val controlMap = HashMap<String, String>()
            // The value is rounded before sending. For example, 22.6 becomes "23".
            controlMap["temperatureControl"] =
                binding.lnTargetTemperature.getValue(TAG_TARGET_TEMP).roundToInt().toString()

            control(controlMap, object : MyCallBack {
                override fun onSuccess() {
                }

                // On failure only the seekbar value is put back to the value recorded at drag
                // start.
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
     * Public accessors for the sweep boundary positions described at the fields above.
     */
    fun getSweep_off_v() = sweep_off_v
    fun getSweep_auto_v() = sweep_auto_v
    fun getSweep_off_h() = sweep_off_h
    fun getSweep_auto_h() = sweep_auto_h

    /**
     * Maps a manual vertical position of 1 to 5 to its icon; other values leave the current icon
     * unchanged. The code string is used only in the log line.
     */
    private fun setImageSweepV(ex: Int, code: String) {
        ILog.p(code + " setImageSweepV " + ex)
        when (ex) {
            1 -> {
                binding.imgV.setImageResource(R.drawable.vector_1)
            }

            2 -> {
                binding.imgV.setImageResource(R.drawable.vector_2)
            }

            3 -> {
                binding.imgV.setImageResource(R.drawable.vector_3)
            }

            4 -> {
                binding.imgV.setImageResource(R.drawable.vector_4)
            }

            5 -> {
                binding.imgV.setImageResource(R.drawable.vector_5)
            }
        }
    }

    /**
     * Same mapping for the horizontal axis. Callers pass the seekbar value minus one, so
     * horizontal positions 2 to 6 arrive here as 1 to 5.
     */
    private fun setImageSweepH(ex: Int, code: String) {
        ILog.p(code + " setImageSweepH " + ex)
        when (ex) {
            1 -> {
                binding.imgH.setImageResource(R.drawable.vector_h_1)
            }

            2 -> {
                binding.imgH.setImageResource(R.drawable.vector_h_2)
            }

            3 -> {
                binding.imgH.setImageResource(R.drawable.vector_h_3)
            }

            4 -> {
                binding.imgH.setImageResource(R.drawable.vector_h_4)
            }

            5 -> {
                binding.imgH.setImageResource(R.drawable.vector_h_5)
            }
        }
    }

    /**
     * Configures the fan-speed seekbar for the current mode. The extra boost step and its labels
     * appear only in cooling and heating. The method re-registers the listeners and resets the
     * value to 1 each time, so setCommonUI calls it before applying the reported speed.
     */
    private fun initFanSpeedSeek() {
        val canSet = canSetStrongAndSilent()
        if (canSet) {
            binding.tvBoost.visibility = View.VISIBLE
            binding.airConditionBoost.visibility = View.VISIBLE
        } else {
            binding.tvBoost.visibility = View.GONE
            binding.airConditionBoost.visibility = View.GONE
        }
        // Cooling and heating get six steps, where step 6 means boost; other modes get five plain
        // speeds.
        val max = if (canSetStrongAndSilent()) {
            6
        } else {
            5
        }
        // The seekbar starts at speed 1 with the label "1"; a later status redraw overwrites both.
        binding.seekbarFanSpeed.initSeekbar(max, 1f, 1f, "fan_speed", R.dimen.dp_31, 1)
        binding.seekbarFanSpeed.setValue(1.0, "fan_speed")
        binding.seekbarFanSpeed.setTextValue("1")

        // While dragging, the label shows the rounded step number.
        binding.seekbarFanSpeed.setOnProgressChanged {
            binding.seekbarFanSpeed.setTextValue(
                binding.seekbarFanSpeed.getValue("fan_speed").roundToInt().toString()
            )
        }
        binding.seekbarFanSpeed.setOnStartTrackingTouch {
            recordSpeedProgress = binding.seekbarFanSpeed.getValue("fan_speed").toInt()
            recordSpeedStr = binding.seekbarFanSpeed.getValueText()
        }
        // When strong mode is supported, the last step of the seekbar turns it on instead of a speed.
        binding.seekbarFanSpeed.setOnStopTrackingTouch {
            // A release on the position recorded at drag start sends nothing. A changed position
            // becomes either a speed command or a boost command.
            if (binding.seekbarFanSpeed.getValue("fan_speed").toInt() != recordSpeedProgress) {
                val curProgress = binding.seekbarFanSpeed.getValue("fan_speed").toInt()
                val maxProgress = binding.seekbarFanSpeed.getMax()
                val map = HashMap<String, String>()
                if (canSetStrongAndSilent()) {
                    // For example, in cooling with max 6, releasing at 4 sends speed "s4" with
                    // quiet and strong off, and releasing at 6 sends strong on and quiet off
                    // without a speed.
                    if (curProgress < maxProgress) {
                        map["speedControl"] = "s$curProgress"
                        map["quietControl"] = "off"
                        map["strongControl"] = "off"
                        control(map, object : MyCallBack {
                            override fun onSuccess() {
                                ILog.p("onSuccess ")
                                binding.seekbarFanSpeed.setTextValue("$curProgress")
                            }

                            override fun onFailure() {
                                ILog.p("onFailure ")
                            }
                        })
                    } else {
                        map["strongControl"] = "on"
                        map["quietControl"] = "off"
                        control(map, object : MyCallBack {
                            override fun onSuccess() {
                                ILog.p("onSuccess ")
                            }

                            override fun onFailure() {
                                ILog.p("onFailure ")
                            }
                        })
                    }
                } else {
                    // Modes without boost always send a plain speed and switch quiet and strong
                    // off. The label is updated only after the device confirms.
                    map["speedControl"] = "s$curProgress"
                    map["quietControl"] = "off"
                    map["strongControl"] = "off"
                    control(map, object : MyCallBack {
                        override fun onSuccess() {
                            ILog.p("onSuccess ")
                            binding.seekbarFanSpeed.setTextValue("$curProgress")
                        }

                        override fun onFailure() {
                            ILog.p("onFailure ")
                        }
                    })
                }
            }
        }
    }

    //垂直方向扫风
    private fun initSweepV() {
        // The vertical seekbar spans 0..6 and starts at 0, which is the off position.
        binding.seekbarAirVAngle.apply {
            initSeekbar(6f, 0f, 1f, "v_angle", R.dimen.dp_19, 1)
            setValue(0.0, "v_angle")
        }
        // The initial label is the seekbar value plus one; the first status redraw replaces it.
        binding.airConditionVAngel.text =
            (binding.seekbarAirVAngle.getValue("v_angle") + 1).toString()

        binding.seekbarAirVAngle.run {
            // Down and move events stop the enclosing scroll view from taking over the drag, and
            // up or cancel hands scrolling back to it.
            onTouch = { motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        this@HeatPumpActivity.binding.rootScroll.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        this@HeatPumpActivity.binding.rootScroll.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        this@HeatPumpActivity.binding.rootScroll.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        this@HeatPumpActivity.binding.rootScroll.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Each step during a drag turns the position into a sweep type and redraws only the
            // vertical label and icon (set 1). Only manual positions show the raw number.
            onProgressChanged = {
                val progress = this@HeatPumpActivity.binding.seekbarAirVAngle.getValue("v_angle").toInt()
                when (progress) {
                    sweep_off_v -> {
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_off
                    }
                    sweep_auto_v -> {
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_auto
                    }
                    else -> {
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_manual
                        this@HeatPumpActivity.binding.airConditionVAngel.text = progress.toString()
                    }
                }
                changeSweepType("seekbar_air_v_angle onProgress", 1)
            }

            // On release the dashed-position hints are hidden and a command is sent only if the
            // position differs from the last known one.
            onStopTrackingTouch = {
                //取消定位提示框
                this@HeatPumpActivity.binding.variablePositionBottom.visibility = View.INVISIBLE
                val progress = this@HeatPumpActivity.binding.seekbarAirVAngle.getValue("v_angle").toInt()
                this@HeatPumpActivity.binding.variableTvLayout.visibility = View.INVISIBLE
                if (progress != recordSweepVProgress) {
                    when (progress) {
                        sweep_off_v -> {
                            val controlMap = hashMapOf(Pair("swingUdControl", "off"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                        sweep_auto_v -> {
                            val controlMap = hashMapOf(Pair("swingUdControl", "on"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                        else -> {
                            // Manual positions are sent with an "a" prefix. For example, position
                            // 3 becomes "a3".
                            val controlMap =
                                hashMapOf(Pair("swingUdControl", "a$progress"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                    }
                }
                recordSweepVProgress =
                    this@HeatPumpActivity.binding.seekbarAirVAngle.getValue("v_angle").toInt()
            }
            // Shows the position hint while dragging; unlike the horizontal seekbar, nothing is
            // recorded here.
            onStartTrackingTouch = {
                this@HeatPumpActivity.binding.variableTvLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns a reported swing tag into a seekbar step. It drops a leading "a"; an empty rest gives
     * 1, and values above 6 are mapped back by subtracting 5. For example, "a3" gives 3, "a8"
     * gives 3 and "a" gives 1. A non-numeric rest throws from toInt.
     */
    private fun gainSweepDegreeByTag(tag: String): Int {
        var str = tag
        if (str.contains("a"))
            str = str.substring("a".length)
        if (TextUtils.isEmpty(str))
            return 1
        val int = str.toInt()
        // The range values 6 to 10 share the step of their middle angle. For example, 7 gives 2
        // and 10 gives 5.
        if (int > 6) {
            return int - 5
        }
        return int
    }

    /**
     * Builds the angle label for a swing tag: single angles below 6 are shown as their number, and
     * the values 6 to 10 are shown as the angle range they cover. For example, "a4" gives "4" and
     * "a9" gives "1-4".
     */
    private fun gainSweepStrByTag(tag: String): String {
        var str = tag
        if (str.contains("a"))
            str = str.substring("a".length)
        val int = str.toInt()
        if (int < 6) {
            return str
        }
        when (str) {
            "6" -> {
                return "3-5"
            }
            "7" -> {
                return "2-5"
            }
            "8" -> {
                return "2-4"
            }
            "9" -> {
                return "1-4"
            }
            "10" -> {
                return "1-3"
            }
        }
        // Values of 11 and above get an empty label.
        return ""
    }


    //水平方向扫风
    private fun initSweepH() {
        // The horizontal seekbar spans 1..7 and starts at 2, which is the first manual angle.
        binding.seekbarAirHAngle.apply {
            initSeekbar(7f, 1f, 1f, "h_angle", R.dimen.dp_19, 1, true)
            setValue(2.0, "h_angle")
        }

        // The initial label is the value plus one, replaced on the first status redraw; the unit
        // label is also set here.
        binding.airConditionHAngel.text =
            (binding.seekbarAirHAngle.getValue("h_angle") + 1).toString()
        binding.tempUnit.text = TemperatureUnitUtils.getTemperatureUnitAir()

        binding.seekbarAirHAngle.run {
            // The position is mapped to a sweep type; manual positions display value minus one, so
            // positions 2 to 6 read as 1 to 5. Only the horizontal axis is redrawn (set 2).
            setOnProgressChanged {
                when (this@HeatPumpActivity.binding.seekbarAirHAngle.getValue("h_angle").toInt()) {
                    sweep_off_h -> {
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_off
                    }
                    sweep_auto_h -> {
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_auto
                    }
                    else -> {
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_manual
                        this@HeatPumpActivity.binding.airConditionHAngel.text =
                            (this@HeatPumpActivity.binding.seekbarAirHAngle.getValue("h_angle") - 1).toString()
                    }
                }
                changeSweepType("seekbar_air_h_angle fromUser", 2)
            }
            // The label and position are captured so that release can tell whether anything
            // changed.
            setOnStartTrackingTouch {
                this@HeatPumpActivity.binding.variablePositionBottom.visibility = View.VISIBLE
                recordSweepHStr = this@HeatPumpActivity.binding.airConditionHAngel.text.toString()
                recordSweepHProgress =
                    this@HeatPumpActivity.binding.seekbarAirHAngle.getValue("h_angle").toInt()
            }

            // On release the hint is hidden, and a changed position sends off, on (auto) or a
            // manual angle.
            setOnStopTrackingTouch {
                this@HeatPumpActivity.binding.variablePositionBottom.visibility = View.INVISIBLE
                val progress = this@HeatPumpActivity.binding.seekbarAirHAngle.getValue("h_angle").toInt()
                if (progress != recordSweepHProgress) {
                    when (progress) {
                        sweep_off_h -> {
                            val controlMap = hashMapOf(Pair("swingLrControl", "off"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                        sweep_auto_h -> {
                            val controlMap = hashMapOf(Pair("swingLrControl", "on"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                        else -> {
                            // The seekbar offset of one is removed before sending. For example,
                            // position 4 sends "a3".
                            val controlMap =
                                hashMapOf(Pair("swingLrControl", "a${progress - 1}"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * A RESULT_OK from the settings screen under the delete request code closes this screen as
     * well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_DELETE) {
            finish()

        }
    }

    /**
     * True only in heating mode when the target temperature is below coldMin (16).
     */
    private fun isTempNeedChangeTarget16(): Boolean =
        indoorClickType == AirConditionPresenter.IndoorClickType.heating && binding.lnTargetTemperature.getValue("target_temp") < coldMin

    /**
     * Wires every click handler. Most handlers send a command through control and then call
     * queryInfo(true) on both success and failure, so the screen redraws from the state the device
     * reports.
     */
    private fun initListeners() {
        binding.lnBack.setOnClickListener { finish() }
        // Opens room selection, passing the current house and room from AirCondtionConstant. Null
        // values are replaced by empty strings, and the third flag is true only when a room id is
        // set.
        binding.clRoom.setOnClickListener {
            val intent = Intent(this, SelectRoomActivity::class.java)
            intent.putExtras(SelectRoomActivity.getBundle(
                AirCondtionConstant.currentHouseId ?: "",
                false,
                !(TextUtils.isEmpty(AirCondtionConstant.currentRoomId) || AirCondtionConstant.currentRoomId == null),
                AirCondtionConstant.currentRoomName ?: "",
                AirCondtionConstant.currentRoomId ?: "",
                this.intent.getStringExtra("greeDeviceId") ?: "",
                Permissions.canCreatRoom(this),
                true,
                AirCondtionConstant.currentHouseName ?: "",
            ))
            startActivity(intent)
        }
        // Requests the opposite of the current independent-control flag; the flag and the views
        // change only after the server confirms.
        binding.controlDeviceIndividually.toggle.setOnClickListener {
            setIdcControl(!isIdenpentControl)
        }//独立控制 不是房间温度

        // Expands or collapses the extra-mode panel.
        binding.layoutChangeMode.setOnClickListener { changeModeShowMore(moreVisiable.not()) }

        // 设置
        binding.settings.setOnClickListener {
            val intent = Intent(this, HeatPumpSettingsActivity::class.java)
            // The launching intent's extras are copied as a whole with !!, and the MAC address,
            // custom name and Gree id are added; empty strings replace a missing device.
            intent.putExtras(this.intent.extras!!)
            intent.putExtra("physicalDeviceId", greeDevice?.macAddress ?: "")
            intent.putExtra("deviceName", greeDevice?.customName ?: "")
            intent.putExtra("greeId", gainGreeDeviceId())

            // The settings screen is started for a result under REQ_CODE_DELETE, which is 1.
            startActivityForResult(intent, REQ_CODE_DELETE)
        }

        // 显示灯
        binding.ckDisplayLight.setOnClickListener {
            // The light button flips its own selection first, and the command sends the new state;
            // the re-query then corrects the button if the device disagrees.
            binding.ckDisplayLight.isSelected = binding.ckDisplayLight.isSelected.not()

            val controlMap: HashMap<String, String> = hashMapOf()
            controlMap["lightControl"] = if (binding.ckDisplayLight.isSelected) "on" else "off"
            control(controlMap, object : MyCallBack {
                override fun onSuccess() {
                    queryInfo(true)
                }

                override fun onFailure() {
                    queryInfo(true)
                }
            })
        }

        // Dehumidification also switches quiet and strong off and, when needed, raises a low
        // heating target to 16.
        binding.lnCDehumidification.setOnClickListener {
            if (indoorClickType != AirConditionPresenter.IndoorClickType.dry) {
                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["modeControl"] = "dry"
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"

                // This check must run before indoorClickType changes, because it only fires while
                // the mode is still heating.
                if (isTempNeedChangeTarget16()) {
                    controlMap["temperatureControl"] = coldMin.toString()
                }
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })

            }
        }

        // The power button and the off-state turn-on button share one toggle action.
        binding.airOpenClose.setOnClickListener {
            deviceOnClick()
        }

        binding.settingTurnOn.setOnClickListener {
            deviceOnClick()
        }

        // 自动风
        binding.lnFanSpeedAuto.setOnClickListener {
            // The fan selection is updated locally and redrawn before the command goes out, so the
            // highlight moves at once.
            if (fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_auto) {
                fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_auto
                changeFanSpeedType()

                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["speedControl"] = "auto"
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }

        // 手动风
        binding.lnFanSpeedManual.setOnClickListener {
            // Switching to manual always starts at speed "s1".
            if (fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_manual) {
                fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_manual
                changeFanSpeedType()

                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["speedControl"] = "s1"
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }

        // 静音风
        binding.lnFanSpeedSilent.setOnClickListener {
            // Silent is accepted only in cooling or heating; in other modes the click does
            // nothing.
            if (canSetStrongAndSilent() && fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_slient) {
                fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_slient
                changeFanSpeedType()

                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["quietControl"] = "on"
                controlMap["strongControl"] = "off"
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }

        // 自动
        binding.lnCAuto.setOnClickListener {
            // Each mode button acts only when it is not already the active mode.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.auto) {
                // changeIndoorType runs here while indoorClickType still holds the previous mode;
                // the redraw for the new mode comes from queryInfo after the command returns.
                changeIndoorType()

                val controlMap: HashMap<String, String> = hashMapOf()

                controlMap["modeControl"] = "auto"
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"

                if (isTempNeedChangeTarget16()) {
                    controlMap["temperatureControl"] = coldMin.toString()
                }

                // The mode is recorded locally after the target check, so isTempNeedChangeTarget16
                // still sees the previous mode.
                indoorClickType = AirConditionPresenter.IndoorClickType.auto
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }

        // 制冷
        binding.lnCCooling.setOnClickListener {
            // Cooling leaves quiet and strong untouched, since both stay allowed in cooling.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.cooling) {
                changeIndoorType()
                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["modeControl"] = "cool"

                if (isTempNeedChangeTarget16()) {
                    controlMap["temperatureControl"] = coldMin.toString()
                }

                indoorClickType = AirConditionPresenter.IndoorClickType.cooling
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }

        // 制热
        binding.lnCHeating.setOnClickListener {
            // Heating needs no target adjustment, because its range of 8..30 contains every value
            // of the cold range.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.heating) {
                changeIndoorType()

                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["modeControl"] = "heat"
                indoorClickType = AirConditionPresenter.IndoorClickType.heating
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }

        // 送风
        binding.lnCAirSupply.setOnClickListener {
            // Fan-only mode switches quiet and strong off and raises a low heating target to 16,
            // like auto and dry.
            if (indoorClickType != AirConditionPresenter.IndoorClickType.air_supply) {
                changeIndoorType()

                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["modeControl"] = "fan"
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"

                if (isTempNeedChangeTarget16()) {
                    controlMap["temperatureControl"] = coldMin.toString()
                }

                indoorClickType = AirConditionPresenter.IndoorClickType.air_supply
                control(controlMap, object : MyCallBack {
                    override fun onSuccess() {
                        queryInfo(true)
                    }

                    override fun onFailure() {
                        queryInfo(true)
                    }
                })
            }
        }
    }

    /**
     * Sends the opposite of the last reported power state.
     */
    private fun deviceOnClick() {
        val controlMap: HashMap<String, String> = hashMapOf()

        // Any value other than "on", including null before the first online status, results in
        // "on" being sent.
        val action = if (currentPowerStr == "on") {
            "off"
        } else {
            "on"
        }
        controlMap["powControl"] = action

        control(controlMap, object : MyCallBack {
            override fun onSuccess() {
                queryInfo(true)
            }

            override fun onFailure() {
                queryInfo(true)
            }
        })

    }

    /**
     * Switches independent control on the server through the pump's Gree device id.
     */
    private fun setIdcControl(isIndependent: Boolean) {
        // Without pump data or a device id there is nothing to address, so the call is skipped and
        // no dialog is shown.
        if (greeDevice?.pumpAdditionalItems == null || greeDevice!!.pumpAdditionalItems.greeDeviceId == null) {
            return
        }
        progressDialog.show()
        greeImpl!!.changeIndependentMode(greeDevice!!.pumpAdditionalItems.greeDeviceId,
            isIndependent,
            object : GreeImpl.CommonCallback {
                override fun onSuccess(data: String?, type: String?) {
                    progressDialog.dismiss()
                    // The local flag is flipped rather than set to the argument, and the views
                    // follow the new flag: the seekbar, the mode buttons and the room tip change
                    // together.
                    isIdenpentControl = !isIdenpentControl
                    if (isIdenpentControl) {
                        binding.controlDeviceIndividually.toggle.isChecked = true
                        setControlIndividuallyIcon(true)

                        setModeIndependenceAbleState(true, R.drawable.shape_air_option_line)
                        // When control becomes independent, the current room id is stored in
                        // IndividuallyPrefs.
                        IndividuallyPrefs.putAsk(this@HeatPumpActivity,
                            AirCondtionConstant.currentRoomId)
                        binding.lnTargetTemperature.showSeekbar()//显示seekbar 和独立
                        binding.roomtip.visibility = View.GONE

                        binding.lnOptionOutMore.visibility = View.VISIBLE
                    } else {
                        setModeIndependenceAbleState(false, R.drawable.shape_air_option_line_gray)
                        binding.controlDeviceIndividually.toggle.isChecked = false
                        setControlIndividuallyIcon(false)
                        binding.lnTargetTemperature.hideSeekbar()//不显示seekbar并跟随房间温度
                        binding.roomtip.visibility = View.VISIBLE

                        binding.lnOptionOutMore.visibility = View.GONE
                    }
                }

                // On failure only the dialog is closed; the flag and the views stay unchanged.
                override fun onFailure(message: String?, type: String?) {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Runs after each query callback: it closes the dialog, redraws the common state and then
     * picks the online, on, off or offline layout.
     */
    private fun checkInfoQuery() {//查询信息完成后的处理
        if (queryAirConditionData) {
            progressDialog.dismiss()
            setCommonUI()
            // When the query failed, greeDevice is null, so only the room section of setCommonUI
            // is redrawn and the last on, off or offline layout stays.
            greeDevice?.let {
                if (isOnLine(it)) {
                    currentPowerStr = greeDevice!!.pumpAdditionalItems.state.pow
                    if (isOpen(greeDevice!!)) {
                        setOnUI()
                    } else {
                        setOffUI()
                    }
                } else {
                    setOffLineUI()
                }
            }
        }
    }

    /**
     * more mode
     */
    private fun changeModeShowMore(isShowMoreMode: Boolean) {
        // Stores the expanded state and flips the panel visibility and the chevron icon together.
        moreVisiable = isShowMoreMode
        binding.lnOptionMore.visibility = if (isShowMoreMode) View.VISIBLE else View.GONE
        binding.selectModeIcon.setImageDrawable(resources.getDrawable(if (isShowMoreMode) R.drawable.chevron_up else R.drawable.chevron_down))
    }

    // Reads the device state and updates the mode, temperature, fan speed,
    // sweep angle and room information views.
    private fun setCommonUI() {
        // The unit label is refreshed on every redraw. All device-state views below need
        // greeDevice, its pump data and its state to be non-null.
        binding.tempUnit.text = TemperatureUnitUtils.getTemperatureUnitAir()

        if (null != greeDevice) {
            if (null != greeDevice!!.pumpAdditionalItems) {
                val state = greeDevice!!.pumpAdditionalItems.state
                if (state != null) {
                    if (!TextUtils.isEmpty(state.indoorTem)) {
                        val tem = state.indoorTem.toDouble()
                        binding.temperatureTv.text = TemperatureUnitUtils.CToF_StrD(tem)
                    } else {
                        binding.temperatureTv.text = "--.-"
                    }
                    // The reported mode sets indoorClickType, the mode label and the extra-mode
                    // header. An unknown mode keeps the previous type.
                    val mode = state.mode
                    binding.lnCDehumidification.setSelected(mode == "dry")
                    when (mode) {
                        "heat" -> {
                            indoorClickType = IndoorClickType.heating
                            binding.modeValue.text = resources
                                .getString(R.string.heatpump_heating_c)
                            binding.selectMode.text = resources
                                .getString(R.string.heatpump_additional_modes)
                        }

                        "cool" -> {
                            indoorClickType = IndoorClickType.cooling
                            binding.modeValue.text = resources
                                .getString(R.string.heatpump_cooling_c)
                            binding.selectMode.text = resources
                                .getString(R.string.heatpump_additional_modes)
                        }

                        "auto" -> {
                            indoorClickType = IndoorClickType.auto
                            binding.modeValue.text = resources
                                .getString(R.string.heatpump_auto_c)
                            binding.selectMode.text = resources
                                .getString(R.string.air_purifier_auto)
                        }

                        "dry" -> {
                            indoorClickType = IndoorClickType.dry
                            binding.modeValue.text = resources
                                .getString(R.string.heatpump_dehumidification_c)
                            binding.selectMode.text = resources
                                .getString(R.string.heatpump_dehumidification)
                        }

                        "fan" -> {
                            indoorClickType = IndoorClickType.air_supply
                            binding.modeValue.text = resources
                                .getString(R.string.heatpump_air_supply_c)
                            binding.selectMode.text = resources
                                .getString(R.string.heatpump_air_supply)
                        }
                    }
                    // initFanSpeedSeek runs after the mode is known, so the step count is right,
                    // and before the speed is applied, since it resets the value to 1.
                    initFanSpeedSeek()
                    // Redraws the mode buttons and adjusts the target range for the mode parsed
                    // just now.
                    changeIndoorType()
                    val temperature = state.temperature
                    if (!TextUtils.isEmpty(temperature)) {
                        val fan_temperature = Pub.parseDouble(temperature)
                        // In auto mode the target seekbar is hidden, so only its text is updated.
                        // The value is truncated, so 22.5 becomes 22.
                        if (mode != "auto") {
                            binding.lnTargetTemperature.setValue(
                                fan_temperature.toInt(),
                                "target_temp"
                            )
                        }
                        binding.lnTargetTemperature.setTextValue(
                            TemperatureUnitUtils.CToF_StrD(
                                fan_temperature.toInt().toDouble()
                            )
                        )
                    }


                    //=====风速
                    val speed = state.speed
                    // The fan controls are reset to their visible, enabled form before one of the
                    // speed cases is applied.
                    if (!TextUtils.isEmpty(speed)) {
                        binding.seekbarFanSpeed.showTvValue()
                        binding.seekbarFanSpeed.hideSilentIcon()
                        binding.seekbarFanSpeed.showSeekbar()
                        binding.seekbarFanSpeed.setIsEnabled(true)
                        // Strong takes priority and is shown as manual step 6, the boost position.
                        if (state.strong == "on") {
                            fanSpeedType = FanSpeedType.fanSpeed_manual
                            binding.seekbarFanSpeed.setTextValue("6")
                            binding.seekbarFanSpeed.setValue(
                                "6".toDouble(),
                                "fan_speed"
                            )
                        } else if ("on" == state.quiet) {
                            // Quiet is shown as step 1 with the seekbar hidden; outside dry mode a
                            // silent icon replaces the number.
                            fanSpeedType = FanSpeedType.fanSpeed_slient
                            binding.seekbarFanSpeed.setTextValue("1")
                            binding.seekbarFanSpeed.hideSeekbar()
                            if (mode != "dry") {
                                binding.seekbarFanSpeed.showSilentIcon()
                                binding.seekbarFanSpeed.hideTvValue()
                            }
                            binding.seekbarFanSpeed.setValue(
                                "1".toDouble(),
                                "fan_speed"
                            )
                        } else if ("auto" == speed) {
                            // Auto speed is shown as value 0 with an "auto" text and the seekbar
                            // hidden.
                            fanSpeedType = FanSpeedType.fanSpeed_auto
                            binding.seekbarFanSpeed.setTextValue(
                                getString(R.string.air_purifier_auto)
                            )
                            binding.seekbarFanSpeed.setValue(
                                0.0,
                                "fan_speed"
                            )
                            binding.seekbarFanSpeed.hideSeekbar()
                        } else {
                            // Manual speeds carry an "s" prefix. For example, "s3" sets the label
                            // and value to 3, except in dry mode, where the value stays as it is.
                            if (speed.contains("s")) {
                                fanSpeedType = FanSpeedType.fanSpeed_manual
                                val temp = speed.substring(1)
                                if (mode != "dry" && !TextUtils.isEmpty(
                                        temp
                                    )
                                ) {
                                    binding.seekbarFanSpeed.setTextValue(temp)
                                    binding.seekbarFanSpeed.setValue(
                                        temp.toDouble(),
                                        "fan_speed"
                                    )
                                }
                            }
                        }
                        // Redraws the fan buttons for the fanSpeedType chosen above.
                        changeFanSpeedType()
                    }


                    // =====扫风
                    val swingLr = state.swingLr //滚动左/右
                    val swingUd = state.swingUd //上/下
                    // For example, "a3" sets the horizontal seekbar to 4 (degree plus the offset
                    // of one) with the label "3", and "a8" sets it to 4 with the label "2-4".
                    if (swingLr.contains("a")) {
                        binding.seekbarAirHAngle.setValue(
                            gainSweepDegreeByTag(swingLr) + 1,
                            "h_angle"
                        )
                        binding.airConditionHAngel.text =
                            gainSweepStrByTag(swingLr)
                        sweepTypeH = SweepType.sweep_angle_manual
                    } else {
                        // Auto puts the seekbar at its last position and off at its first.
                        binding.seekbarAirHAngle.setValue(
                            if ("on" == swingLr) sweep_auto_h else sweep_off_h,
                            "h_angle"
                        )
                        sweepTypeH =
                            if ("on" == swingLr) SweepType.sweep_angle_auto else SweepType.sweep_angle_off
                    }
                    // The vertical seekbar has no offset, so "a2" sets it to 2.
                    if (swingUd.contains("a")) {
                        binding.seekbarAirVAngle.setValue(
                            gainSweepDegreeByTag(swingUd),
                            "v_angle"
                        )
                        binding.airConditionVAngel.text = gainSweepStrByTag(swingUd)
                        sweepTypeV = SweepType.sweep_angle_manual
                    } else {
                        binding.seekbarAirVAngle.setValue(
                            if ("on" == swingUd) sweep_auto_v else sweep_off_v,
                            "v_angle"
                        )
                        sweepTypeV =
                            if ("on" == swingUd) SweepType.sweep_angle_auto else SweepType.sweep_angle_off
                    }
                    // Syncing the recorded vertical position keeps the next drag from comparing
                    // against a stale value; both axes are then redrawn (set 0).
                    recordSweepVProgress = binding.seekbarAirVAngle.getValue("v_angle").toInt()
                    changeSweepType("setCommonUI", 0)
                }
            }
        }

        //================独立控制或房间切换
        val isRoom = if (null != AirCondtionConstant.currentRoomId && !TextUtils.isEmpty(AirCondtionConstant.currentRoomId)) true else false
        // Room details appear only when AirCondtionConstant holds a non-empty room id.
        binding.roomInfo.visibility = if (isRoom) View.VISIBLE else View.GONE
        // The top margin is edited in place on the existing layout params.
        val lp = binding.lnTargetTemperature.layoutParams as LinearLayout.LayoutParams
        if (isRoom) {
            binding.tvRoomName.text = AirCondtionConstant.currentRoomName
            binding.tvDeviceRoom.text = AirCondtionConstant.currentRoomName
            binding.icCube.visibility = View.VISIBLE
            // In a room, independent control shows the target seekbar and extra options; following
            // the room hides them, shows the room tip and adds a 15 dp margin.
            if (isIdenpentControl) {
                binding.controlDeviceIndividually.toggle.isChecked = (true)
                setControlIndividuallyIcon(true)
                setModeIndependenceAbleState(true, R.drawable.shape_air_option_line)
                binding.roomtip.visibility = View.GONE
                binding.lnTargetTemperature.showSeekbar()
                binding.lnOptionOutMore.visibility = View.VISIBLE
                lp.topMargin = 0
            } else {
                setModeIndependenceAbleState(false, R.drawable.shape_air_option_line_gray)
                binding.controlDeviceIndividually.toggle.isChecked =
                    (false)
                setControlIndividuallyIcon(false)
                binding.roomtip.visibility = View.VISIBLE
                binding.lnTargetTemperature.hideSeekbar()
                binding.lnOptionOutMore.visibility = View.GONE
                lp.topMargin = AppUtils.dip2px(applicationContext, 15f)
            }
        } else {
            // Without a room the device counts as independent: the seekbar and options are shown
            // and the room icon is hidden.
            binding.roomtip.visibility = View.GONE
            binding.lnTargetTemperature.showSeekbar()
            binding.lnOptionOutMore.visibility = View.VISIBLE
            binding.tvDeviceRoom.text = getString(R.string.independent)
            binding.icCube.visibility = View.GONE
        }
    }

    /**
     * Each return to the screen queries at once with a dialog, then restarts polling and shows the
     * stored device name.
     */
    override fun onResume() {
        super.onResume()
        queryInfo(true)
        resetTimer()
        binding.airDeviceName.setText(AirCondtionConstant.deviceName)
    }
    /**
     * Fetches the device status and hands the parsed result to checkInfoQuery. The dialog is shown
     * only on request and is not shown twice.
     */
    fun queryInfo(needShowProgress : Boolean) {
        // Cleared so that checkInfoQuery does nothing until a callback marks the data as arrived.
        queryAirConditionData = false
        if (needShowProgress) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
        // The request start time is passed to isUseDbData with the device id.
        val lastQueryTime = System.currentTimeMillis()
        greeImpl!!.gainGreeDeviceStatus(gainGreeDeviceId()!!, object : GreeImpl.CommonCallback{
            override fun onSuccess(data: String?, type: String?) {
                queryAirConditionData = true
                var dataStr = data
                var needSave = true
                if (!TextUtils.isEmpty(dataStr)){
                    //read db

                        val dbData: GreeAirData? = airConditionPresenter!!.isUseDbData(gainGreeDeviceId()!!,lastQueryTime)
                    // When isUseDbData returns a stored row and the fresh response reports
                    // offline, the stored response is used instead and is not saved again.
                    if (dbData!=null&&!JsonUtils.fromJsonToO(dataStr,GreeDevice::class.java).pumpAdditionalItems.online) {
                            ILog.p(" AirCondition air offline")
                            //如果离线且db数据存在，则使用数据库数据
                            dataStr = dbData.data
                            needSave  = false
                        }

                        // Any response not replaced by the stored row is saved, which needs a
                        // non-null current house id.
                        if (needSave) {
                            //save db
                            val greeDbDate = airConditionPresenter!!.assembleGreeDb(gainGreeDeviceId()!!, dataStr!!, AirCondtionConstant.currentHouseId!!,"")
                            airConditionPresenter!!.saveGreeDb(greeDbDate)
                        }

                    // An empty response leaves greeDevice and the independent flag as they were.
                    greeDevice = JsonUtils.fromJsonToO(dataStr,GreeDevice::class.java)
                    isIdenpentControl = greeDevice!!.isIndependent
                }
                // Runs whether or not the data was empty, so the dialog is always closed.
                judgeDataGet()

            }

            // A failed query shows the error and clears greeDevice, which leaves the on, off and
            // offline layouts untouched.
            override fun onFailure(message: String?, type: String?) {
                ToastHelper.showTipError(message)
                queryAirConditionData = true
                greeDevice = null
                judgeDataGet()

            }

        })
    }
    /**
     * Running layout: the light button follows the reported light state and most controls are
     * enabled.
     */
    private fun setOnUI() {

        //Display light state
        val lightState = greeDevice!!.pumpAdditionalItems.state.light=="on"

        binding.ckDisplayLight.setSelected(lightState)
        binding.ckDisplayLight.setEnabled(true)
        setVariableImage(true)
        binding.airOpenClose.setSelected(true)
        binding.airOpenClose.setEnabled(true)
        binding.lnCAuto.setEnabled(true)
        // In a room, cooling and heating stay usable only under independent control.
        if (TextUtils.isEmpty(AirCondtionConstant.currentRoomId)) {
            binding.lnCCooling.setEnabled(true)
            binding.lnCHeating.setEnabled(true)
        } else {
            binding.lnCCooling.setEnabled(isIdenpentControl)
            binding.lnCHeating.setEnabled(isIdenpentControl)
        }
        binding.lnCAirSupply.setEnabled(true)
        binding.lnCDehumidification.setEnabled(true)
        binding.ckDisplayLight.setEnabled(true)

        binding.imageAirState.setImageResource(R.drawable.voltage)
        binding.airWorkState.setText(getString(R.string.air_purifier_working))
        binding.airWorkState.setTextColor(Color.parseColor("#E37D44"))

        binding.seekbarAirVAngle.setEnabled(true)
        binding.seekbarAirHAngle.setEnabled(true)

        binding.variableTvLayout.setVisibility(View.INVISIBLE)
        binding.variablePositionBottom.setVisibility(View.INVISIBLE)
        binding.temperatureTv.setVisibility(View.VISIBLE)
        binding.tempUnit.setVisibility(View.VISIBLE)
        setGrayOrBlack( false)
        binding.offSettingUi.setVisibility(View.GONE)
        binding.controlDeviceIndividually.toggle.setEnabled(true)
        binding.lnTargetTemperature.setIsEnabled(true)
        binding.seekbarFanSpeed.setIsEnabled(true)
        binding.seekbarAirVAngle.setIsEnabled(true)
        binding.seekbarAirHAngle.setIsEnabled(true)
    }
    /**
     * Off layout: the controls stay enabled so settings can still be changed, and the off-settings
     * panel is shown.
     */
    private fun setOffUI() {
        setVariableImage(false)

        binding.lnTargetTemperature.setIsEnabled(true)
        binding.seekbarFanSpeed.setIsEnabled(true)
        binding.seekbarAirVAngle.setIsEnabled(true)
        binding.seekbarAirHAngle.setIsEnabled(true)

        binding.airOpenClose.setSelected(false)
        binding.airOpenClose.setEnabled(true)

        binding.imageAirState.setImageResource(R.drawable.voltage_gray)
        binding.airWorkState.setText(getString(R.string.Off))
        binding.airWorkState.setTextColor(Color.parseColor("#757575"))
        val lightState = greeDevice!!.pumpAdditionalItems.state.light=="on"


        binding.ckDisplayLight.setSelected(lightState)
        binding.ckDisplayLight.setEnabled(true)
        setVariableImage(false)
        binding.lnCAuto.setEnabled(true)
        binding.lnCCooling.setEnabled(true)
        binding.lnCHeating.setEnabled(true)
        binding.lnCAirSupply.setEnabled(true)
        binding.lnCDehumidification.setEnabled(true)
        binding.ckDisplayLight.setEnabled(true)

        binding.seekbarAirVAngle.setEnabled(true)
        binding.seekbarAirHAngle.setEnabled(true)
        binding.controlDeviceIndividually.toggle.setEnabled(true)

        binding.variableTvLayout.setVisibility(View.INVISIBLE)
        binding.variablePositionBottom.setVisibility(View.INVISIBLE)
        binding.temperatureTv.setVisibility(View.VISIBLE)
        binding.tempUnit.setVisibility(View.VISIBLE)
        setGrayOrBlack( false)
        // The off-settings panel appears only here; setOnUI and setOffLineUI hide it.
        binding.offSettingUi.setVisibility(View.VISIBLE)

    }

    // Only applies when a room is selected; highlights the heating or cooling button
    // according to the last indoor click type.
    private fun setModeIndependenceAbleState(isIndependent: Boolean, background: Int) {
        // With no room selected, nothing is changed. Both buttons are first cleared and set to the
        // regular font, then one of them is styled with the given background.
        if (!TextUtils.isEmpty(AirCondtionConstant.currentRoomId)) {
            binding.lnCHeating.isEnabled = isIndependent
            binding.lnCCooling.isEnabled = isIndependent
            binding.imageCCooling.isSelected = false
            binding.tvCCooling.isSelected = false
            binding.imageCHeating.isSelected = false
            binding.tvCHeating.isSelected = false
            binding.lnCCooling.setBackgroundResource(0)
            binding.lnCHeating.setBackgroundResource(0)
            AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCHeating)
            AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCCooling)
            // Auto, dry and fan-only modes leave both buttons cleared.
            when (indoorClickType) {
                AirConditionPresenter.IndoorClickType.heating -> {
                    btnShadow(binding.lnCHeating, background)
                    binding.imageCHeating.isSelected = true
                    binding.tvCHeating.isSelected = true
                    AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.tvCHeating)
                }

                AirConditionPresenter.IndoorClickType.cooling -> {
                    btnShadow(binding.lnCCooling, background)
                    binding.imageCCooling.isSelected = true
                    binding.tvCCooling.isSelected = true
                    AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.tvCCooling)
                }

                else -> {}
            }
        }
    }

    /**
     * Offline layout: every control is disabled, the values are reset to zero or "--.-", and the
     * views are grayed.
     */
    private fun setOffLineUI() {
        setVariableImage(false)
        binding.airOpenClose.isEnabled = false
        binding.lnCAuto.isEnabled = false
        binding.lnCCooling.isEnabled = false
        binding.lnCHeating.isEnabled = false
        binding.lnCAirSupply.isEnabled = false
        binding.controlDeviceIndividually.toggle.isEnabled = false
        binding.lnTargetTemperature.setIsEnabled(false)
        // The target, fan and sweep seekbars are zeroed, so the last known settings are not shown
        // while the device is unreachable.
        binding.lnTargetTemperature.setValue(0.0, "target_temp")
        binding.lnTargetTemperature.setTextValue("--.-")
        binding.temperatureTv.visibility = View.VISIBLE
        binding.temperatureTv.text = "--.-"
        binding.tempUnit.visibility = View.VISIBLE
        binding.lnCDehumidification.isEnabled = false
        binding.lnFanSpeedAuto.isEnabled = false
        binding.lnFanSpeedManual.isEnabled = false
        binding.lnFanSpeedSilent.isEnabled = false
        binding.seekbarFanSpeed.isEnabled = false
        binding.seekbarAirVAngle.isEnabled = false
        binding.seekbarAirHAngle.isEnabled = false
        binding.ckDisplayLight.isEnabled = false
        binding.seekbarFanSpeed.setIsEnabled(false)
        binding.seekbarAirVAngle.setIsEnabled(false)
        binding.seekbarAirHAngle.setIsEnabled(false)
        binding.imageAirState.setImageResource(R.drawable.air_condition_offline)
        binding.airWorkState.text = getString(R.string.air_purifier_offline)
        binding.airWorkState.setTextColor(Color.parseColor("#757575"))
        binding.seekbarFanSpeed.setTextValue("0")
        binding.seekbarFanSpeed.setValue(0.0, "fan_speed")
        // The mode and fan buttons are cleared and boost is hidden through setSpeedManualUnable.
        hideModeUI()
        fanSpeedTypeAllUnSelect()
        setSpeedManualUnable(false)
        binding.variableTvLayout.visibility = View.INVISIBLE
        binding.variablePositionBottom.visibility = View.INVISIBLE
        binding.seekbarAirVAngle.setValue(0.0, "v_angle")
        binding.seekbarAirHAngle.setValue(0.0, "h_angle")
        binding.seekbarFanSpeed.hideSilentIcon()
        setGrayOrBlack(true)
        binding.selectMode.text = resources.getString(R.string.heatpump_additional_modes)
        binding.offSettingUi.visibility = View.GONE
    }

    /**
     * Switches the shared labels and icons between a gray set and a normal set.
     */
    private fun setGrayOrBlack(isGray: Boolean) {
        val colorId = if (isGray) Color.parseColor("#A7A4A4") else Color.parseColor("#231F20")
        binding.airConditionTip.setTextColor(colorId)
        binding.temperatureTv.setTextColor(colorId)
        binding.tempUnit.setTextColor(colorId)

        // Mode and fan labels are recolored only on the gray path; on the normal path hideModeUI,
        // changeIndoorType and changeFanSpeedType set their colors.
        if (isGray) {
            binding.tvCAuto.setTextColor(colorId)
            binding.tvCCooling.setTextColor(colorId)
            binding.tvCHeating.setTextColor(colorId)
            binding.tvFanSpeedAuto.setTextColor(colorId)
            binding.tvFanSpeedManual.setTextColor(colorId)
            binding.tvFanSpeedSilent.setTextColor(colorId)
            binding.tvCAirSupply.setTextColor(colorId)
            binding.tvCDehumidification.setTextColor(colorId)
            binding.mode.setTextColor(colorId)
        }
        binding.imageCCooling.setImageDrawable(resources.getDrawable(if (isGray) R.drawable.cooling_gray else R.drawable.selector_air_c_cooling))
        binding.imageCHeating.setImageDrawable(resources.getDrawable(if (isGray) R.drawable.heating_gray else R.drawable.selector_air_c_heating))
        binding.imageCDehumidification.setImageDrawable(resources.getDrawable(if (isGray) R.drawable.dehumidify_gray else R.drawable.selector_air_c_dehumidify))
        binding.imageCAuto.setImageDrawable(if (isGray) resources.getDrawable(R.drawable.auto_gray) else resources.getDrawable(R.drawable.selector_air_auto))
        binding.imageCAirSupply.setImageDrawable(resources.getDrawable(if (isGray) R.drawable.air_supply_gray else R.drawable.selector_air_c_supply))
        if (isGray) {
            binding.lnTargetTemperature.setGrayColor()
            binding.seekbarFanSpeed.setGrayColor()
        } else {
            binding.lnTargetTemperature.setColorNormal()
            binding.seekbarFanSpeed.setColorNormal()
        }
        binding.textView8.setTextColor(colorId)
        binding.imageFanSpeedAuto.setImageDrawable(if (isGray) resources.getDrawable(R.drawable.auto_gray) else resources.getDrawable(R.drawable.selector_air_auto))
        binding.imageFanSpeedManual.setImageDrawable(resources.getDrawable(if (isGray) R.drawable.manual_gray else R.drawable.selector_air_manual))
        binding.imageFanSpeedSilent.setImageDrawable(resources.getDrawable(if (isGray) R.drawable.slient_gray else R.drawable.selector_air_c_silent))
        binding.txtSweepAngle.setTextColor(colorId)
        binding.displayLight.setTextColor(colorId)
    }

    /**
     * True only when the device is online and its pump state reports pow as "on"; any missing
     * piece gives false.
     */
    private fun isOpen(greeDevice: GreeDevice): Boolean {
        return if (isOnLine(greeDevice) && greeDevice.pumpAdditionalItems != null && greeDevice.pumpAdditionalItems.state != null && greeDevice.pumpAdditionalItems.state.pow != null) {
            greeDevice.pumpAdditionalItems.state.pow == "on"
        } else false
    }

    /**
     * Null device or null pump data counts as offline.
     */
    private fun isOnLine(greeDevice: GreeDevice?): Boolean {
        return greeDevice?.pumpAdditionalItems?.online ?: false
    }

    /**
     * Returns the roomId extra, or an empty string when it is absent or empty, so control can
     * unwrap it with !! safely.
     */
    private fun gainRoomId(): String? {
        return if (intent.hasExtra("roomId") && !TextUtils.isEmpty(intent.getStringExtra("roomId"))) {
            intent.getStringExtra("roomId")
        } else ""
    }

    /**
     * Sends a command map to the device and reports the outcome to the optional callback. It shows
     * the progress dialog and shows a toast for both outcomes.
     */
    private fun control(controlMap: HashMap<String, String>, myCallBack: MyCallBack?) {
        // Every command restarts the polling timer, so the next automatic query comes a full
        // interval after the last user action.
        resetTimer()
        val ids: MutableList<String> = ArrayList()
        // The id list holds the Gree id when present, and is empty otherwise.
        if (gainGreeDeviceId() != null) ids.add(gainGreeDeviceId()!!)
        progressDialog.show()
        greeImpl!!.controlDevice(ids, controlMap, gainRoomId()!!, object : GreeImpl.CommonCallback {
            override fun onFailure(msg: String?, tag: String?) {
                ToastHelper.showTipError(msg)
                progressDialog.dismiss()
                myCallBack?.onFailure()
            }

            override fun onSuccess(data: String?, tag: String?) {
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_success)
                myCallBack?.onSuccess()
            }
        })
    }

    /**
     * Redraws the sweep label and icon from the sweep types. set 1 redraws only vertical, set 2
     * only horizontal, and 0 both; s is used only in log text.
     */
    private fun changeSweepType(s: String, set: Int) {
        if (set == 0 || set == 1) {
            if (sweepTypeV === SweepType.sweep_angle_auto) {
                binding.airConditionVAngel.text = resources.getString(R.string.air_purifier_auto)
                binding.imgV.setImageResource(R.drawable.sweep_auto)
            } else if (sweepTypeV === SweepType.sweep_angle_off) {
                binding.airConditionVAngel.text = resources.getString(R.string.frontpage_override_off_button)
                binding.imgV.setImageResource(R.drawable.sweep_off)
            } else {
                // For manual vertical angles the icon is chosen straight from the seekbar
                // position.
                setImageSweepV(binding.seekbarAirVAngle.getValue("v_angle").toInt(), "$s changeSweepType set $set")
            }
        }
        if (set == 0 || set == 2) {
            if (sweepTypeH === SweepType.sweep_angle_auto) {
                binding.airConditionHAngel.text = resources.getString(R.string.air_purifier_auto)
                binding.imgH.setImageResource(R.drawable.sweep_auto)
            } else if (sweepTypeH === SweepType.sweep_angle_off) {
                binding.airConditionHAngel.text = resources.getString(R.string.frontpage_override_off_button)
                binding.imgH.setImageResource(R.drawable.sweep_off)
            } else {
                // The horizontal offset of one is removed here. For example, position 4 shows
                // vector_h_3.
                setImageSweepH(binding.seekbarAirHAngle.getValue("h_angle").toInt() - 1, "$s changeSweepType set $set")
            }
        }
    }

    /**
     * Removes a button's highlight background; elevation is left as it is.
     */
    private fun btnNoShadow(v: View?) {
        v!!.setBackgroundResource(0)
    }

    /**
     * Highlights a button with the drawable and a raised elevation of 7 on both elevation and
     * translationZ.
     */
    private fun btnShadow(v: View?, drawableId: Int) {
        v!!.setBackgroundResource(drawableId)
        v.elevation = 7f
        v.translationZ = 7f
        // The outline shadow colors exist only from API 28 (Android P), so older devices keep
        // their default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            v.outlineSpotShadowColor = Color.parseColor("#000000")
            v.outlineAmbientShadowColor = Color.parseColor("#000000")
        }
    }

    /**
     * Returns all three fan buttons to their unselected look, shows both dividers and hides the
     * speed seekbar area.
     */
    private fun fanSpeedTypeAllUnSelect() {
        binding.v1FanSpeed.visibility = View.VISIBLE
        binding.v2FanSpeed.visibility = View.VISIBLE
        btnNoShadow(binding.lnFanSpeedAuto)
        binding.imageFanSpeedAuto.isSelected = false
        binding.tvFanSpeedAuto.setTextColor(Color.parseColor("#757575"))
        btnNoShadow(binding.lnFanSpeedManual)
        binding.imageFanSpeedManual.isSelected = false
        binding.tvFanSpeedManual.setTextColor(Color.parseColor("#757575"))
        btnNoShadow(binding.lnFanSpeedSilent)
        binding.imageFanSpeedSilent.isSelected = false
        binding.tvFanSpeedSilent.setTextColor(Color.parseColor("#757575"))
        binding.fanSpeedSeekOut.visibility = View.GONE
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvFanSpeedAuto)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvFanSpeedManual)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvFanSpeedSilent)
    }

    /**
     * Disables every fan control; in dry mode the seekbar also snaps to 1 and shows that value as
     * text.
     */
    private fun fanSpeedAllUnable() {

        binding.lnFanSpeedAuto.isEnabled = false
        binding.lnFanSpeedManual.isEnabled = false
        binding.lnFanSpeedSilent.isEnabled = false
        binding.seekbarFanSpeed.isEnabled = false

        if (indoorClickType == IndoorClickType.dry) {
            binding.seekbarFanSpeed.setValue(1.0, "fan_speed")
            binding.seekbarFanSpeed.setTextValue(
                binding.seekbarFanSpeed.getValue("fan_speed").toString()
            )
        }

    }

    /**
     * Boost and silent are offered only in cooling and heating; this also sets the fan seekbar's
     * step count.
     */
    private fun canSetStrongAndSilent(): Boolean =
        (indoorClickType == IndoorClickType.cooling || indoorClickType == IndoorClickType.heating)

    /**
     * Enables all fan buttons and the seekbar.
     */
    private fun fanSpeedAllAble() {

        binding.lnFanSpeedAuto.isEnabled = true
        binding.lnFanSpeedManual.isEnabled = true
        binding.lnFanSpeedSilent.isEnabled = true
        binding.seekbarFanSpeed.isEnabled = true
    }

    /**
     * Shows the speed area with the seekbar disabled and hides the boost labels; the parameter has
     * no effect.
     */
    private fun setSpeedManualUnable(isAutoSpeed: Boolean) {
        binding.fanSpeedSeekOut.setVisibility(View.VISIBLE)
        binding.seekbarFanSpeed.isEnabled = false
        binding.tvBoost.setVisibility(View.GONE)
        binding.airConditionBoost.setVisibility(View.GONE)
    }

    /**
     * Shows the speed area with the seekbar enabled; the boost labels are left as initFanSpeedSeek
     * set them.
     */
    private fun setSpeedManualAble() {
        binding.fanSpeedSeekOut.setVisibility(View.VISIBLE)
        binding.seekbarFanSpeed.isEnabled = true
    }

    /**
     * Starts from the cleared state, then highlights the button for fanSpeedType and hides the
     * divider next to it.
     */
    private fun changeFanSpeedType() {
        fanSpeedTypeAllUnSelect()
        // Dry mode highlights no fan button and locks the seekbar, whatever the fan type is.
        if (indoorClickType == IndoorClickType.dry) {
            binding.v1FanSpeed.setVisibility(View.VISIBLE)
            binding.v2FanSpeed.setVisibility(View.VISIBLE)
            btnNoShadow(binding.lnFanSpeedManual)
            binding.imageFanSpeedManual.isSelected = false
            setSpeedManualUnable(false)
            fanSpeedTypeAllUnSelect()
            binding.fanSpeedSeekOut.setVisibility(View.VISIBLE)
            return
        }
        // Auto and silent both lock the seekbar, and only manual unlocks it.
        if (fanSpeedType == FanSpeedType.fanSpeed_auto) {
            binding.v1FanSpeed.setVisibility(View.GONE)
            btnShadow(binding.lnFanSpeedAuto, R.drawable.shape_air_option_line)
            binding.imageFanSpeedAuto.isSelected = true
            binding.tvFanSpeedAuto.setTextColor(Color.parseColor("#FFFEFB"));
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.tvFanSpeedAuto)
            setSpeedManualUnable(true)
        } else if (fanSpeedType == FanSpeedType.fanSpeed_manual) {
            binding.v1FanSpeed.setVisibility(View.GONE)
            binding.v2FanSpeed.setVisibility(View.GONE)
            btnShadow(binding.lnFanSpeedManual, R.drawable.shape_air_option_line)
            binding.imageFanSpeedManual.isSelected = true
            binding.tvFanSpeedManual.setTextColor(Color.parseColor("#FFFEFB"))
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.tvFanSpeedManual)
            setSpeedManualAble()
        } else if (fanSpeedType == FanSpeedType.fanSpeed_slient) {
            binding.v2FanSpeed.setVisibility(View.GONE)
            btnShadow(binding.lnFanSpeedSilent, R.drawable.shape_air_option_line)
            binding.imageFanSpeedSilent.isSelected = true
            binding.tvFanSpeedSilent.setTextColor(Color.parseColor("#FFFEFB"))
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.tvFanSpeedSilent)
            setSpeedManualUnable(false)
        }
    }

    /**
     * Clears every mode button to unselected and shows all mode dividers; changeIndoorType then
     * highlights one.
     */
    private fun hideModeUI() {
        binding.vAuto.setVisibility(View.VISIBLE)
        binding.v2.setVisibility(View.VISIBLE)
        binding.vDehumidification.setVisibility(View.VISIBLE)
        binding.lnCCooling.setBackgroundResource(0)
        binding.imageCCooling.isSelected = false
        binding.tvCCooling.setTextColor(Color.parseColor("#757575"))
        binding.lnCHeating.setBackgroundResource(0)
        binding.imageCHeating.isSelected = false
        binding.tvCHeating.setTextColor(Color.parseColor("#757575"))
        btnNoShadow(binding.lnCAuto)
        binding.imageCAuto.isSelected = false
        binding.tvCAuto.setTextColor(Color.parseColor("#757575"))
        btnNoShadow(binding.lnCDehumidification)
        binding.imageCDehumidification.isSelected = false
        binding.tvCDehumidification.setTextColor(Color.parseColor("#757575"))
        btnNoShadow(binding.lnCAirSupply)
        binding.imageCAirSupply.isSelected = false
        binding.tvCAirSupply.setTextColor(Color.parseColor("#757575"))
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCCooling)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCHeating)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCAuto)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCDehumidification)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCAirSupply)
    }

    /**
     * Redraws the mode buttons and the target and fan visibility for indoorClickType, then enables
     * or disables the fan controls.
     */
    private fun changeIndoorType() {

        hideModeUI()
        // The target range is widened only for heating; every other mode, including null, gets the
        // 16-based range.
        updateTargetTemp(indoorClickType === AirConditionPresenter.IndoorClickType.heating)
        // The current temperature is shown unless the device is online and powered on
        if (!(greeDevice != null && greeDevice!!.pumpAdditionalItems.online && greeDevice!!.pumpAdditionalItems.state.pow == "on")) {
            binding.temperatureTv.visibility = View.VISIBLE
            binding.tempUnit.visibility = View.VISIBLE
        }
        // All target and fan views start visible; the mode cases below hide what does not apply.
        binding.lnTargetTemperature.visibility = View.VISIBLE
        binding.lnFanSpeedAuto.visibility = View.VISIBLE
        binding.lnFanSpeedManual.visibility = View.VISIBLE
        binding.lnFanSpeedSilent.visibility = View.VISIBLE
        binding.clFanSpeed.visibility = View.VISIBLE
        // Auto hides the target and silent; dry hides the target and the whole fan block; cooling
        // and heating enable silent; fan-only hides silent.
        when (indoorClickType) {
            AirConditionPresenter.IndoorClickType.auto -> {
                binding.lnFanSpeedSilent.visibility = View.GONE
                binding.lnTargetTemperature.visibility = View.GONE
                binding.vAuto.visibility = View.GONE
                btnShadow(binding.lnCAuto, R.drawable.shape_air_option_line)
                binding.imageCAuto.isSelected = true
                binding.tvCAuto.setTextColor(Color.parseColor("#FFFEFB"))
                AppUtils.setFontFace(
                    FontUtils.getTypeFaceMMedium(),
                    binding.tvCAuto
                )
                binding.lnFanSpeedSilent.isEnabled = false
            }
            AirConditionPresenter.IndoorClickType.dry -> {
                binding.lnTargetTemperature.visibility = View.GONE
                binding.vAuto.visibility = View.GONE
                binding.vDehumidification.visibility = View.GONE
                btnShadow(binding.lnCDehumidification, R.drawable.shape_air_option_line)
                binding.imageCDehumidification.isSelected = true
                binding.tvCDehumidification.setTextColor(Color.parseColor("#FFFEFB"))
                AppUtils.setFontFace(
                    FontUtils.getTypeFaceMMedium(),
                    binding.tvCDehumidification
                )
                binding.clFanSpeed.visibility = View.GONE
            }
            AirConditionPresenter.IndoorClickType.cooling -> {
                binding.v2.visibility = View.GONE
                binding.lnCCooling.setBackgroundResource(R.drawable.shape_air_option_line)
                binding.lnCCooling.translationZ = 7F
                binding.lnCCooling.elevation = 7F
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.lnCCooling.outlineSpotShadowColor = Color.parseColor("#000000")
                    binding.lnCCooling.outlineAmbientShadowColor = Color.parseColor("#000000")
                }
                binding.imageCCooling.isSelected = true
                binding.tvCCooling.setTextColor(Color.parseColor("#FFFEFB"))
                AppUtils.setFontFace(
                    FontUtils.getTypeFaceMMedium(),
                    binding.tvCCooling
                )
                binding.lnFanSpeedSilent.isEnabled = true
            }
            AirConditionPresenter.IndoorClickType.heating -> {
                binding.v2.visibility = View.GONE
                binding.vDehumidification.visibility = View.GONE
                binding.lnCHeating.setBackgroundResource(R.drawable.shape_air_option_line)
                binding.lnCHeating.translationZ = 7F
                binding.lnCHeating.elevation = 7F
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.lnCHeating.outlineSpotShadowColor = Color.parseColor("#000000")
                    binding.lnCHeating.outlineAmbientShadowColor = Color.parseColor("#000000")
                }
                binding.imageCHeating.isSelected = true
                binding.tvCHeating.setTextColor(Color.parseColor("#FFFEFB"))
                AppUtils.setFontFace(
                    FontUtils.getTypeFaceMMedium(), binding.tvCHeating
                )
                binding.lnFanSpeedSilent.isEnabled = true
            }
            AirConditionPresenter.IndoorClickType.air_supply -> {
                binding.lnFanSpeedSilent.visibility = View.GONE
                binding.vDehumidification.visibility = View.GONE
                btnShadow(binding.lnCAirSupply, R.drawable.shape_air_option_line)
                binding.imageCAirSupply.isSelected = true
                binding.tvCAirSupply.setTextColor(Color.parseColor("#FFFEFB"))
                AppUtils.setFontFace(
                    FontUtils.getTypeFaceMMedium(),
                    binding.tvCAirSupply
                )
                binding.lnFanSpeedSilent.isEnabled = false
            }
            else -> {
                // With no known mode, silent is disabled and the target seekbar stays enabled.
                binding.lnFanSpeedSilent.isEnabled = false
                binding.lnTargetTemperature.setIsEnabled(true)
            }
        }

        // Dry disables all fan controls, and every other mode enables them.
        setSpeedAble()
    }
    /**
     * Chooses between fanSpeedAllUnable and fanSpeedAllAble from the current mode.
     */
    private fun setSpeedAble() {
        if (indoorClickType === AirConditionPresenter.IndoorClickType.dry) {
            fanSpeedAllUnable()
        } else {
            fanSpeedAllAble()
        }
    }
    /**
     * The timer comes from a shared TimerUtil instance, so it is stopped only when it reports that
     * it is running.
     */
    private fun stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop()
        }
    }

    fun resetTimer() {
        ILog.p("AirConditionActivity_resetTimer")
        // Any running timer is stopped first, so only one polling task is scheduled; the polls run
        // without the dialog.
        stopTimer()
        // Re-query the device info every minute
        TimerUtil.gainInstance().timer(60000L) { queryInfo(false) }
    }

    /**
     * Polling stops while the screen is not in the foreground and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Single entry point the query callbacks use to reach checkInfoQuery.
     */
    private fun judgeDataGet() {
        checkInfoQuery()
    }

    /**
     * Layout resource id that the base class asks for; onCreate sets the view through binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_heat_pump
    }

    /**
     * Result hooks for control: onSuccess after the server accepts a command, onFailure after it
     * rejects one or the request fails.
     */
    interface MyCallBack {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Seekbar tag keys. Most of the class uses the same strings as literals, so a changed value
     * here must be matched at those call sites.
     */
    companion object {
        private const val TAG_FAN_SPEED = "fan_speed"
        private const val TAG_H_ANGLE = "h_angle"
        private const val TAG_TARGET_TEMP = "target_temp"
        private const val TAG_V_ANGLE = "v_angle"
    }

}
