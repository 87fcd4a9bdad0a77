package com.sydelio.millheater.activity.device.fragment.oilHeater

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDeviceActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.utils.DeviceManger
import unnamed.ScreenUtils

/**
 * Detail screen for oil heaters. Only is3Device and the incoming type change the feature list.
 */
class OilHeaterActivity : BaseDeviceActivity() {

    override fun initView() {
        super.initView()

        setSocket(false)

        getFeaturesAdapter().updateData(
            getViewModel().getFeaturesList(
                getViewModel().getInComeType() != 2,
                DeviceManger.is3Device(getViewModel().getSubDomainId()),
                false,
                false,
                DeviceManger.is3Device(getViewModel().getSubDomainId()),
                false,
                DeviceManger.is3Device(getViewModel().getSubDomainId()),
                false,
                DeviceManger.is3Device(getViewModel().getSubDomainId()),
                false,
                false,
            ))

        // 隐藏湿度
        getBinding().deviceData.hideHumidity()

        // 定时器列表
        if (!DeviceManger.is3Device(getViewModel().getSubDomainId())) {
            // 分享假人展示下边距
            if (getViewModel().getInComeType() == 2) {
                getBinding().tvFeatures.visibility = android.view.View.GONE
                getTimerAdapter().updateMarginBottom(true)
                // The bottom padding is set only for incoming type 2. The other branch leaves
                // containerTimers padding untouched.
                val paddingBottom = ScreenUtils.dpToPx(this, 100f)
                getBinding().containerTimers.setPadding(
                    getBinding().root.paddingLeft,
                    getBinding().root.paddingTop,
                    getBinding().root.paddingRight,
                    paddingBottom
                )
            } else {
                getBinding().tvFeatures.visibility = android.view.View.VISIBLE
                getTimerAdapter().updateMarginBottom(false)
            }
        }
    }

    override fun selectDevice2020Success(
        wrapper: Device?
    ) {
        // Throws NullPointerException when wrapper is null.
        getBinding().tvSocket.text = wrapper!!.customName

        // The icon is fixed for every oil heater model.
        getBinding().ivTop.setImageResource(R.drawable.img_oil_heater)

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

    /**
     * No feature item is enabled or disabled on connectivity changes.
     */
    override fun setEnableByOffline() {
    }

    override fun setEnableByOnline(canControlSelf: Boolean) {
    }
}
