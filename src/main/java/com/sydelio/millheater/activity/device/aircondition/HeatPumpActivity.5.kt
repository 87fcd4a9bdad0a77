package com.sydelio.millheater.activity.device.aircondition

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.FanSpeedType
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.IndoorClickType
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.SweepType
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TemperatureUnitUtils

/**
 * Screen for a heat pump device. The device state lives in greeDevice, and setCommonUI redraws the
 * views from it.
 */
class HeatPumpActivity : BaseDeviceActivity() {
    /**
     * This must be assigned before setCommonUI runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHeatPumpBinding
    private var greeDevice: GreeDevice? = null
    private var indoorClickType: IndoorClickType? = null
    private var fanSpeedType: FanSpeedType? = null
    private var sweepTypeH: SweepType? = null
    private var sweepTypeV: SweepType? = null
    /**
     * Auto and off sweep both map to seekbar position 0, so only sweepTypeH and sweepTypeV tell
     * them apart.
     */
    private val sweep_auto_v = 0
    private var sweep_off_v = 0
    private val sweep_auto_h = 0
    private val sweep_off_h = 0
    private var isIdenpentControl = false

    // Reads the device state and updates the mode, temperature, fan speed,
    // sweep angle and room information views.
    private fun setCommonUI() {
        // The unit label is set even when there is no device or state to show.
        binding.tempUnit.text = TemperatureUnitUtils.getTemperatureUnitAir()

        // If the device, its pumpAdditionalItems or its state is null, the device views are
        // skipped and only the unit and room section change.
        if (null != greeDevice) {
            if (null != greeDevice!!.pumpAdditionalItems) {
                val state = greeDevice!!.pumpAdditionalItems.state
                if (state != null) {
                    if (!TextUtils.isEmpty(state.indoorTem)) {
                        // A non-empty indoorTem that is not numeric throws NumberFormatException
                        // here.
                        val tem = state.indoorTem.toDouble()
                        binding.temperatureTv.text = TemperatureUnitUtils.CToF_StrD(tem)
                    } else {
                        binding.temperatureTv.text = "--.-"
                    }
                    val mode = state.mode
                    binding.lnCDehumidification.setSelected(mode == "dry")
                    // An unknown mode string matches no branch, so indoorClickType and the mode
                    // labels keep the values from the previous call.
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
                    initFanSpeedSeek()
                    // This runs after indoorClickType has been set for the current mode.
                    changeIndoorType()
                    val temperature = state.temperature
                    if (!TextUtils.isEmpty(temperature)) {
                        val fan_temperature = Pub.parseDouble(temperature)
                        // In auto mode the seekbar position is left alone and only the text is
                        // updated. toInt truncates, so 22.5 becomes 22.
                        if (mode != "auto") {
                            binding.lnTargetTemperature.setValue(
                                fan_temperature.toInt(),
                                "target_temp"
                            )
                        }
                        binding.lnTargetTemperature.setTextValue(
                            TemperatureUnitUtils.CToF_StrD(
                                fan_temperature.toInt()
                            )
                        )
                    }


                    //=====风速
                    val speed = state.speed
                    if (!TextUtils.isEmpty(speed)) {
                        binding.seekbarFanSpeed.showTvValue()
                        binding.seekbarFanSpeed.hideSilentIcon()
                        binding.seekbarFanSpeed.showSeekbar()
                        binding.seekbarFanSpeed.setIsEnabled(true)
                        // Checked in this order: strong over quiet over auto over an "s"-prefixed
                        // level. Strong shows 6, quiet shows 1 and auto shows position 0.
                        if (state.strong == "on") {
                            fanSpeedType = FanSpeedType.fanSpeed_manual
                            binding.seekbarFanSpeed.setTextValue("6")
                            binding.seekbarFanSpeed.setValue(
                                "6".toDouble(),
                                "fan_speed"
                            )
                        } else if ("on" == state.quiet) {
                            fanSpeedType = FanSpeedType.fanSpeed_slient
                            binding.seekbarFanSpeed.setTextValue("1")
                            binding.seekbarFanSpeed.hideSeekbar()
                            // In dry mode quiet keeps the "1" text and shows no silent icon.
                            if (mode != "dry") {
                                binding.seekbarFanSpeed.showSilentIcon()
                                binding.seekbarFanSpeed.hideTvValue()
                            }
                            binding.seekbarFanSpeed.setValue(
                                "1".toDouble(),
                                "fan_speed"
                            )
                        } else if ("auto" == speed) {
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
                            // Any speed containing "s" drops its first character, so "s3" gives
                            // level 3.0. In dry mode the seekbar is not updated. A speed without
                            // "s" that is not "auto" leaves fanSpeedType unchanged.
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
                        // This is reached only when speed is non-empty, so an empty speed leaves
                        // the fan speed views as they were.
                        changeFanSpeedType()
                    }


                    // =====扫风
                    val swingLr = state.swingLr //滚动左/右
                    val swingUd = state.swingUd //上/下
                    // Values containing "a" are fixed angle tags. Any other value is "on" for auto
                    // sweep, or else off.
                    if (swingLr.contains("a")) {
                        binding.seekbarAirHAngle.setValue(
                            gainSweepDegreeByTag(swingLr) + 1,
                            "h_angle"
                        )
                        binding.airConditionHAngel.text =
                            gainSweepStrByTag(swingLr) + 1
                        sweepTypeH = SweepType.sweep_angle_manual
                    } else {
                        // Auto and off both put the seekbar at 0 because both constants are 0.
                        binding.seekbarAirHAngle.setValue(
                            if ("on" == swingLr) sweep_auto_h else sweep_off_h,
                            "h_angle"
                        )
                        sweepTypeH =
                            if ("on" == swingLr) SweepType.sweep_angle_auto else SweepType.sweep_angle_off
                    }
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
                    // This runs only after both sweepTypeH and sweepTypeV have been assigned.
                    changeSweepType("setCommonUI", 0)
                }
            }
        }

        //================独立控制或房间切换
        val isRoom = if (null != AirCondtionConstant.currentRoomId && !TextUtils.isEmpty(AirCondtionConstant.currentRoomId)) true else false
        // The room section is shown only when currentRoomId is non-null and non-empty.
        binding.roomInfo.visibility = if (isRoom) View.VISIBLE else View.GONE
        val lp = binding.lnTargetTemperature.layoutParams as LinearLayout.LayoutParams
        if (isRoom) {
            binding.tvRoomName.text = AirCondtionConstant.currentRoomName
            binding.tvDeviceRoom.text = AirCondtionConstant.currentRoomName
            binding.icCube.visibility = View.VISIBLE
            // Inside a room, the target temperature seekbar and extra options are available only
            // under individual control. Otherwise the room tip is shown instead.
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
                // This converts 15dp to pixels for the current screen density.
                lp.topMargin = AppUtils.dip2px(applicationContext, 15f)
            }
        } else {
            binding.roomtip.visibility = View.GONE
            binding.lnTargetTemperature.showSeekbar()
            binding.lnOptionOutMore.visibility = View.VISIBLE
            binding.tvDeviceRoom.text = getString(R.string.independent)
            binding.icCube.visibility = View.GONE
        }
    }

}
