package com.sydelio.millheater.activity.device.aircondition

import android.graphics.Color
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.FanSpeedType
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.IndoorClickType
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.FontUtils

// Fan speed and mode display helpers that enable, disable and restyle the fan speed
// controls and the cooling, heating, auto, dehumidification and air supply options.
class HeatPumpActivity : BaseDeviceActivity() {

    /**
     * Null until a mode is chosen; the fan speed display checks it before fanSpeedType.
     */
    private var indoorClickType: IndoorClickType? = null
    private var fanSpeedType: FanSpeedType? = null

    lateinit var binding: ActivityHeatPumpBinding

















    private fun fanSpeedAllUnable() {


        binding.lnFanSpeedAuto.isEnabled = false
        binding.lnFanSpeedManual.isEnabled = false
        binding.lnFanSpeedSilent.isEnabled = false
        binding.seekbarFanSpeed.isEnabled = false

        // In dry mode the slider is pinned at 1.0 and its label is refreshed from the value read
        // back, so the text matches what the slider holds.
        if (indoorClickType == IndoorClickType.dry) {
            binding.seekbarFanSpeed.setValue(1.0, "fan_speed")
            binding.seekbarFanSpeed.setTextValue(
                binding.seekbarFanSpeed.getValue("fan_speed").toString()
            )
        }

    }

    /**
     * Strong and silent speeds are allowed only in cooling or heating; any other mode, or no mode
     * yet (null), gives false.
     */
    private fun canSetStrongAndSilent(): Boolean =
        (indoorClickType == IndoorClickType.cooling || indoorClickType == IndoorClickType.heating)

















    private fun fanSpeedAllAble() {

        binding.lnFanSpeedAuto.isEnabled = true
        binding.lnFanSpeedManual.isEnabled = true
        binding.lnFanSpeedSilent.isEnabled = true
        binding.seekbarFanSpeed.isEnabled = true
    }

    /**
     * The slider area stays visible but cannot be dragged, and both the boost label and the boost
     * control are hidden.
     */
    private fun setSpeedManualUnable(isAutoSpeed: Boolean) {
        binding.fanSpeedSeekOut.setVisibility(View.VISIBLE)
        binding.seekbarFanSpeed.isEnabled = false
        binding.tvBoost.setVisibility(View.GONE)
        binding.airConditionBoost.setVisibility(View.GONE)
    }

    private fun setSpeedManualAble() {
        binding.fanSpeedSeekOut.setVisibility(View.VISIBLE)
        binding.seekbarFanSpeed.isEnabled = true
    }

    private fun changeFanSpeedType() {
        // Clears every fan speed option first, so a null fanSpeedType leaves none of them
        // selected.
        fanSpeedTypeAllUnSelect()
        // Dry mode takes precedence over the saved fanSpeedType: no option is highlighted, and the
        // slider stays visible but disabled.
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
        // Each branch hides the divider or dividers around the highlighted option: auto hides v1,
        // manual hides both, and silent hides v2.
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
     * Returns all five mode options to unselected, with grey text, regular font and visible
     * dividers. Cooling and heating drop their background resource, while the other three go
     * through btnNoShadow.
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


}
