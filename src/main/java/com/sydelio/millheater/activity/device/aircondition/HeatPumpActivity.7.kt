package com.sydelio.millheater.activity.device.aircondition

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.FontUtils

class HeatPumpActivity : BaseDeviceActivity() {

    lateinit var binding: ActivityHeatPumpBinding
    private var indoorClickType: AirConditionPresenter.IndoorClickType? = null

    // Only applies when a room is selected; highlights the heating or cooling button
    // according to the last indoor click type.
    private fun setModeIndependenceAbleState(isIndependent: Boolean, background: Int) {
        // With no selected room this returns without touching either button, so their enabled and
        // highlight state stays as it was.
        if (!TextUtils.isEmpty(AirCondtionConstant.currentRoomId)) {
            binding.lnCHeating.isEnabled = isIndependent
            binding.lnCCooling.isEnabled = isIndependent
            // Clear both buttons before marking one, so switching between heating and cooling
            // never leaves both highlighted.
            binding.imageCCooling.isSelected = false
            binding.tvCCooling.isSelected = false
            binding.imageCHeating.isSelected = false
            binding.tvCHeating.isSelected = false
            binding.lnCCooling.setBackgroundResource(0)
            binding.lnCHeating.setBackgroundResource(0)
            AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCHeating)
            AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.tvCCooling)
            // A null click type leaves both buttons cleared but still enabled according to
            // isIndependent.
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
     * Offline state: every control is disabled and readings show placeholders, whatever they held
     * before.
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
        // The placeholder text is set after the value reset, so it is the last text written to
        // this control.
        binding.lnTargetTemperature.setValue(0.0, "target_temp")
        binding.lnTargetTemperature.setTextValue("--.-")
        // Kept visible while offline so the placeholder shows in place of a stale reading.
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
        // The seekbars get both the view enabled flag and their own setIsEnabled call.
        binding.seekbarFanSpeed.setIsEnabled(false)
        binding.seekbarAirVAngle.setIsEnabled(false)
        binding.seekbarAirHAngle.setIsEnabled(false)
        binding.imageAirState.setImageResource(R.drawable.air_condition_offline)
        binding.airWorkState.text = getString(R.string.air_purifier_offline)
        binding.airWorkState.setTextColor(Color.parseColor("#757575"))
        binding.seekbarFanSpeed.setTextValue("0")
        binding.seekbarFanSpeed.setValue(0.0, "fan_speed")
        hideModeUI()
        fanSpeedTypeAllUnSelect()
        setSpeedManualUnable(false)
        binding.variableTvLayout.visibility = View.INVISIBLE
        binding.variablePositionBottom.visibility = View.INVISIBLE
        binding.seekbarAirVAngle.setValue(0.0, "v_angle")
        binding.seekbarAirHAngle.setValue(0.0, "h_angle")
        binding.seekbarFanSpeed.hideSilentIcon()
        setGrayOrBlack(true)
        // The mode label goes back to its generic text, because the current mode is unknown
        // offline.
        binding.selectMode.text = resources.getString(R.string.heatpump_additional_modes)
        binding.offSettingUi.visibility = View.GONE
    }

}
