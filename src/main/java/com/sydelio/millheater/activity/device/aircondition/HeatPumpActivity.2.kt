package com.sydelio.millheater.activity.device.aircondition

import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget
import kotlin.math.roundToInt

class HeatPumpActivity : BaseDeviceActivity() {

    private lateinit var binding: ActivityHeatPumpBinding
    private var recordSpeedProgress = 0
    private var recordSpeedStr = ""
    private var sweep_off_v = 0
    private val sweep_auto_v = 0
    private val sweep_off_h = 0
    private val sweep_auto_h = 0

    /**
     * Result hook for control(); onSuccess is where the speed branches update the label.
     */
    private interface MyCallBack {
        fun onFailure()

        fun onSuccess()
    }

    fun getSweep_off_v() = sweep_off_v
    fun getSweep_auto_v() = sweep_auto_v
    fun getSweep_off_h() = sweep_off_h
    fun getSweep_auto_h() = sweep_auto_h

    /**
     * Only 1 to 5 have a drawable; any other value leaves the current image unchanged.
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
     * Only 1 to 5 have a drawable; any other value leaves the current image unchanged.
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
     * Boost controls are shown only when strong and silent can be set. In that case the seekbar
     * gets one extra step for strong mode.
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
        // Six steps with strong mode, five without.
        val max = if (canSetStrongAndSilent()) {
            6
        } else {
            5
        }
        binding.seekbarFanSpeed.initSeekbar(max, 1f, 1f, "fan_speed", R.dimen.dp_31, 1)
        binding.seekbarFanSpeed.setValue(1.0, "fan_speed")
        binding.seekbarFanSpeed.setTextValue("1")

        // The label shows the rounded value while dragging, so 2.6 reads "3".
        binding.seekbarFanSpeed.setOnProgressChanged {
            binding.seekbarFanSpeed.setTextValue(
                binding.seekbarFanSpeed.getValue("fan_speed").roundToInt().toString()
            )
        }
        // The value at drag start is kept so the release handler can tell whether the step
        // changed.
        binding.seekbarFanSpeed.setOnStartTrackingTouch {
            recordSpeedProgress = binding.seekbarFanSpeed.getValue("fan_speed").toInt()
            recordSpeedStr = binding.seekbarFanSpeed.getValueText()
        }
        // When strong mode is supported, the last step of the seekbar turns it on instead of a speed.
        binding.seekbarFanSpeed.setOnStopTrackingTouch {
            // Releasing on the same whole step as at touch start sends nothing. The comparison
            // truncates while the label rounds, so 2.6 is compared as 2 but shows "3".
            if (binding.seekbarFanSpeed.getValue("fan_speed").toInt() != recordSpeedProgress) {
                val curProgress = binding.seekbarFanSpeed.getValue("fan_speed").toInt()
                val maxProgress = binding.seekbarFanSpeed.getMax()
                val map = HashMap<String, String>()
                if (canSetStrongAndSilent()) {
                    // Below the top step a plain speed is sent, e.g. step 4 becomes "s4". Quiet
                    // and strong are switched off so only one mode stays active.
                    if (curProgress < maxProgress) {
                        map["speedControl"] = "s$curProgress"
                        map["quietControl"] = "off"
                        map["strongControl"] = "off"
                        control(map, object : MyCallBack {
                            override fun onSuccess() {
                                ILog.p("onSuccess ")
                                binding.seekbarFanSpeed.setTextValue("${binding.seekbarFanSpeed.getMax() - 1}")
                            }

                            override fun onFailure() {
                                ILog.p("onFailure ")
                            }
                        })
                    } else {
                        // The top step turns strong on and quiet off; no speedControl entry is
                        // sent with it.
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
                    // Without strong support every step is a speed, 1 to 5 becoming "s1" to "s5".
                    map["speedControl"] = "s$curProgress"
                    map["quietControl"] = "off"
                    map["strongControl"] = "off"
                    control(map, object : MyCallBack {
                        override fun onSuccess() {
                            ILog.p("onSuccess ")
                            binding.seekbarFanSpeed.setTextValue("$recordSpeedProgress")
                        }

                        override fun onFailure() {
                            ILog.p("onFailure ")
                        }
                    })
                }
            }
        }
    }

}
