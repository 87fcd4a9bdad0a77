/*
 * Shows and edits the settings of one air purifier: its name, house, AQI display lights, MAC
 * address and a list of mode rows that open sub-screens. The device id comes from the launching
 * intent and is stored in the Koin-provided view model. Each onResume shows the progress dialog
 * and asks the view model for the settings. The view model's LiveData results then drive the
 * screen: a successful fetch fills the views from viewModel.device, a rename closes the page, and
 * a delete returns RESULT_OK. Each result is cleared once handled, and list rows are matched by
 * their title string resource id.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.airpurifier.settings.adapter.PurifierSettingsAdapter
import com.sydelio.millheater.activity.device.common.setting.DeleteDeviceDialog
import com.sydelio.millheater.activity.device.common.setting.SelectHouseActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityPurifierSettingsBinding
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ToastHelper

import java.io.Serializable
import org.koin.java.KoinJavaComponent

class PurifierSettingsActivity : TransTopBaseActivity() {

    /**
     * Resolved lazily through Koin, so the instance is first fetched when initSettingsAdapter
     * reads settingsList during init.
     */
    private val viewModel: PurifierSettingsViewModel by KoinJavaComponent.inject<PurifierSettingsViewModel>(
        PurifierSettingsViewModel::class.java
    )
    private lateinit var binding: ActivityPurifierSettingsBinding
    private val purifierSettingsAdapter = PurifierSettingsAdapter()
    /**
     * One dialog instance is reused for every delete tap; the click listener checks whether it is
     * already showing before calling show again.
     */
    private var deleteDeviceDialog = DeleteDeviceDialog()
    override fun getLayoutId(): Int {
        return R.layout.activity_purifier_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before init, because every step of init reads binding
        // views.
        binding = ActivityPurifierSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    /**
     * Order matters: the adapter and header are set up first, and the click handlers read deviceId
     * only when a row is clicked. Observers are registered here in onCreate, so they already exist
     * when onResume starts the first fetch.
     */
    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initSettingsAdapter()
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text = getString(R.string.air_purifier_device_settings)
        hideTop()
        hideBottom()
        initHouseItem()
        // orEmpty turns a missing extra into an empty string, so deviceId is never null when it is
        // put into the jump maps.
        viewModel.deviceId = intent.getStringExtra("deviceId").orEmpty()
        initListeners()
        initObservers()
    }

    private fun initHouseItem() {
        binding.itemHouse.apply {
            ivType.visibility = View.GONE
            tvTitle.text = getString(R.string.frontpage_bottom_navigation_house_button)
            tvValue.visibility = View.GONE
        }
    }

    private fun initSettingsAdapter() {
        binding.recyclerDeviceDefaults.layoutManager = LinearLayoutManager(
            MyApplication.context,
            RecyclerView.VERTICAL, false
        );
        binding.recyclerDeviceDefaults.adapter = purifierSettingsAdapter
        // The rows appear at once from settingsList; their values are filled in later by
        // updateItemValue, after the data has loaded.
        purifierSettingsAdapter.updateData(viewModel.settingsList)
        // The handler switches on the clicked row's title resource id; a row with any other title
        // does nothing. Each branch builds the extras map passed to pageJump with -1.
        purifierSettingsAdapter.setOnItemClick {
            when (it.title) {
                R.string.air_purifier_auto_mode -> {
                    val map = hashMapOf<String, Serializable>()
                    map["deviceId"] = viewModel.deviceId
                    // The jump is dropped if the device has not loaded yet, because
                    // KEY_DEVICE_TYPE needs the device's parent type name.
                    if (viewModel.device == null) return@setOnItemClick
                    map["subDomainId"] = gainIntentValue("subDomainId")
                    map["KEY_DEVICE_TYPE"] = viewModel.device!!.deviceType.parentType.name
                    pageJump(AutoModeNewActivity::class.java, map, -1)
                }
                R.string.air_purifier_light_brightness -> {
                    val map = hashMapOf<String, Serializable?>()
                    var lightB: Int
                    // This is the only branch that still opens without loaded settings: brightness
                    // falls back to the presenter default, and KEY_DEVICE_TYPE may then be null,
                    // which is why this map allows null values.
                    if (viewModel.device == null || viewModel.device!!.deviceSettings == null || viewModel.device!!.deviceSettings.desired == null) {
                        lightB = AirSettingPresenter.gainAqiLightsDefault()
                    } else {
                        // viewModel.device的亮度信息
                        lightB = viewModel.device!!.deviceSettings!!.desired.display_brightness
                    }

                    map["lightBrights"] = lightB
                    map["deviceId"] = viewModel.deviceId
                    map["subDomainId"] = gainIntentValue("subDomainId")
                    map["KEY_DEVICE_TYPE"] = viewModel.device?.deviceType?.parentType?.name
                    pageJump(LightBrightnessActivity::class.java, map, -1)
                }
                R.string.air_purifier_boost_mode -> {
                    val map = hashMapOf<String, Serializable>()
                    map["deviceId"] = viewModel.deviceId
                    // Boost mode needs the desired settings, since the rpm passed on is read from
                    // desired.manual_sleep_boost_fan_rpm.
                    if (viewModel.device == null || viewModel.device!!.deviceSettings == null || viewModel.device!!.deviceSettings.desired == null) return@setOnItemClick
                    map["KEY_DEVICE_TYPE"] = viewModel.device!!.deviceType.parentType.name
                    map["subDomainId"] = gainIntentValue("subDomainId")

                    if (viewModel.device != null) {
                        // boostModeRpm 是 boost档的风扇转速
                        val boostModeRpm = viewModel.device!!.deviceSettings.desired
                            .manual_sleep_boost_fan_rpm.boost_mode_fan_rpm

                        map["boostModeRpm"] = boostModeRpm
                        map["deviceStr"] = viewModel.deviceStr!!
                        map["KEY_DEVICE_TYPE"] = viewModel.device!!.deviceType.parentType.name
                        pageJump(BoostModeNewActivity::class.java, map, -1)

                    }
                }
                R.string.air_purifier_fan_sensor_settings -> {
                    val map = hashMapOf<String, Serializable>()
                    map["deviceId"] = viewModel.deviceId
                    if (viewModel.device == null) return@setOnItemClick
                    map["subDomainId"] = gainIntentValue("subDomainId")
                    map["KEY_DEVICE_TYPE"] = viewModel.device!!.deviceType.parentType.name
                    pageJump(FanSettingsActivity::class.java, map, -1)
                }
                R.string.air_purifier_night_mode -> {
                    val map = hashMapOf<String, Serializable>()
                    map["deviceId"] = viewModel.deviceId
                    map["subDomainId"] = gainIntentValue("subDomainId")

                    // Same guard as boost mode: the sleep rpm comes from the desired settings, so
                    // the jump is dropped until they exist.
                    if (viewModel.device == null || viewModel.device!!.deviceSettings == null || viewModel.device!!.deviceSettings.desired == null) return@setOnItemClick

                    map["KEY_DEVICE_TYPE"] = viewModel.device!!.deviceType.parentType.name
                    val nightModeRpm = viewModel.device!!.deviceSettings.desired
                        .manual_sleep_boost_fan_rpm.sleep_mode_fan_rpm

                    map["nightModeRpm"] = nightModeRpm
                    map["deviceStr"] = viewModel.deviceStr!!
                    pageJump(NightModeNewActivity::class.java, map, -1)
                }
            }
        }
    }

    private fun initObservers() {

        // A null value means no pending result. The progress dialog is hidden either way; true
        // fills the views and false shows an error toast.
        viewModel.getSettingsDataSuccess.observe(this, Observer {
            it?.let { success ->
                progressDialog.dismiss()
                viewModel.clearGetSettingsDataSuccess()
                if (success) {
                    initUI()
                } else {
                    ToastHelper.showTipError(R.string.something_went_wrong)

                }

            }
        })

        // The page closes after any rename result, true or false, so a failed rename gives no
        // message here.
        viewModel.renameDeviceSuccess.observe(this, Observer {
            it?.let { success ->
                progressDialog.dismiss()
                viewModel.clearRenameDeviceSuccess()
                finish()
            }
        })

        // On success a toast is shown and RESULT_OK is returned with an empty intent before
        // closing. On failure only the progress dialog is hidden and the page stays open.
        viewModel.deleteDeviceSuccess.observe(this, Observer {
            it?.let { success ->
                if (success) {
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    setResult(RESULT_OK, Intent())
                    finish()
                }
                progressDialog.dismiss()
                viewModel.clearDeleteDeviceSuccess()
            }
        })
    }

    private fun initListeners() {
        binding.rlTop.tvCommonRight.setOnClickListener {
            // A rename request is sent only when the text differs from the stored name; otherwise
            // Done just closes, as it also does before the device has loaded.
            if (viewModel.device != null && binding.etDeviceName.text.toString() != viewModel.device!!.customName) {
                viewModel.renameDevice(binding.etDeviceName.text.toString(), viewModel.deviceId)
            } else {
                finish()
            }
        }

        binding.rlTop.clCommonBack.setOnClickListener {
            finish()

        }

        binding.tvDeleteDevice.setOnClickListener {
            // The dialog is shown only if it has never been created or is not currently showing,
            // so repeated taps do not stack it.
            if (deleteDeviceDialog.dialog == null || !deleteDeviceDialog.dialog!!.isShowing()) {
                val args = DeleteDeviceDialog.getBundle("dialogDeleteDevice", "")
                deleteDeviceDialog.setArguments(args)
                deleteDeviceDialog.show(supportFragmentManager, null)
            }
        }

        // The click has already flipped the toggle, so its checked state is the one sent, with the
        // device type taken from the launching intent.
        binding.toggleAqiLights.setOnClickListener {
            viewModel.setAQISetting(
                binding.toggleAqiLights.isChecked, gainIntentValue("KEY_DEVICE_TYPE").toString()
            )
        }

        // The house picker gets the device's house and room ids, or empty strings if the device
        // has not loaded. It is started without expecting a result; the new house name shows up
        // because onResume fetches the settings again.
        binding.containerHouse.setOnClickListener {
            val intent = Intent(this, SelectHouseActivity::class.java)
            intent.putExtras(
                SelectHouseActivity.getBundle(
                    viewModel.device?.houseId ?: "",
                    "",
                    viewModel.device?.roomId ?: "",
                    viewModel.deviceId,
                    false,
                    true,
                    false
                )
            )
            startActivity(intent)
        }
        // Confirming shows the progress dialog and starts the delete; the deleteDeviceSuccess
        // observer hides it again.
        deleteDeviceDialog.setOnOkClick {
            progressDialog.show()
            viewModel.deleteDevice()
        }
    }


    /**
     * Runs only after a successful fetch and assumes device and its permissions are non-null. The
     * name field is editable only when renameDevices is granted.
     */
    private fun initUI() {
        binding.etDeviceName.isEnabled = viewModel.device!!.permissions!!.renameDevices
        val deviceName: String = viewModel.device!!.customName

        setDeviceName(deviceName)

        val houseName: String = viewModel.device!!.houseName
        setHouseName(houseName)

        // The auto-mode label comes from sensor_type when the desired settings carry one.
        // Otherwise it falls back by model: big units show particles plus TVOC, and the rest show
        // particles only.
        if (viewModel.device!!.deviceSettings != null) {
            if (viewModel.device!!.deviceSettings != null && viewModel.device!!.deviceSettings.desired != null
                && viewModel.device!!.deviceSettings.desired.sensor_type != null
            ) {
                val sensorType = viewModel.device!!.deviceSettings.desired.sensor_type
                setAutoMode(viewModel.gianStrBySensorType(sensorType))
            } else {
                if (isBigAir()) {
                    setAutoMode(getString(R.string.air_purifier_particles_tvoc))

                } else {
                    setAutoMode(getString(R.string.air_purifier_particles))
                }
            }
            // The brightness value is shown as text, for example 3 becomes "3", with the presenter
            // default used when there are no desired settings.
            if (viewModel.device!!.deviceSettings != null && viewModel.device!!.deviceSettings.desired != null) {
                setLightBrightness(viewModel.device!!.deviceSettings.desired.display_brightness.toString())

            } else {
                setLightBrightness(AirSettingPresenter.gainAqiLightsDefault().toString())

            }
            // The toggle is set only when desired exists; otherwise it keeps whatever state it
            // already had.
            viewModel.device!!.deviceSettings.desired?.let { binding.toggleAqiLights.isChecked = it.isAiq_displaying_mode }

            // The MAC row is filled only on this path, where deviceSettings is present.
            initMacAddress(viewModel.device!!.macAddress)
        } else {
            if (isBigAir()) {
                setAutoMode(getString(R.string.air_purifier_particles_tvoc))

            } else {
                setAutoMode(getString(R.string.air_purifier_particles))
            }
        }
    }

    /**
     * Reuses the generic item layout: the icon, arrow, divider and value views are hidden, and the
     * address is placed in tvUnit.
     */
    private fun initMacAddress(macAddress: String) {
        binding.itemMacAddress.apply {
            ivType.visibility = View.GONE
            ivArrow.visibility = View.GONE
            divider.visibility = View.GONE
            tvTitle.text = getString(R.string.devicepage_mac_address)
            tvValue.visibility = View.GONE
            tvUnit.text = macAddress
        }
    }


    private fun setAutoMode(mode: String) {
        purifierSettingsAdapter.updateItemValue(R.string.air_purifier_auto_mode, mode)
    }

    private fun setLightBrightness(value: String) {
        purifierSettingsAdapter.updateItemValue(R.string.air_purifier_light_brightness, value)

    }

    /**
     * Because this runs on every resume, coming back from any sub-screen or the house picker
     * reloads the settings and rebuilds the views.
     */
    private fun refreshData() {
        progressDialog.show()
        viewModel.getSettings(viewModel.deviceId)
    }

    /**
     * Dereferences device, so it may only be called once the settings have loaded, as initUI does.
     */
    private fun isBigAir(): Boolean {
        return DeviceManger.gainInstance()
            .isBigAir(viewModel.device!!.deviceType.childType.name)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun setDeviceName(deviceName: String) {
        binding.etDeviceName.setText(deviceName)
    }

    /**
     * The house name goes into tvUnit because initHouseItem hides tvValue on this row.
     */
    private fun setHouseName(houseName: String) {
        binding.itemHouse.tvUnit.text = houseName
    }

}
