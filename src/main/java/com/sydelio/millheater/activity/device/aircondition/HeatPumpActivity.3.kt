package com.sydelio.millheater.activity.device.aircondition

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.utils.TemperatureUnitUtils

class HeatPumpActivity : BaseDeviceActivity() {

    lateinit var binding: ActivityHeatPumpBinding

    private var sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_off
    private var sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_off

    private var indoorClickType: AirConditionPresenter.IndoorClickType? = null

    private val coldMin = 0

    private val REQ_CODE_DELETE = 267

    private var recordSweepVProgress = 1
    var recordSweepHProgress = 0
    var recordSweepHStr: String? = ""

    private interface MyCallBack {
        fun onFailure()

        fun onSuccess()
    }

    //垂直方向扫风
    private fun initSweepV() {
        binding.seekbarAirVAngle.apply {
            initSeekbar(6f, 0f, 1f, "v_angle", R.dimen.dp_19, 1)
            setValue(0.0, "v_angle")
        }
        binding.airConditionVAngel.text =
            (binding.seekbarAirVAngle.getValue("v_angle") + 1).toString()

        binding.seekbarAirVAngle.run {
            // While a finger is on the bar, the scroll view is told not to take the gesture, so a
            // diagonal drag moves the bar instead of scrolling the page. UP and CANCEL hand
            // scrolling back.
            setOnTouch { motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.rootScroll.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        binding.rootScroll.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        binding.rootScroll.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        binding.rootScroll.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            setOnProgressChanged {
                val progress = binding.seekbarAirVAngle.getValue("v_angle").toInt()
                when (progress) {
                    sweep_off_v -> {
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_off
                    }
                    sweep_auto_v -> {
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_auto
                    }
                    else -> {
                        sweepTypeV = AirConditionPresenter.SweepType.sweep_angle_manual
                        binding.airConditionVAngel.text = progress.toString()
                    }
                }
                changeSweepType("seekbar_air_v_angle onProgress", 1)
            }

            setOnStopTrackingTouch {
                //取消定位提示框
                binding.variablePositionBottom.visibility = View.INVISIBLE
                val progress = binding.seekbarAirVAngle.getValue("v_angle").toInt()
                binding.variableTvLayout.visibility = View.INVISIBLE
                // A command is sent only when the bar ends on a different position than the last
                // one sent, so a tap that does not move it sends nothing.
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
                            // Vertical positions are sent unchanged, so position 4 becomes "a4".
                            val controlMap =
                                hashMapOf(Pair("swingUdControl", "a$progress"))
                            control(controlMap, object : MyCallBack {
                                override fun onFailure() {}

                                override fun onSuccess() {}
                            })
                        }
                    }
                }
                // Record the position after every release so the next drag is compared with the
                // current setting.
                recordSweepVProgress =
                    binding.seekbarAirVAngle.getValue("v_angle").toInt()
            }
            setOnStartTrackingTouch {
                binding.variableTvLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Parses a swing tag such as "a4" by dropping the "a" prefix; an empty remainder gives 1.
     * Values above 6 are shifted down by 5, so "a8" gives 3 and "a3" stays 3. Text that is not a
     * number makes toInt throw NumberFormatException.
     */
    private fun gainSweepDegreeByTag(tag: String): Int {
        var str = tag
        if (str.contains("a"))
            str = str.substring("a".length)
        if (TextUtils.isEmpty(str))
            return 1
        val int = str.toInt()
        if (int > 6) {
            return int - 5
        }
        return int
    }

    /**
     * Turns a swing tag into display text. Plain positions come back as their digits, so "a3"
     * gives "3", while 6 to 10 stand for ranges, so "a7" gives "2-5".
     */
    private fun gainSweepStrByTag(tag: String): String {
        var str = tag
        if (str.contains("a"))
            str = str.substring("a".length)
        val int = str.toInt()
        // The int check only separates single positions from ranges; the original digits are
        // returned, not the parsed value.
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
        // Values above 10 have no range label and fall through to an empty string.
        return ""
    }


    //水平方向扫风
    private fun initSweepH() {
        binding.seekbarAirHAngle.apply {
            initSeekbar(7f, 1f, 1f, "h_angle", R.dimen.dp_19, 1, true)
            setValue(2.0, "h_angle")
        }

        binding.airConditionHAngel.text =
            (binding.seekbarAirHAngle.getValue("h_angle") + 1).toString()
        binding.tempUnit.text = TemperatureUnitUtils.getTemperatureUnitAir()

        binding.seekbarAirHAngle.run {
            setOnProgressChanged {
                when (binding.seekbarAirHAngle.getValue("h_angle").toInt()) {
                    sweep_off_h -> {
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_off
                    }
                    sweep_auto_h -> {
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_auto
                    }
                    else -> {
                        sweepTypeH = AirConditionPresenter.SweepType.sweep_angle_manual
                        // The label subtracts 1 to match the value that is sent on release.
                        binding.airConditionHAngel.text =
                            (binding.seekbarAirHAngle.getValue("h_angle") - 1).toString()
                    }
                }
                changeSweepType("seekbar_air_h_angle fromUser", 2)
            }
            setOnStartTrackingTouch {
                binding.variablePositionBottom.visibility = View.VISIBLE
                recordSweepHStr = binding.airConditionHAngel.text.toString()
                // For the horizontal bar the comparison point is taken when a drag starts, not
                // after the last command.
                recordSweepHProgress =
                    binding.seekbarAirHAngle.getValue("h_angle").toInt()
            }

            setOnStopTrackingTouch {
                binding.variablePositionBottom.visibility = View.INVISIBLE
                val progress = binding.seekbarAirHAngle.getValue("h_angle").toInt()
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
                            // The horizontal bar runs one step ahead of the device value, so bar
                            // position 3 is sent as "a2". This matches the label shown while
                            // dragging.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the delete screen means this device no longer exists, so this
        // screen closes as well.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_DELETE) {
            finish()

        }
    }

    /**
     * True only in heating mode when the target temperature is below coldMin (0).
     */
    private fun isTempNeedChangeTarget16(): Boolean =
        indoorClickType == AirConditionPresenter.IndoorClickType.heating && binding.lnTargetTemperature.getValue("target_temp") < coldMin
}
