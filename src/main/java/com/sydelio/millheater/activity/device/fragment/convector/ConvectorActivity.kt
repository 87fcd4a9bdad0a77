/*
 * Builds the screen for a convector heater on top of the shared device activity. initView picks
 * the feature list and timer layout from the device's subDomainId and inComeType.
 * selectDevice2020Success fills in the name, image, fan toggle and PID subtitle once device data
 * arrives. The PID subtitle combines power values from the received Device with the regulator type
 * held in viewModel.tempDeviceData, so both must be current for it to be right. Whether the fan
 * item is enabled follows the online and offline callbacks.
 */
package com.sydelio.millheater.activity.device.fragment.convector

import android.content.Intent
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature
import com.sydelio.millheater.activity.device.common.setting.PidControllerActivity
import com.sydelio.millheater.activity.device.fragment.BaseDeviceActivity
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.utils.DeviceManger
import unnamed.ScreenUtils
import kotlin.math.roundToInt

class ConvectorActivity : BaseDeviceActivity() {

    override fun initView() {
        super.initView()

        isSocket = false

        // The eleven flags are positional. This screen differs from the panel heater in the third
        // flag (on only for non-3 devices) and the sixth (on only for 3 Max convectors), and the
        // first flag is off when inComeType is 2.
        featuresAdapter.updateData(
            viewModel.getFeaturesList(
                viewModel.inComeType != 2,
                DeviceManger.is3Device(viewModel.subDomainId),
                !DeviceManger.is3Device(viewModel.subDomainId),
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                DeviceManger.isConvert3Max(viewModel.subDomainId),
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                false,
            )
        )

        // 隐藏湿度
        binding.deviceData.hideHumidity()

        // 定时器列表
        if (!DeviceManger.is3Device(viewModel.subDomainId)) {
            // 分享假人展示下边距
            if (viewModel.inComeType == 2) {
                binding.tvFeatures.visibility = android.view.View.GONE
                timerAdapter.updateMarginBottom(true)
            } else {
                binding.tvFeatures.visibility = android.view.View.VISIBLE
                timerAdapter.updateMarginBottom(false)
            }
            // The 100 dp bottom padding applies in both branches, while left, top and right are
            // copied from the root view rather than from the container itself.
            val paddingBottom = ScreenUtils.dpToPx(this, 100f)
            binding.containerTimers.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                paddingBottom
            )
        }

        featuresAdapter.onChangeBtnClick = {
            val intent = Intent(this, PidControllerActivity::class.java)
            startActivity(intent)
        }
    }

    override fun selectDevice2020Success(wrapper: Device?) {
        // The double-bang throws if the callback delivers null, so for a null device the name,
        // icon and feature updates below are never reached.
        binding.tvSocket.text = wrapper!!.customName

        // 根据设备类型设置图标
        if (DeviceManger.isConvert3Max(viewModel.subDomainId)) {
            binding.ivTop.setImageResource(R.drawable.img_comax)
        } else {
            binding.ivTop.setImageResource(R.drawable.img_convection)
        }

        setSeekbarStateBySensor()

        // 风扇开关状态（字符串）
        val fanOn = wrapper.deviceSettings.desired.fan_state == ConvectorActivity.ON
        // Only the exact string "on" checks the fan item; "off", any other value or null leaves it
        // unchecked.
        featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.FAN, fanOn)

        // PID 控制器副标题
        val maxPower = wrapper.deviceSettings.reported.max_heater_power
        val limitedPower = wrapper.deviceSettings.desired.limited_heating_power
        // Example: if getValue returns 749.6, the subtitle below shows 750W after roundToInt.
        val value = viewModel.getValue(maxPower, limitedPower)

        val regulatorType = viewModel.tempDeviceData?.deviceSettings?.desired?.regulator_type
        // Matching uses the regulator type constants of PanelHeaterActivity. Any other value, or a
        // null tempDeviceData, leaves the PID subtitle and icon as they were.
        if (regulatorType == PanelHeaterActivity.PID) {
            featuresAdapter.updateSubtitles(
                DeviceFeature.FeatureType.PID_CONTROL,
                getString(R.string.panel_pid_subtitle, getString(R.string.regular), "${value.roundToInt()}W")
            )
            featuresAdapter.updateItemIcons(
                DeviceFeature.FeatureType.PID_CONTROL,
                R.drawable.ic_pid_controller_selected,
                R.drawable.ic_pid_controller_selected
            )
        } else if (viewModel.tempDeviceData?.deviceSettings?.desired?.regulator_type
            == PanelHeaterActivity.SLOW_PID
        ) {
            featuresAdapter.updateSubtitles(
                DeviceFeature.FeatureType.PID_CONTROL,
                getString(R.string.panel_pid_subtitle, getString(R.string.slow_pid), "${value.roundToInt()}W")
            )
            featuresAdapter.updateItemIcons(
                DeviceFeature.FeatureType.PID_CONTROL,
                R.drawable.ic_slow_pid_controller_selected,
                R.drawable.ic_slow_pid_controller_selected
            )
        }
    }

    override fun onNightModeClick() {
    }

    override fun onTemperatureSensorClick() {
    }

    override fun onCoolingClick() {
    }

    override fun onFrostProtectionClick() {
    }

    override fun setEnableByOffline() {
        // Offline always disables the fan item; online enables it only when canControlSelf is
        // true.
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.FAN, false)
    }

    override fun setEnableByOnline(canControlSelf: Boolean) {
        featuresAdapter.updateItemEnabled(DeviceFeature.FeatureType.FAN, canControlSelf)
    }

    companion object {
        const val FAN_STATE = "fan_state"
        const val ON = "on"
        const val OFF = "off"
    }
}
