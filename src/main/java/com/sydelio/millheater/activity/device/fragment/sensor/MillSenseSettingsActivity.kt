/*
 * Shows the settings screen for a sensor device by reusing the generic device settings layout and
 * relabelling two of its rows as update interval and light colour response. Device data comes from
 * a Koin-injected MillSenseViewModel, whose ids are copied into the base activity's fields during
 * init. Each onResume asks the view model to load the device and renders whatever is already
 * cached. The getDataSuccess observer renders again once fresh data arrives. Row clicks open other
 * sensor screens, gated by the user's permissions or by whether the device is online.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.common.setting.SelectHouseActivity
import com.sydelio.millheater.activity.device.fragment.BaseDeviceSettingsActivity
import com.sydelio.millheater.databinding.ActivityDeviceSettingsBinding
import com.sydelio.millheater.utils.ToastHelper

import org.koin.java.KoinJavaComponent.inject

class MillSenseSettingsActivity : BaseDeviceSettingsActivity() {
    private val senseViewModel by inject<MillSenseViewModel>(MillSenseViewModel::class.java)
    override fun getLayoutId() = R.layout.activity_device_settings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSettingsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        init()
    }

    override fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        // Copying the view model's ids keeps the base settings activity working on the same device
        // this screen shows.
        deviceId = senseViewModel.deviceId
        subDomainId = senseViewModel.subDomainId
        initBaseUI()
        initObserver()
        initListeners()
    }

    /**
     * These rows only open other screens, so their value texts are hidden and only the relabelled
     * titles remain.
     */
    private fun initBaseUI() = binding.apply {
        containerPowerLevel.visibility = View.VISIBLE
        tvPowerLevel.text = getString(R.string.sensor_update_interval)
        tvPowerLevelValue.visibility = View.GONE
        divider2.visibility = View.VISIBLE
        containerWattage.visibility = View.VISIBLE
        tvWattage.text = getString(R.string.lights_colot_response)
        tvWattageValue.visibility = View.GONE
        rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        rlTop.tvCommonRight.text = getString(R.string.sensor_save_button)
        rlTop.tvCommonTitle.text = getString(R.string.air_purifier_device_settings)
        containerAssigned.initUI(
            getString(R.string.frontpage_bottom_navigation_house_button), getString(R.string.mill_room)
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs again whenever the screen returns from a sub-screen such as
        // SelectHouseActivity or AssignToRoomActivity. initUI shows cached data straight away, and
        // the observer repaints once the reload finishes.
        senseViewModel.selectDevice2020()
        initUI()
    }

    private fun initObserver() {
        senseViewModel.getDataSuccess.observe(this) {
            if (it != null) {
                initUI()
                // Resetting the value to null stops the same result from being handled again when
                // LiveData re-delivers its last value.
                senseViewModel.getDataSuccess.value = null
            }
        }
    }

    private fun initUI() {
        this@MillSenseSettingsActivity.apply {
            // If no device is loaded yet, this leaves the apply block and nothing is rendered;
            // later lines rely on this check for their !! accesses.
            senseViewModel.device ?: return@apply
            if (senseViewModel.permissions?.deleteDevices == true) {
                binding.btnDeleteDevice.visibility = View.VISIBLE
            } else {
                binding.btnDeleteDevice.visibility = View.GONE
            }
            binding.etDeviceName.setText(senseViewModel.device!!.customName)
            // The counter formats the current name length into x_25, so a 10-character name passes
            // 10.
            binding.tvTextLength.text = getString(
                R.string.x_25, senseViewModel.device!!.customName.length
            )
            binding.containerAssigned.setValue1(senseViewModel.device!!.houseName)
            binding.containerAssigned.setValue2(senseViewModel.roomName)
            binding.tvMacValue.text = senseViewModel.device!!.macAddress
            // The name field is editable only when renameDevices is exactly true, so missing
            // permissions also lock it.
            binding.etDeviceName.isEnabled = senseViewModel.permissions?.renameDevices == true
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.apply {
            containerAssigned.onItem1Click = {
                if (senseViewModel.permissions?.moveDevices == true) {
                    // The current house, room and device ids are passed on, and createRoom falls
                    // back to false when permissions are null.
                    startActivity(Intent(
                        this@MillSenseSettingsActivity, SelectHouseActivity::class.java
                    ).putExtras(
                        SelectHouseActivity.getBundle(
                            senseViewModel.device?.houseId.orEmpty(),
                            senseViewModel.roomName,
                            senseViewModel.device?.roomId.orEmpty(),
                            senseViewModel.deviceId,
                            senseViewModel.permissions?.createRoom ?: false,
                            true,
                            false
                        )
                    ))
                } else {
                    ToastHelper.showTipError(R.string.you_can_t_move_device)
                }
            }
            // Unlike the house row, the room row has no permission check here.
            containerAssigned.onItem2Click = {
                startActivity(Intent(
                    this@MillSenseSettingsActivity, AssignToRoomActivity::class.java
                ).apply { putExtra("deviceId", senseViewModel.deviceId) })
            }
            deleteDeviceDialog.setOnOkClick {
                // reqDeleteDevice runs only after the user confirms in the delete dialog.
                reqDeleteDevice(senseViewModel.deviceId)
            }

            containerPowerLevel.setOnClickListener {
                // The interval screen opens only while the device is online; otherwise an offline
                // error toast is shown.
                if (senseViewModel.isOnline) {
                    startActivity(Intent(
                        this@MillSenseSettingsActivity, UpdateIntervalNewActivity::class.java
                    ))
                } else {
                    ToastHelper.showTipError(R.string.device_is_offline)
                }
            }
            containerWattage.setOnClickListener {
                startActivity(Intent(
                    this@MillSenseSettingsActivity, LightColorResponseActivity::class.java
                ))
            }
        }
    }
}
