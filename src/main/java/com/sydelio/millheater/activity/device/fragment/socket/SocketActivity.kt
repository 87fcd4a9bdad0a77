/*
 * Drives the socket device screen on top of the shared device activity: it fills the feature list,
 * shows humidity only for is3Device/isDevice3 sockets, and maps the temperature-sensor and cooling
 * toggles onto remote settings. A toggle's new state is read from featuresAdapter, sent as one
 * setting through viewModel.deviceControlGen3New, and on failure or missing device data the same
 * item is flipped back. On success the two toggles are reconciled, then setSeekbarStateBySensor
 * and setWorkingState refresh the controls. selectDevice2020Success loads both toggles and the
 * online flag from the fetched device.
 */
package com.sydelio.millheater.activity.device.fragment.socket

import android.text.TextUtils
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature
import com.sydelio.millheater.activity.device.fragment.BaseDeviceActivity
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ToastHelper

class SocketActivity : BaseDeviceActivity() {



    /**
     * Created in initView and used only in onDestroy to hide the soft keyboard; it stays null if
     * initView never ran.
     */
    var appUtils: AppUtils? = null

    override fun initView() {
        appUtils = AppUtils()
        // Set before the base initView runs, so any base setup that reads isSocket already sees
        // true.
        isSocket = true
        super.initView()
        // The flags depend on viewModel.inComeType (1 and 2 each switch some off) and on the
        // device family of subDomainId; what each of the eleven positional flags controls is
        // defined by getFeaturesList.
        featuresAdapter.updateData(
            viewModel.getFeaturesList(
            viewModel.inComeType != 2,
            DeviceManger.is3Device(viewModel.subDomainId),
            false,
            viewModel.inComeType != 1,
            DeviceManger.is3Device(viewModel.subDomainId),
                false,
                false,
                viewModel.inComeType != 1,
                isDevice3(viewModel.subDomainId),
                false,
                false
        ))
        if (isDevice3(viewModel.subDomainId)) {
            binding.deviceData.showHumidity()
        } else {
            binding.deviceData.hideHumidity()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard after the base teardown; the safe call does nothing if appUtils
        // was never created.
        appUtils?.hideSoft(this)
    }

    /**
     * Frost protection has no action on this screen.
     */
    override fun onFrostProtectionClick() {
    }

    /**
     * Night mode has no action on this screen.
     */
    override fun onNightModeClick() {
    }

    /**
     * A cooling click writes the socket mode, so the cooling item's current state picks between
     * cooling and heating.
     */
    override fun onCoolingClick() {
        setCoolTemperatureG3(true)
    }

    /**
     * A sensor click writes socketTemperatureSensor rather than the socket mode.
     */
    override fun onTemperatureSensorClick() {
        switchTempSensor()
    }

    override fun setWorkingStateBySocket(): Boolean {
        viewModel.deviceIsWorking
        // Without the sensor the socket always counts as working; with it, the room temperature is
        // compared to the target and cooling mode decides the direction.
        if (featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR)) {
            val currentT = binding.deviceData.getTemperatureValue().toFloat()
            var tT = binding.targetTemperature.getValueText()
            // The placeholder text is treated as a 5.0 target; e.g. a current 3.0 with cooling off
            // gives 3.0 < 5.0, so the result is true. Both texts must otherwise parse as numbers
            // or toFloat throws.
            if(tT == "--.-"){
                tT = "5.0"
            }
            val targetT = tT.toFloat()
            // E.g. current 22.0 and target 20.0: working only if cooling is on; at 18.0 working
            // only if cooling is off; an exact match keeps the view model's last state.
            return if (currentT > targetT) {
                featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE)
            } else if (currentT < targetT) {
                !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE)
            }else {
                viewModel.deviceIsWorking
            }
        } else {
            return true
        }
    }

    fun switchTempSensor() {
        // The sensor item's current checked state is sent as on or off.
        var isSwitchSensor = if (featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR)) {
            "on"
        } else {
            "off"
        }
        // With no device data there is nothing to address, so the dialog is closed and the item
        // flipped back.
        if (viewModel.tempDeviceData == null) {
            dismissProgressDialog()
            featuresAdapter.updateItemChecked(
                DeviceFeature.FeatureType.TEMPERATURE_SENSOR,
                !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR)
            )
            return
        }
        val deviceType = BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!)
        // An empty device type string is handled like missing data: the item is reverted and no
        // request is sent.
        if (TextUtils.isEmpty(deviceType)) {
            dismissProgressDialog()
            featuresAdapter.updateItemChecked(
                DeviceFeature.FeatureType.TEMPERATURE_SENSOR,
                !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR)
            )
            return
        }
        // The main toggle's checked state is sent along with the single sensor setting.
        viewModel.deviceControlGen3New(deviceType,binding.toggle.isChecked(),
            BaseDevicePresent.getInstance().gainSettingStr("socketTemperatureSensor",isSwitchSensor),
            object : DeviceImpl.CommonCallback{
                override fun onFailure(error: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(error)
                    featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR,
                        !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR))
                }
                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    // Turning the sensor off also unchecks cooling, and cooling then stays enabled
                    // only while the sensor is on.
                    if (!featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR) &&
                        featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE)
                    ) {
                        featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.COOLING_MODE,false)
                    }
                    featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.COOLING_MODE,
                        featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR))
                    // Runs after the toggles are final, because setWorkingStateBySocket reads both
                    // items.
                    setSeekbarStateBySensor()
                    setWorkingState()
                }
            }
        )
    }

    /**
     * g3设置插座模式（制冷/加热/常开）
     */
    fun setCoolTemperatureG3(isClickCoolingMode: Boolean) {
        // Returns before the progress dialog and reverts the item whose click started this request.
        if (viewModel.tempDeviceData == null) {
            val clickedType = if (isClickCoolingMode) DeviceFeature.FeatureType.COOLING_MODE else DeviceFeature.FeatureType.TEMPERATURE_SENSOR
            featuresAdapter.updateItemChecked(clickedType, !featuresAdapter.getIsChecked(clickedType))
            return
        }
        showProgressDialog()
        // E.g. a cooling click with cooling now checked sends cooling; unchecked sends heating.
        // Otherwise a checked sensor sends heating and an unchecked one always_on.
        val socketMode = if (isClickCoolingMode) {
            if (featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE)) {
                "cooling"
            } else {
                "heating"
            }
        } else {
            if (featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR)) {
                "heating"
            } else {
                "always_on"
            }
        }
        viewModel.deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!),binding.toggle.isChecked(),
            BaseDevicePresent.getInstance().gainSettingStr("additional_socket_mode",socketMode),
            object : DeviceImpl.CommonCallback{
                override fun onFailure(error: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(error)
                    // Only the item whose click started the request is flipped back.
                    if (isClickCoolingMode) {
                        featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.COOLING_MODE,
                            !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE))
                    } else {
                        featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR,
                            !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR))
                    }
                }
                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)

                    // Switching cooling on also checks the sensor; enabled states are not changed
                    // on this path.
                    if (isClickCoolingMode) {
                        if (featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE) &&
                            !featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR)) {
                            featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR, true)
                        }
                    } else {
                        // With the sensor off, cooling is unchecked and disabled; with it on,
                        // cooling is enabled.
                        if (!featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR) &&
                            featuresAdapter.getIsChecked(DeviceFeature.FeatureType.COOLING_MODE)) {
                            featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.COOLING_MODE, false)
                        }
                        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.COOLING_MODE,
                            featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR))
                    }
                    setSeekbarStateBySensor()
                    setWorkingState()
                }
            }
        )
    }

    override fun setEnableByOnline(canControl: Boolean) {
        // Both items follow canControl here, so cooling can be enabled even while the sensor is
        // off.
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.COOLING_MODE,canControl)
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.TEMPERATURE_SENSOR,canControl)
        setSeekbarStateBySensor()
    }

    override fun setEnableByOffline() {
        // Offline disables both items and refreshes the seekbar to match.
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.COOLING_MODE,false)
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.TEMPERATURE_SENSOR,false)
        setSeekbarStateBySensor()
    }

    override fun selectDevice2020Success(wrapper: Device?) {
        // The device must be non-null; the !! throws otherwise.
        binding.tvSocket.setText(wrapper!!.customName)
        if (isSocket4(viewModel.subDomainId)) {
            binding.ivTop.setImageResource(R.drawable.img_socket_inner_4)
        } else {
            binding.ivTop.setImageResource(R.drawable.img_socket_inner_3)
        }
        // Humidity is shown only for these devices: missing metrics show 0, and a non-numeric
        // humidity sets the text but leaves the icon unchanged.
        if (isDevice3(viewModel.subDomainId)) {
            if (wrapper.lastMetrics != null) {
                binding.deviceData.setHumidityValue(wrapper.lastMetrics.humidity)
                wrapper.lastMetrics.humidity.toDoubleOrNull()?.let { binding.deviceData.setHumidityIcon(viewModel.getHumidityIcon(it)) }
            } else {
                binding.deviceData.setHumidityValue("0")
            }
        }
        // Missing settings fall back to an empty string, which leaves cooling unchecked.
        val additionalSocketMode = wrapper.deviceSettings?.desired?.additional_socket_mode ?: ""
        val socketTemperatureSensor = wrapper.socketTemperatureSensor
        // The sensor counts as on only for the exact value on.
        featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR, socketTemperatureSensor == "on")
        featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.COOLING_MODE, additionalSocketMode == "cooling")
        // Cooling is enabled only when the loaded sensor state is on.
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.COOLING_MODE, featuresAdapter.getIsChecked(DeviceFeature.FeatureType.TEMPERATURE_SENSOR))
        // The online flag is updated before the seekbar refresh that follows.
        viewModel.isOnline = wrapper.isConnected()
        setSeekbarStateBySensor()
    }

    override fun getLayoutId(): Int {
        // Reuses the shared base device layout.
        return R.layout.activity_base_device
    }
}
