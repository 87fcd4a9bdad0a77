package com.sydelio.millheater.activity.device.aircondition

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.activity.device.common.setting.SelectRoomActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.GreeDevice
import com.sydelio.millheater.databinding.ActivityHeatPumpBinding
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.Permissions

class HeatPumpActivity : BaseDeviceActivity() {

    private lateinit var binding: ActivityHeatPumpBinding
    private var fanSpeedType: AirConditionPresenter.FanSpeedType? = null
    private var greeDevice: GreeDevice? = null
    private var greeImpl: GreeImpl? = null
    private var indoorClickType: AirConditionPresenter.IndoorClickType? = null
    private var queryAirConditionData = false

    // Lowest target temperature sent when a mode switch requires it
    private val coldMin = 16
    private var currentPowerStr: String? = null

    private val REQ_CODE_DELETE = 0

    private var moreVisiable = false
    private var isIdenpentControl = false

    companion object {

    }

    /**
     * Result of a control command; every handler here re-queries on both outcomes.
     */
    interface MyCallBack {
        fun onSuccess()
        fun onFailure()
    }

    private fun initListeners() {
        binding.lnBack.setOnClickListener { finish() }
        binding.clRoom.setOnClickListener {
            val intent = Intent(this, SelectRoomActivity::class.java)
            // The room flag is true only when currentRoomId is a non-empty string; null and ""
            // both give false.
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
        binding.controlDeviceIndividually.toggle.setOnClickListener {
            setIdcControl(!isIdenpentControl)
        }//独立控制 不是房间温度

        // Each tap flips between the expanded and collapsed mode list.
        binding.layoutChangeMode.setOnClickListener { changeModeShowMore(moreVisiable.not()) }

        // 设置
        binding.settings.setOnClickListener {
            val intent = Intent(this, HeatPumpSettingsActivity::class.java)
            // This activity must be started with extras, or this throws; they are all passed on to
            // the settings screen.
            intent.putExtras(this.intent.extras!!)
            intent.putExtra("physicalDeviceId", greeDevice?.macAddress ?: "")
            intent.putExtra("deviceName", greeDevice?.customName ?: "")
            intent.putExtra("greeId", gainGreeDeviceId())

            // The settings screen is started for a result under REQ_CODE_DELETE, which is 0.
            startActivityForResult(intent, REQ_CODE_DELETE)
        }

        // 显示灯
        binding.ckDisplayLight.setOnClickListener {
            // The flip happens first, and the new selected state decides the value sent: selected
            // sends "on", unselected sends "off".
            binding.ckDisplayLight.isSelected = binding.ckDisplayLight.isSelected.not()

            val controlMap: HashMap<String, String> = hashMapOf()
            controlMap["lightControl"] = if (binding.ckDisplayLight.isSelected) "on" else "off"
            control(controlMap, object : MyCallBack {
                // Success and failure both re-query, so the light state shown comes from the
                // device, not from the local flip.
                override fun onSuccess() {
                    queryInfo(true)
                }

                override fun onFailure() {
                    queryInfo(true)
                }
            })
        }

        binding.lnCDehumidification.setOnClickListener {
            if (indoorClickType != AirConditionPresenter.IndoorClickType.dry) {
                val controlMap: HashMap<String, String> = hashMapOf()
                controlMap["modeControl"] = "dry"
                // Dry, auto and fan switches turn quiet and strong off with the mode; cooling and
                // heating leave them as they are.
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"

                // The target is forced to coldMin only when isTempNeedChangeTarget16 says so;
                // heating never sends a target.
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

        // The header button and the turn-on button share the same power toggle.
        binding.airOpenClose.setOnClickListener {
            deviceOnClick()
        }

        binding.settingTurnOn.setOnClickListener {
            deviceOnClick()
        }

        // 自动风
        binding.lnFanSpeedAuto.setOnClickListener {
            // Re-tapping the current speed sends nothing; the local type and its UI change before
            // the device answers.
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
            if (fanSpeedType != AirConditionPresenter.FanSpeedType.fanSpeed_manual) {
                fanSpeedType = AirConditionPresenter.FanSpeedType.fanSpeed_manual
                changeFanSpeedType()

                val controlMap: HashMap<String, String> = hashMapOf()
                // Manual speed starts at "s1".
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
            // Silent needs canSetStrongAndSilent; it sends only quiet on and strong off, with no
            // speedControl.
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
            if (indoorClickType != AirConditionPresenter.IndoorClickType.auto) {
                changeIndoorType()

                val controlMap: HashMap<String, String> = hashMapOf()

                controlMap["modeControl"] = "auto"
                controlMap["quietControl"] = "off"
                controlMap["strongControl"] = "off"

                if (isTempNeedChangeTarget16()) {
                    controlMap["temperatureControl"] = coldMin.toString()
                }

                // The local mode changes before the request; both callbacks re-query so the UI
                // follows the device even if the command fails.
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
     * One button toggles power from currentPowerStr, which is set by checkInfoQuery.
     */
    private fun deviceOnClick() {
        val controlMap: HashMap<String, String> = hashMapOf()

        // Any power string other than "on", including null before the first query, sends "on".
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

    private fun setIdcControl(isIndependent: Boolean) {
        // Without pumpAdditionalItems or its greeDeviceId there is nothing to address, so the
        // toggle returns without a request or the progress dialog.
        if (greeDevice?.pumpAdditionalItems == null || greeDevice!!.pumpAdditionalItems.greeDeviceId == null) {
            return
        }
        // Both callbacks dismiss this dialog, so it never stays up after a reply.
        progressDialog.show()
        greeImpl!!.changeIndependentMode(greeDevice!!.pumpAdditionalItems.greeDeviceId,
            isIndependent,
            object : GreeImpl.CommonCallback {
                override fun onSuccess(data: String?, type: String?) {
                    progressDialog.dismiss()
                    // The flag flips only after the server confirms, and the toggle passes
                    // !isIdenpentControl, so the flipped value equals the requested isIndependent.
                    isIdenpentControl = !isIdenpentControl
                    if (isIdenpentControl) {
                        // On success the toggle, icon, seekbar, room tip and extra options are all
                        // set from the new flag, so the UI matches the server.
                        binding.controlDeviceIndividually.toggle.isChecked = true
                        setControlIndividuallyIcon(true)

                        setModeIndependenceAbleState(true, R.drawable.shape_air_option_line)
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

                // On failure the flag stays as it was.
                override fun onFailure(message: String?, type: String?) {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Redraws from greeDevice once the query is done: offline, on or off UI.
     */
    private fun checkInfoQuery() {//查询信息完成后的处理
        // Nothing is drawn until queryAirConditionData is set, so an early call leaves the
        // progress dialog and the UI untouched.
        if (queryAirConditionData) {
            progressDialog.dismiss()
            setCommonUI()
            greeDevice?.let {
                if (isOnLine(it)) {
                    // The power string is refreshed only for an online device, so offline it keeps
                    // the last known value for deviceOnClick.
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
        moreVisiable = isShowMoreMode
        binding.lnOptionMore.visibility = if (isShowMoreMode) View.VISIBLE else View.GONE
        // An up chevron marks the list as open, a down chevron as closed.
        binding.selectModeIcon.setImageDrawable(resources.getDrawable(if (isShowMoreMode) R.drawable.chevron_up else R.drawable.chevron_down))
    }
}
