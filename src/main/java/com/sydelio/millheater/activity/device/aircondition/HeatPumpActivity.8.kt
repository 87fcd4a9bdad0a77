package com.sydelio.millheater.activity.device.aircondition

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter.SweepType
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ToastHelper

class HeatPumpActivity : BaseDeviceActivity() {
  private var greeImpl: GreeImpl? = null
  lateinit var binding: ActivityHeatPumpBinding
  private var sweepTypeH: SweepType? = null
  private var sweepTypeV: SweepType? = null

  interface MyCallBack {
    fun onSuccess()
    fun onFailure()
  }

  private fun setGrayOrBlack(isGray: Boolean) {
    val colorId = if (isGray) Color.parseColor("#A7A4A4") else Color.parseColor("#231F20")
    binding.airConditionTip.setTextColor(colorId)
    binding.temperatureTv.setTextColor(colorId)
    binding.tempUnit.setTextColor(colorId)

    // These labels are recolored only when graying; ungraying leaves their current color for the
    // selection code to set.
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
   * Open only when online and every link down to pow is non-null; only the exact string "on"
   * counts, so any other pow value reads as closed.
   */
  private fun isOpen(greeDevice: GreeDevice): Boolean {
    return if (isOnLine(greeDevice) && greeDevice.pumpAdditionalItems != null && greeDevice.pumpAdditionalItems.state != null && greeDevice.pumpAdditionalItems.state.pow != null) {
      greeDevice.pumpAdditionalItems.state.pow == "on"
    } else false
  }

  /**
   * A null device, null pumpAdditionalItems or null online flag all count as offline.
   */
  private fun isOnLine(greeDevice: GreeDevice?): Boolean {
    return greeDevice?.pumpAdditionalItems?.online ?: false
  }

  /**
   * Never returns null: a missing or empty "roomId" extra gives "", which keeps the !! in control
   * from throwing.
   */
  private fun gainRoomId(): String? {
    return if (intent.hasExtra("roomId") && !TextUtils.isEmpty(intent.getStringExtra("roomId"))) {
      intent.getStringExtra("roomId")
    } else ""
  }

  /**
   * When gainGreeDeviceId() is null the request still goes out, with an empty id list. greeImpl
   * must be set before this runs, or the !! throws.
   */
  private fun control(controlMap: HashMap<String, String>, myCallBack: MyCallBack?) {
    resetTimer()
    val ids: MutableList<String> = ArrayList()
    if (gainGreeDeviceId() != null) ids.add(gainGreeDeviceId()!!)
    progressDialog.show()
    greeImpl!!.controlDevice(ids, controlMap, gainRoomId()!!, object : GreeImpl.CommonCallback {
      // Both outcomes dismiss the progress dialog before calling myCallBack, so the dialog is
      // closed when either callback runs.
      override fun onFailure(msg: String, tag: String) {
        ToastHelper.showTipError(msg)
        progressDialog.dismiss()
        myCallBack?.onFailure()
      }

      override fun onSuccess(data: String, tag: String) {
        progressDialog.dismiss()
        ToastHelper.showTipSuccess(R.string.mill_success)
        myCallBack?.onSuccess()
      }
    })
  }

  /**
   * set picks the axes to refresh: 0 both, 1 vertical only, 2 horizontal only; any other value
   * changes nothing.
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
        // The horizontal seekbar value is lowered by one before display, e.g. 3 shows as 2; the
        // vertical value is passed unchanged.
        setImageSweepH(binding.seekbarAirHAngle.getValue("h_angle").toInt() - 1, "$s changeSweepType set $set")
      }
    }
  }

  /**
   * Only clears the background; elevation and translationZ set by btnShadow stay as they were.
   */
  private fun btnNoShadow(v: View?) {
    v!!.setBackgroundResource(0)
  }

  private fun btnShadow(v: View?, drawableId: Int) {
    v!!.setBackgroundResource(drawableId)
    v.elevation = 7f
    v.translationZ = 7f
    // Outline shadow colors need API 28; older devices keep the default shadow color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      v.outlineSpotShadowColor = Color.parseColor("#000000")
      v.outlineAmbientShadowColor = Color.parseColor("#000000")
    }
  }

  /**
   * Shows both dividers, hides the fan speed seekbar and returns all three labels to the regular
   * font and gray color.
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

}
