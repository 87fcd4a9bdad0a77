package com.sydelio.millheater.activity.device.aircondition

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.TimerUtil

@SuppressLint("SetTextI18n")
class HeatPumpActivity : BaseDeviceActivity() {
    /**
     * Stays null until a mode is set, and null falls through to the else branch of
     * changeIndoorType.
     */
    private var indoorClickType: AirConditionPresenter.IndoorClickType? = null

    /**
     * Visibility is reset before styling, so rows hidden by a previous mode reappear and each
     * branch only hides what its own mode lacks.
     */
    private fun changeIndoorType() {

        hideModeUI()
        // Passes true only for heating; every other mode, including null, passes false.
        updateTargetTemp(indoorClickType === AirConditionPresenter.IndoorClickType.heating)
        // The current temperature is shown unless the device is online and powered on
        if (!(greeDevice != null && greeDevice!!.pumpAdditionalItems.online && greeDevice!!.pumpAdditionalItems.state.pow == "on")) {
            binding.temperatureTv.visibility = View.VISIBLE
            binding.tempUnit.visibility = View.VISIBLE
        }
        // Shows every row first, so a row hidden by the last mode does not stay hidden after a
        // switch.
        binding.lnTargetTemperature.visibility = View.VISIBLE
        binding.lnFanSpeedAuto.visibility = View.VISIBLE
        binding.lnFanSpeedManual.visibility = View.VISIBLE
        binding.lnFanSpeedSilent.visibility = View.VISIBLE
        binding.clFanSpeed.visibility = View.VISIBLE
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
                // Dry hides the whole fan speed block, and setSpeedAble then disables every speed
                // as well.
                binding.clFanSpeed.visibility = View.GONE
            }
            AirConditionPresenter.IndoorClickType.cooling -> {
                binding.v2.visibility = View.GONE
                binding.lnCCooling.setBackgroundResource(R.drawable.shape_air_option_line)
                binding.lnCCooling.translationZ = 7F
                binding.lnCCooling.elevation = 7F
                // The outline shadow colour setters exist only from API 28, so older devices keep
                // the default shadow colour.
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
                binding.lnFanSpeedSilent.isEnabled = false
                binding.lnTargetTemperature.setIsEnabled(true)
            }
        }

        // Runs after the branch so that dry disables all fan speeds even though the rows were made
        // visible above.
        setSpeedAble()
    }
    private fun setSpeedAble() {
        if (indoorClickType === AirConditionPresenter.IndoorClickType.dry) {
            fanSpeedAllUnable()
        } else {
            fanSpeedAllAble()
        }
    }
    private fun stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop()
        }
    }

    fun resetTimer() {
        ILog.p("AirConditionActivity_resetTimer")
        // Stops any running timer first, so each call restarts the one-minute interval.
        stopTimer()
        // Re-query the device info every minute
        TimerUtil.gainInstance().timer(60000L) { queryInfo(false) }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the activity is paused and resumes only when resetTimer is called
        // again.
        stopTimer()
    }

    private fun judgeDataGet() {
        checkInfoQuery()
    }
    companion object


    interface MyCallBack {
        fun onSuccess()
        fun onFailure()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_heat_pump
    }


    internal lateinit var binding: ActivityHeatPumpBinding
    /**
     * While null, the current temperature is shown, since the device cannot count as online and
     * powered on.
     */
    private var greeDevice: GreeDevice? = null
}
