package com.sydelio.millheater.activity.device.aircondition

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.data.greenDaoBean.GreeAirData
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper

/**
 * Heat pump screen. It loads the device status on every resume and keeps a local database copy to
 * fall back on while the device is offline.
 */
class HeatPumpActivity : BaseDeviceActivity(){
    lateinit var binding: ActivityHeatPumpBinding

    private var mTempUnit = 0

    private var greeDevice: GreeDevice? = null
    private var airConditionPresenter: AirConditionPresenter? = null

    private var greeImpl: GreeImpl? = null


    private var isOpen = false
    private var isIdenpentControl = false

    override fun onResume() {
        super.onResume()
        queryInfo(true)
        resetTimer()
        binding.airDeviceName.setText(AirCondtionConstant.deviceName)
    }
    private var queryAirConditionData = false
    fun queryInfo(needShowProgress : Boolean) {
        // Set to false before the request and back to true in both callbacks before judgeDataGet
        // runs, so it records whether this query has answered.
        queryAirConditionData = false
        if (needShowProgress) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
        // Taken before the request starts, so the database check compares against the time of
        // asking, not the time of the reply.
        val lastQueryTime = System.currentTimeMillis()
        greeImpl!!.gainGreeDeviceStatus(gainGreeDeviceId()!!, object : GreeImpl.CommonCallback{
            override fun onSuccess(data: String?, type: String?) {
                queryAirConditionData = true
                var dataStr = data
                var needSave = true
                // With an empty response, greeDevice keeps its previous value and only the flag
                // changes.
                if (!TextUtils.isEmpty(dataStr)){
                    //read db

                        val dbData: GreeAirData? = airConditionPresenter!!.isUseDbData(gainGreeDeviceId()!!,lastQueryTime)
                    // The stored copy replaces the response only when both hold: a stored copy
                    // exists and the fresh response reports the pump offline.
                    if (dbData!=null&&!JsonUtils.fromJsonToO(dataStr,GreeDevice::class.java).pumpAdditionalItems.online) {
                            ILog.p(" AirCondition air offline")
                            //如果离线且db数据存在，则使用数据库数据
                            dataStr = dbData.data
                            needSave  = false
                        }

                        // Only data that came from the server is saved, so an offline reply never
                        // overwrites the stored copy. currentHouseId must be non-null here.
                        if (needSave) {
                            //save db
                            val greeDbDate = airConditionPresenter!!.assembleGreeDb(gainGreeDeviceId()!!, dataStr!!, AirCondtionConstant.currentHouseId!!,"")
                            airConditionPresenter!!.saveGreeDb(greeDbDate)
                        }

                    greeDevice = JsonUtils.fromJsonToO(dataStr,GreeDevice::class.java)
                    // Read from whichever data was kept, which may be the stored copy.
                    isIdenpentControl = greeDevice!!.isIndependent
                }
                judgeDataGet()

            }

            override fun onFailure(message: String?, type: String?) {
                ToastHelper.showTipError(message)
                queryAirConditionData = true
                // On failure greeDevice is cleared, whereas empty data leaves it unchanged.
                greeDevice = null
                judgeDataGet()

            }

        })
    }
    /**
     * Needs greeDevice to be non-null. The light counts as on only when its state is exactly "on".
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
        // With no room selected, cooling and heating are always enabled. Inside a room they follow
        // the device's independent-control flag.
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
     * While the device is off, the controls stay enabled and offSettingUi is shown.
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
        setVariableImage(true)
        binding.lnCAuto.setEnabled(true)
        // Unlike setOnUI, this ignores the room and independent-control state.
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
        binding.offSettingUi.setVisibility(View.VISIBLE)

    }

    companion object {
    }

}
