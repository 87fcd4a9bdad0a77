/*
 * Configures the panel heater screen on the shared device activity and holds the regulator type
 * constants that the convector screen also compares against. initView builds the feature list, the
 * timer layout and a PID button that opens PidControllerActivity. selectDevice2020Success then
 * shows the name, the panel image and the seekbar state. When a PID regulator is set in
 * viewModel.tempDeviceData, it also shows a subtitle with the computed power.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater

import android.content.Intent
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature
import com.sydelio.millheater.activity.device.common.setting.PidControllerActivity
import com.sydelio.millheater.activity.device.fragment.BaseDeviceActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.utils.DeviceManger
import unnamed.ScreenUtils
import kotlin.math.roundToInt

class PanelHeaterActivity : BaseDeviceActivity() {

    override fun initView() {
        super.initView()

        isSocket = false

        // The sixth flag follows is3Device here, whereas the convector ties it to 3 Max models and
        // the oil heater always passes false.
        featuresAdapter.updateData(
            viewModel.getFeaturesList(
                viewModel.inComeType != 2,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                DeviceManger.is3Device(viewModel.subDomainId),
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                false,
            ))

        binding.deviceData.hideHumidity()

        // 定时器列表
        if (!DeviceManger.is3Device(viewModel.subDomainId)) {
            // 分享假人展示下边距
            if (viewModel.inComeType == 2) {
                binding.tvFeatures.visibility = android.view.View.GONE
                timerAdapter.updateMarginBottom(true)
                // Padding is added only for inComeType 2, and the top, left and right values come
                // from the root view.
                val paddingBottom = ScreenUtils.dpToPx(this, 100f)
                binding.containerTimers.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    paddingBottom
                )
            } else {
                binding.tvFeatures.visibility = android.view.View.VISIBLE
                timerAdapter.updateMarginBottom(false)
            }
        }

        // Opens PidControllerActivity with a bare intent carrying no extras.
        featuresAdapter.onChangeBtnClick = {
            val intent = Intent(this, PidControllerActivity::class.java)
            startActivity(intent)
        }
    }

    override fun selectDevice2020Success(
        wrapper: Device?
    ) {
        // A null device throws here before any view is updated.
        binding.tvSocket.text = wrapper!!.customName

        binding.ivTop.setImageResource(R.drawable.img_panel_heater)

        setSeekbarStateBySensor()

        val maxPower = wrapper.deviceSettings.reported.max_heater_power
        val limitedPower = wrapper.deviceSettings.desired.limited_heating_power
        // Reported maximum power and desired limited power both feed getValue. For example, a
        // result of 1199.5 rounds to 1200 and prints as 1200W, since W is appended.
        val value = viewModel.getValue(maxPower, limitedPower)
        // The regulator type is read from tempDeviceData, not from the wrapper passed in. A null
        // chain or an unknown type skips both the subtitle and icon updates.
        if (viewModel.tempDeviceData?.deviceSettings?.desired?.regulator_type == PID) {
            featuresAdapter.updateSubtitles(DeviceFeature.FeatureType.PID_CONTROL,
                getString(R.string.panel_pid_subtitle, getString(R.string.regular), "${value.roundToInt()}$W"))
            featuresAdapter.updateItemIcons(
                DeviceFeature.FeatureType.PID_CONTROL,
                R.drawable.ic_pid_controller_selected,
                R.drawable.ic_pid_controller_selected
            )
        } else if (viewModel.tempDeviceData?.deviceSettings?.desired?.regulator_type == SLOW_PID) {
            featuresAdapter.updateSubtitles(DeviceFeature.FeatureType.PID_CONTROL,
                getString(R.string.panel_pid_subtitle, getString(R.string.slow_pid), "${value.roundToInt()}$W"))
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

    /**
     * Uses the shared base device layout.
     */
    override fun getLayoutId() = R.layout.activity_base_device

    override fun setEnableByOffline() {

    }

    override fun setEnableByOnline(canControlSelf: Boolean) {

    }

    companion object {

        /**
         * PID selects the regular subtitle and icon and SLOW_PID the slow variant, both in this
         * class and in ConvectorActivity.
         */
        const val PID = "pid"
        const val SLOW_PID = "hysteresis_or_slow_pid"
        const val W = "W"

    }
}
