/*
 * Runs the device screen for a floor heater on top of BaseDeviceActivity, with frost protection
 * and night saving shown as feature-list items and as banners. initView reads the desired settings
 * from viewModel.tempDeviceData and fills the feature list, the banners and the floor and air
 * readings. Banner switches, feature-list clicks and slider moves each send a single setting
 * through viewModel.deviceControlGen3New. The four Before fields hold the last confirmed values: a
 * success callback moves them forward, and a failure callback redraws the checkboxes, sliders and
 * banners from them.
 */
package com.sydelio.millheater.activity.device.floor

import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature
import com.sydelio.millheater.activity.device.fragment.BaseDeviceActivity
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper

class FloorHeaterActivity : BaseDeviceActivity() {
    override fun onCoolingClick() {

    }

    override fun onTemperatureSensorClick() {

    }


    /**
     * Last night-saving decrement the device is known to hold. It is set from the desired settings
     * in initView, updated only when a decrement request succeeds, and used to restore the slider
     * and banner when one fails.
     */
    private var nightSavingDecrementBefore = 0
    /**
     * Last confirmed frost set point, kept the same way as nightSavingDecrementBefore by
     * updateFrostProtectionSetPoint.
     */
    private var frostProtectionSetPointBefore = 0
    /**
     * Confirmed on/off states of both features. A failed toggle of either one passes both to
     * showBanner, so both banners are redrawn consistently.
     */
    private var frostProtectionBefore = false
    private var nightModeBefore = false
    override fun initView() {
        super.initView()
        isSocket = false
        // Replaces the feature list with the one from getFeaturesList; the first flag is false
        // only when inComeType is 2.
        featuresAdapter.updateData(
            viewModel.getFeaturesList(
                viewModel.inComeType != 2,
                DeviceManger.is3Device(viewModel.subDomainId),
                false, false, false,
                false, false, false, true, true, true
            )
        )
        binding.deviceData.hideHumidity()
        binding.tvFeatures.visibility = View.VISIBLE
        timerAdapter.updateMarginBottom(false)
        binding.deviceDataFloor.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the general data view keeps its layout space while the
        // floor view is shown.
        binding.deviceData.visibility = View.INVISIBLE


        // Snapshots are taken before the listeners are attached; missing settings default to 0.
        nightSavingDecrementBefore = viewModel.tempDeviceData?.deviceSettings?.desired?.night_saving_temperature_decrement ?: 0
        frostProtectionSetPointBefore = viewModel.tempDeviceData?.deviceSettings?.desired?.frost_protection_setpoint ?: 0
        initListener()
        val nightMode =
            viewModel.tempDeviceData?.deviceSettings?.desired?.isNight_saving_mode_active ?: false
        val frostProtection = viewModel.tempDeviceData?.deviceSettings?.desired?.isFrost_protection_active ?: false
        // The adapter and nightModeBefore are seeded from the stored state so that a later failure
        // can roll back to it.
        if (nightMode) {
            featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.NIGHT_SAVING, true)
            featuresAdapter.updateSlider(DeviceFeature.FeatureType.NIGHT_SAVING, viewModel.getNightSavingSlider(viewModel.tempDeviceData?.deviceSettings?.desired?.night_saving_temperature_decrement ?: 0))
            nightModeBefore = true
        } else {
            nightModeBefore = false
        }
        if (frostProtection) {
            featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.FROST_PROTECTION, true)
            featuresAdapter.updateSlider(DeviceFeature.FeatureType.FROST_PROTECTION, viewModel.getFrostProtectionSlider(viewModel.tempDeviceData?.deviceSettings?.desired?.frost_protection_setpoint ?: 0))
            frostProtectionBefore = true
        } else {
            frostProtectionBefore = false
        }
        // Run after both adapter items are seeded; it hides the target temperature whenever either
        // feature is active.
        showBanner(frostProtection, nightMode)


        val sensorTemperature = viewModel.tempDeviceData?.lastMetrics?.floorTemperature
        val sensorAirTemperature = viewModel.tempDeviceData?.lastMetrics?.temperatureAmbient
        // NO_FLOOR_DATA (-100.0) and a null reading both show "--.-". The air temperature has no
        // sentinel check, only the null fallback.
        if (sensorTemperature != NO_FLOOR_DATA) {
            binding.deviceDataFloor.setFloorTemperatureValue(sensorTemperature?.toString() ?: "--.-")
        } else {
            binding.deviceDataFloor.setFloorTemperatureValue("--.-")
        }
        binding.deviceDataFloor.setAirTemperatureValue(sensorAirTemperature?.toString() ?: "--.-")

        binding.targetTemperature.initSeekbar(40.0f, 5.0f, 1.0f, TAG_TEMP, R.dimen.dp_31)

    }

    private fun initListener() {
        // For a CompoundButton, isChecked already holds the new state when the click listener
        // runs. Turning the switch off hides the banner and clears the slider, and the target
        // temperature reappears only if night saving is also unchecked. Both paths then sync the
        // adapter and send the request.
        binding.bannerFrost.toggleBanner.setOnClickListener {
            if (binding.bannerFrost.toggleBanner.isChecked) {
                binding.bannerFrost.root.visibility = View.VISIBLE
            } else {
                binding.bannerFrost.root.visibility = View.GONE
                featuresAdapter.updateSlider(DeviceFeature.FeatureType.FROST_PROTECTION, null)
                if (!featuresAdapter.getIsChecked(DeviceFeature.FeatureType.NIGHT_SAVING)) binding.targetTemperature.visibility = View.VISIBLE
            }
            featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.FROST_PROTECTION, binding.bannerFrost.toggleBanner.isChecked)
            updateFrostProtection(binding.bannerFrost.toggleBanner.isChecked)
        }

        // Mirror of the frost banner handler with the roles of the two features swapped.
        binding.bannerNight.toggleBanner.setOnClickListener {
            if (binding.bannerNight.toggleBanner.isChecked) {
                binding.bannerNight.root.visibility = View.VISIBLE
            } else {
                binding.bannerNight.root.visibility = View.GONE
                featuresAdapter.updateSlider(DeviceFeature.FeatureType.NIGHT_SAVING, null)
                if (!featuresAdapter.getIsChecked(DeviceFeature.FeatureType.FROST_PROTECTION)) binding.targetTemperature.visibility = View.VISIBLE
            }
            featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.NIGHT_SAVING, binding.bannerNight.toggleBanner.isChecked)
            updateNightMode(binding.bannerNight.toggleBanner.isChecked)
        }
        // Each slider change is sent to the device at once, and the banner is updated before the
        // request returns; a failure restores it from the Before fields.
        featuresAdapter.onSliderChange = { type, newValue ->
            when (type) {
                DeviceFeature.FeatureType.FROST_PROTECTION -> {
                    updateFrostProtectionSetPoint(newValue)
                    // The frost banner shows the slider value itself as the set point, formatted
                    // through CToF_StrD.
                    binding.bannerFrost.tvBannerTemperatureValue.text = TemperatureUnitUtils.CToF_StrD(newValue.toDouble())
                }

                DeviceFeature.FeatureType.NIGHT_SAVING -> {
                    updateNightSavingDecrement(newValue)
                    // `!!` throws if tempDeviceData is null.
                    val sensorTemperature = BaseDevicePresent.getInstance().gainTemperature(viewModel.tempDeviceData!!, viewModel.isIndependentDevice())
                    // Banner shows the target temperature lowered by the night saving decrement
                    val afterCompute = sensorTemperature?.minus(newValue) ?: 0.0
                    // Example: a temperature of 21.0 and a slider value of 3 shows 18.0; a null
                    // temperature shows 0.0.
                    binding.bannerNight.tvBannerTemperatureValue.text = TemperatureUnitUtils.CToF_StrD(afterCompute)
                }

                else -> {}
            }
        }
    }

    /**
     * Branches on the adapter's current FROST_PROTECTION state. When checked, it shows the banner
     * and reloads the slider from the stored set point; when unchecked, it hides the banner and
     * clears the slider. The night banner keeps whatever state the adapter holds, and the request
     * is then sent with the same checked state.
     */
    override fun onFrostProtectionClick() {
        val originCheck = featuresAdapter.getIsChecked(DeviceFeature.FeatureType.FROST_PROTECTION)
        if (originCheck) {
            showBanner(true, featuresAdapter.getIsChecked(DeviceFeature.FeatureType.NIGHT_SAVING))
            featuresAdapter.updateSlider(DeviceFeature.FeatureType.FROST_PROTECTION, viewModel.getFrostProtectionSlider(viewModel.tempDeviceData?.deviceSettings?.desired?.frost_protection_setpoint ?: 0))
        } else {
            showBanner(false, featuresAdapter.getIsChecked(DeviceFeature.FeatureType.NIGHT_SAVING))
            featuresAdapter.updateSlider(DeviceFeature.FeatureType.FROST_PROTECTION, null)
        }
        updateFrostProtection(featuresAdapter.getIsChecked(DeviceFeature.FeatureType.FROST_PROTECTION))
    }

    /**
     * Same flow as onFrostProtectionClick for NIGHT_SAVING, with the slider rebuilt from the
     * stored decrement.
     */
    override fun onNightModeClick() {
        val originCheck = featuresAdapter.getIsChecked(DeviceFeature.FeatureType.NIGHT_SAVING)
        if (originCheck) {
            showBanner(featuresAdapter.getIsChecked(DeviceFeature.FeatureType.FROST_PROTECTION), true)
            featuresAdapter.updateSlider(DeviceFeature.FeatureType.NIGHT_SAVING, viewModel.getNightSavingSlider(viewModel.tempDeviceData?.deviceSettings?.desired?.night_saving_temperature_decrement ?: 0))
        } else {
            showBanner(featuresAdapter.getIsChecked(DeviceFeature.FeatureType.FROST_PROTECTION), false)
            featuresAdapter.updateSlider(DeviceFeature.FeatureType.NIGHT_SAVING, null)
        }
        updateNightMode(featuresAdapter.getIsChecked(DeviceFeature.FeatureType.NIGHT_SAVING))
    }

    override fun setEnableByOnline(canControlSelf:Boolean) {

    }

    override fun setEnableByOffline() {

    }

    override fun selectDevice2020Success(wrapper: Device?) {
        // `!!` throws if the base class passes a null device.
        binding.tvSocket.text = wrapper!!.customName
        binding.ivTop.setImageResource(R.drawable.img_floor_heater)
        // Sets the header name and image, then lets the base class adjust the seekbar from sensor
        // state.
        setSeekbarStateBySensor()
    }

    /**
     * The target temperature is visible only when neither feature is active, because each active
     * banner hides it. Setting toggleBanner.isChecked in code does not fire its OnClickListener,
     * so redrawing here never sends a request.
     */
    private fun showBanner(frostProtection: Boolean, nightMode: Boolean) {
        val binding = binding

        if (!frostProtection && !nightMode) {
            binding.bannerFrost.root.visibility = View.GONE
            binding.bannerNight.root.visibility = View.GONE
            binding.targetTemperature.visibility = View.VISIBLE
        }

        if (frostProtection) {
            binding.bannerFrost.run {
                root.visibility = View.VISIBLE
                ivBanner.setImageResource(R.drawable.ic_frost_enabled)
                tvBanner.text = getString(R.string.frost_protection)
                tvBannerTemperature.text = getString(R.string.sensor_temperature)
                toggleBanner.isChecked = true
            }
            binding.targetTemperature.visibility = View.GONE
            // The frost value comes from the desired set point in tempDeviceData, not from the
            // slider, so slider moves since loading are not reflected on a redraw.
            binding.bannerFrost.tvBannerTemperatureValue.text = TemperatureUnitUtils.CToF_StrD((viewModel.tempDeviceData?.deviceSettings?.desired?.frost_protection_setpoint ?: 0).toDouble())
            binding.bannerFrost.tvBannerTemperatureUnit.text = TemperatureUnitUtils.getTemperatureUnit()
        } else {
            binding.bannerFrost.root.visibility = View.GONE
        }

        if (nightMode) {
            binding.bannerNight.run {
                root.visibility = View.VISIBLE
                ivBanner.setImageResource(R.drawable.mode_moon)
                tvBanner.text = getString(R.string.night_saving)
                tvBannerTemperature.text = getString(R.string.target_temperature)
                toggleBanner.isChecked = true
            }
            val sensorTemperature = BaseDevicePresent.getInstance().gainTemperature(viewModel.tempDeviceData!!, viewModel.isIndependentDevice())
            // Same subtraction as the slider handler, but using the stored decrement. Example:
            // 22.0 minus a decrement of 2 shows 20.0; a null temperature shows 0.0.
            val afterCompute = if (sensorTemperature != null) sensorTemperature - (viewModel.tempDeviceData?.deviceSettings?.desired?.night_saving_temperature_decrement ?: 0) else 0.0
            binding.bannerNight.tvBannerTemperatureValue.text = TemperatureUnitUtils.CToF_StrD(afterCompute)
            binding.targetTemperature.visibility = View.GONE
            binding.bannerNight.tvBannerTemperatureUnit.text = TemperatureUnitUtils.getTemperatureUnit()
        } else {
            binding.bannerNight.root.visibility = View.GONE
        }
    }

    /**
     * Sends FROST_PROTECTION_ACTIVE together with the current power toggle state. Both callbacks
     * dismiss the progress dialog; only success advances frostProtectionBefore.
     */
    private fun updateFrostProtection(frostProtection: Boolean) {
        viewModel.deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!), binding.toggle.isChecked, BaseDevicePresent.getInstance().gainSettingStr(AppConstant.FROST_PROTECTION_ACTIVE, frostProtection), object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, subDomain: String) {
                dismissProgressDialog()
                ToastHelper.showTipSuccess(R.string.mill_success)
                frostProtectionBefore = frostProtection
            }

            override fun onFailure(errorMsg: String?, errorCode: String) {
                dismissProgressDialog()
                ToastHelper.showTipError(errorMsg)
                // Rollback: restores the checkbox, and a slider from frostProtectionSetPointBefore
                // if the feature was on (cleared if off), then redraws both banners.
                featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.FROST_PROTECTION, frostProtectionBefore)
                featuresAdapter.updateSlider(DeviceFeature.FeatureType.FROST_PROTECTION, if (frostProtectionBefore) viewModel.getFrostProtectionSlider(frostProtectionSetPointBefore) else null)
                showBanner(frostProtectionBefore, nightModeBefore)
            }
        })
    }

    /**
     * Same request and rollback pattern as updateFrostProtection, using NIGHT_SAVING_ACTIVE and
     * nightModeBefore.
     */
    private fun updateNightMode(nightMode: Boolean) {
        viewModel.deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!), binding.toggle.isChecked, BaseDevicePresent.getInstance().gainSettingStr(AppConstant.NIGHT_SAVING_ACTIVE, nightMode), object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, subDomain: String) {
                dismissProgressDialog()
                ToastHelper.showTipSuccess(R.string.mill_success)
                nightModeBefore = nightMode
            }

            override fun onFailure(errorMsg: String?, errorCode: String) {
                dismissProgressDialog()
                ToastHelper.showTipError(errorMsg)
                featuresAdapter.updateItemChecked(DeviceFeature.FeatureType.NIGHT_SAVING, nightModeBefore)
                // When restoring the slider, the decrement comes from nightSavingDecrementBefore,
                // the last confirmed value.
                featuresAdapter.updateSlider(DeviceFeature.FeatureType.NIGHT_SAVING, if (nightModeBefore) viewModel.getNightSavingSlider(nightSavingDecrementBefore) else null)
                showBanner(frostProtectionBefore, nightModeBefore)
            }
        })
    }

    /**
     * Sends FROST_PROTECTION_SETPOINT. On failure it restores the slider and the frost banner text
     * to frostProtectionSetPointBefore, and leaves the on/off state and other banners untouched.
     */
    private fun updateFrostProtectionSetPoint(value: Int) {
        viewModel.deviceControlGen3New(
            BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked, BaseDevicePresent.getInstance().gainSettingStr(AppConstant.FROST_PROTECTION_SETPOINT, value), object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, subDomain: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    frostProtectionSetPointBefore = value
                }

                override fun onFailure(errorMsg: String?, errorCode: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(errorMsg)
                    featuresAdapter.updateSlider(DeviceFeature.FeatureType.FROST_PROTECTION, viewModel.getFrostProtectionSlider(frostProtectionSetPointBefore))
                    binding.bannerFrost.tvBannerTemperatureValue.text = TemperatureUnitUtils.CToF_StrD(frostProtectionSetPointBefore.toDouble())
                }
            })
    }

    /**
     * Sends NIGHT_SAVING_TEMPERATURE_DECREMENT. On failure it restores the slider and recomputes
     * the night banner as temperature minus nightSavingDecrementBefore, falling back to 0.0 when
     * there is no temperature.
     */
    private fun updateNightSavingDecrement(newValue: Int) {
        viewModel.deviceControlGen3New(
            BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked, BaseDevicePresent.getInstance().gainSettingStr(AppConstant.NIGHT_SAVING_TEMPERATURE_DECREMENT, newValue), object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, subDomain: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    nightSavingDecrementBefore = newValue
                }

                override fun onFailure(errorMsg: String?, errorCode: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(errorMsg)
                    featuresAdapter.updateSlider(DeviceFeature.FeatureType.NIGHT_SAVING, viewModel.getNightSavingSlider(nightSavingDecrementBefore))
                    val sensorTemperature = BaseDevicePresent.getInstance().gainTemperature(viewModel.tempDeviceData!!, viewModel.isIndependentDevice())
                    val afterCompute = sensorTemperature?.minus(nightSavingDecrementBefore) ?: 0.0
                    binding.bannerNight.tvBannerTemperatureValue.text = TemperatureUnitUtils.CToF_StrD(afterCompute)
                }
            })
    }


    companion object {
        // Floor temperature reported when no floor sensor reading is available
        const val NO_FLOOR_DATA = -100.0
        /**
         * Tag passed to initSeekbar for the target-temperature seekbar.
         */
        const val TAG_TEMP = "target_temperature"
    }
}
