/*
 * Sets up the oil heater screen on the shared device activity. initView chooses the feature list
 * and, for non-3 devices, the timer layout from inComeType. selectDevice2020Success shows the
 * device name, a fixed oil heater image and the seekbar state. No fan or PID item is updated here,
 * and the online and offline hooks leave feature enablement untouched.
 */
package com.sydelio.millheater.activity.device.fragment.oilHeater

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDeviceActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.utils.DeviceManger
import unnamed.ScreenUtils

class OilHeaterActivity : BaseDeviceActivity() {

    override fun initView() {
        super.initView()

        isSocket = false

        // Unlike the convector and panel screens, the third and sixth flags are always false here,
        // and only the first depends on inComeType.
        featuresAdapter.updateData(
            viewModel.getFeaturesList(
                viewModel.inComeType != 2,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                DeviceManger.is3Device(viewModel.subDomainId),
                false,
                false,
            ))

        // 隐藏湿度
        binding.deviceData.hideHumidity()

        // 定时器列表
        if (!DeviceManger.is3Device(viewModel.subDomainId)) {
            // 分享假人展示下边距
            if (viewModel.inComeType == 2) {
                binding.tvFeatures.visibility = android.view.View.GONE
                timerAdapter.updateMarginBottom(true)
                // The 100 dp bottom padding is set only for inComeType 2, so in other cases the
                // container keeps its existing padding.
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
    }

    override fun selectDevice2020Success(
        wrapper: Device?
    ) {
        // Throws on a null device before the image or seekbar are touched.
        binding.tvSocket.text = wrapper!!.customName

        binding.ivTop.setImageResource(R.drawable.img_oil_heater)

        setSeekbarStateBySensor()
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
    }

    override fun setEnableByOnline(canControlSelf: Boolean) {
    }
}
