/*
 * Lets the user edit an air purifier's auto mode: which sensor drives it (particles, TVOC or both)
 * and the fan RPM and on/off state for each level. The view is wired up on creation and filled at
 * once from the view model's cached device. Each onResume shows a progress dialog and fetches the
 * settings twice: through viewModel.getSettings, whose observer re-runs setupData, and through the
 * presenter's callback, which rebuilds the same list from the parsed response. The chosen sensor
 * is kept in mode, and saving sends it together with the adapter's current rows. The "subDomainId"
 * intent extra decides whether the TVOC choices are hidden and whether an eighth level row is
 * added.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.AutoSetting
import com.sydelio.millheater.activity.device.airpurifier.settings.adapter.AutoModeAdapter
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityAutoModeBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class AutoModeNewActivity : TransTopBaseActivity() {
    private lateinit var binding: ActivityAutoModeBinding
    private val viewModel: PurifierSettingsViewModel by KoinJavaComponent.inject(PurifierSettingsViewModel::class.java)
    /**
     * Holds the level rows shown in rlFanLevel. saveAuto sends its dataList as it stands, so
     * whatever the rows hold at that moment is what gets saved.
     */
    private val autoModeAdapter = AutoModeAdapter()
    /**
     * Created near the end of init. setupData and the onResume callback both call
     * gainSensorTypeInt on it, so it has to exist before either of them runs.
     */
    private lateinit var airSettingPresenter: AirSettingPresenter


    /**
     * Holds one of PARTICLE, TVOC or BOTH. It starts at 0 (PARTICLE) until device data or a tap
     * changes it, and saveAuto sends it as a string.
     */
    private var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auto_mode
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initSettingsAdapter()
        initListener()
        initObservers()

        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.programpage_program_save)
        binding.rlTop.tvCommonTitle.text = getString(R.string.air_purifier_adjust_auto_mode)
        // On middle-air models the two TVOC-based rows are hidden, which leaves particles as the
        // only sensor the user can pick.
        if (isMiddleAir()) {
            binding.clTvoc.visibility = View.GONE
            binding.clParticlesTvoc.visibility = View.GONE
        } else {
            binding.clTvoc.visibility = View.VISIBLE
            binding.clParticlesTvoc.visibility = View.VISIBLE
        }
        // Created before setupData, because setupData reads the sensor type through this
        // presenter.
        airSettingPresenter = AirSettingPresenter()
        // Fills the screen from viewModel.device if it is already loaded; when it is not, nothing
        // is shown until a fetch in onResume returns.
        setupData()
    }

    private fun initSettingsAdapter() {

        binding.rlFanLevel.layoutManager = LinearLayoutManager(MyApplication.context, RecyclerView.VERTICAL, false)
        binding.rlFanLevel.adapter = autoModeAdapter


    }

    private fun initObservers() {
        // Answers the getSettings call made in onResume. A non-null value dismisses the dialog and
        // rebuilds the list from viewModel.device, and then the view model is told to clear the
        // value.
        viewModel.updateSettingsDetails.observe(this) {
            it?.let {
                progressDialog.dismiss()
                setupData()
                viewModel.clearUpdateSettingsDetails()
            }
        }

        viewModel.updateAutoModeSettingSuccess.observe(this) {
            it?.let {
                progressDialog.dismiss()
                // Only true shows the success toast. false just dismisses the dialog, with no
                // message.
                if (it)
                    ToastHelper.showTipSuccess(R.string.mill_success)
                viewModel.clearUpdateAutoModeSettingSuccess()
            }
        }
    }

    private fun setupData() {
        // Does nothing when either the device or its deviceSettings is null, and the list keeps
        // whatever it showed before.
        viewModel.device?.let { device ->
            device.deviceSettings?.let {
                changeModeSelect(airSettingPresenter.gainSensorTypeInt(device))
                val autoModeFanLevelsStates =
                    device.deviceSettings.desired.auto_mode_fan_levels_states
                val autoModeFanRpm = device.deviceSettings.desired.auto_mode_fan_rpm
                // Each row pairs the level's RPM as text with its enabled flag as "1" or "0". For
                // example, an RPM of 1200 with the state set gives AutoSetting("1200", "1").
                val autoSetting1 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level1.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level1) "1" else "0"
                )
                val autoSetting2 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level2.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level2) "1" else "0"
                )
                val autoSetting3 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level3.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level3) "1" else "0"
                )
                val autoSetting4 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level4.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level4) "1" else "0"
                )
                val autoSetting5 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level5.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level5) "1" else "0"
                )
                val autoSetting6 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level6.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level6) "1" else "0"
                )
                val autoSetting7 = AutoSetting(
                    autoModeFanRpm.auto_mode_fan_rpm_level7.toString(),
                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level7) "1" else "0"
                )
                // Rows are added in level order, 1 to 7, so the adapter position plus one is the
                // level number.
                val autoList = mutableListOf<AutoSetting>()
                autoList.add(autoSetting1)
                autoList.add(autoSetting2)
                autoList.add(autoSetting3)
                autoList.add(autoSetting4)
                autoList.add(autoSetting5)
                autoList.add(autoSetting6)
                autoList.add(autoSetting7)
                // Only big-air models get an eighth level, so every other model shows seven rows.
                if (isBigAir()) {
                    val autoSetting8 = AutoSetting(
                        autoModeFanRpm.auto_mode_fan_rpm_level8.toString(),
                        if (autoModeFanLevelsStates.isAuto_mode_fan_state_level8) "1" else "0"
                    )
                    autoList.add(autoSetting8)
                }
                // The middle-air flag is passed so the adapter can render the rows to match that
                // model.
                autoModeAdapter.updateData(autoList, isMiddleAir())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests below dismiss this dialog when they finish, so the first reply to arrive
        // closes it.
        progressDialog.show()
        viewModel.getSettings(viewModel.deviceId)

        // Second fetch, keyed by the "deviceId" intent extra. Its success handler builds the list
        // the same way setupData does, so whichever reply arrives last decides what is shown.
        airSettingPresenter.selectAirPurifierDeviceSetting(
            "AutoModeActivity", gainIntentValue("deviceId").toString(),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    progressDialog.dismiss()
                    // Parses the raw response into a device through the shared BaseDevicePresent
                    // instance. A null result skips the rebuild.
                    val device = BaseDevicePresent.getInstance().setData(data!!)
                    device?.let {
                        it.deviceSettings?.let {
                            changeModeSelect(airSettingPresenter.gainSensorTypeInt(device))
                            val autoModeFanLevelsStates =
                                device.deviceSettings.desired.auto_mode_fan_levels_states
                            val autoModeFanRpm = device.deviceSettings.desired.auto_mode_fan_rpm
                            val autoSetting1 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level1.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level1) "1" else "0"
                            )
                            val autoSetting2 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level2.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level2) "1" else "0"
                            )
                            val autoSetting3 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level3.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level3) "1" else "0"
                            )
                            val autoSetting4 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level4.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level4) "1" else "0"
                            )
                            val autoSetting5 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level5.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level5) "1" else "0"
                            )
                            val autoSetting6 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level6.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level6) "1" else "0"
                            )
                            val autoSetting7 = AutoSetting(
                                autoModeFanRpm.auto_mode_fan_rpm_level7.toString(),
                                if (autoModeFanLevelsStates.isAuto_mode_fan_state_level7) "1" else "0"
                            )
                            val autoList = mutableListOf<AutoSetting>()
                            autoList.add(autoSetting1)
                            autoList.add(autoSetting2)
                            autoList.add(autoSetting3)
                            autoList.add(autoSetting4)
                            autoList.add(autoSetting5)
                            autoList.add(autoSetting6)
                            autoList.add(autoSetting7)
                            if (isBigAir()) {
                                val autoSetting8 = AutoSetting(
                                    autoModeFanRpm.auto_mode_fan_rpm_level8.toString(),
                                    if (autoModeFanLevelsStates.isAuto_mode_fan_state_level8) "1" else "0"
                                )
                                autoList.add(autoSetting8)
                            }
                            autoModeAdapter.updateData(autoList, isMiddleAir())
                        }
                    }
                }

                // A failure only closes the dialog. The list and the selected mode keep their
                // earlier values.
                override fun onFailure(message: String?, tag: String) {
                    progressDialog.dismiss()
                }

            })
    }

    /**
     * Reads the "subDomainId" extra on every call, so the model check always follows the intent
     * that started this screen.
     */
    private fun isMiddleAir(): Boolean {
        return DeviceManger.gainInstance()
            .isMiddleAir(gainIntentValue("subDomainId").toString())
    }

    private fun isBigAir(): Boolean {
        return DeviceManger.gainInstance()
            .isBigAir(gainIntentValue("subDomainId").toString())
    }

    /**
     * Clears all three indicators first, so at most one is ever selected. A value other than the
     * three constants is still stored in mode, but no indicator is shown for it.
     */
    private fun changeModeSelect(mode: Int) {
        this.mode = mode
        binding.imgParticlesSelect.isSelected = false
        binding.imgTvocSelect.isSelected = false
        binding.imgParticlesTvocSelect.isSelected = false
        when (mode) {
            PARTICLE -> {
                binding.imgParticlesSelect.isSelected = true
            }

            TVOC -> {
                binding.imgTvocSelect.isSelected = true
            }

            BOTH -> {
                binding.imgParticlesTvocSelect.isSelected = true
            }
        }
    }

    private fun initListener() {
        // Taps only change the local selection. Nothing reaches the device until the right-hand
        // header button calls saveAuto.
        binding.clParticles.setOnClickListener {
            changeModeSelect(PARTICLE)
        }
        binding.clTvoc.setOnClickListener {
            changeModeSelect(TVOC)
        }
        binding.clParticlesTvoc.setOnClickListener {
            changeModeSelect(BOTH)
        }
        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }
        binding.rlTop.tvCommonRight.setOnClickListener {
            saveAuto()
        }
    }

    /**
     * The dialog shown here is dismissed by the updateAutoModeSettingSuccess observer. For
     * example, with BOTH selected this sends "2", the adapter rows, and the "deviceId" and
     * "KEY_DEVICE_TYPE" extras.
     */
    private fun saveAuto() {
        progressDialog.show()
        viewModel.autoModeSetting(
            mode.toString(),
            autoModeAdapter.dataList,
            gainIntentValue("deviceId").toString(),
            gainIntentValue("KEY_DEVICE_TYPE").toString(),
        )
    }

    companion object {

        /**
         * These values are sent as the sensor mode (as strings, "0" to "2") and are compared with
         * what gainSensorTypeInt returns, so changing them changes what the device receives.
         */
        private const val PARTICLE = 0
        private const val TVOC = 1
        private const val BOTH = 2
    }
}
