/*
 * Shows an air purifier's fan and sensor levels as a vertical list and lets the user open one
 * level for editing or reset all of them. onCreate inflates the view binding and calls init, which
 * registers the observers, attaches the adapter and listeners, sets the header texts, creates the
 * empty row list and builds the rows once from whatever device the view model already holds. Each
 * onResume shows the progress dialog and asks the view model for settings; when
 * updateSettingsDetails emits, setupData rebuilds the rows. fanSensorSettingList is the shared
 * state: setupData fills it, the adapter displays it, and a row click forwards it to
 * FanLevelActivity.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.FanSensorSetting
import com.sydelio.millheater.activity.device.airpurifier.settings.adapter.FanSensorAdapterNew
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityFanSensorSettingBinding
import com.sydelio.millheater.utils.DeviceManger
import org.koin.java.KoinJavaComponent
import java.io.Serializable

class FanSettingsActivity : TransTopBaseActivity() {

    /**
     * Assigned in onCreate before init runs, so every view access in init, setupData and the
     * listeners goes through this binding.
     */
    private lateinit var binding: ActivityFanSensorSettingBinding
    /**
     * Created on the first reset tap and reused for later taps, so only one dialog instance exists
     * per activity.
     */
    private var dialogResetSetting: DialogResetSetting? = null
    /**
     * Resolved lazily from Koin on first use. It supplies the device settings, deviceId and
     * deviceStr that this screen reads, and the LiveData that the observers watch.
     */
    private val viewModel: PurifierSettingsViewModel by KoinJavaComponent.inject(PurifierSettingsViewModel::class.java)
    private val fanSensorAdapter = FanSensorAdapterNew()
    /**
     * Stays null until init assigns an empty list. setupData dereferences it with !!, so it must
     * be set before setupData first runs. It comes from mutableListOf, which returns an ArrayList,
     * so the Serializable cast in the click handler succeeds.
     */
    private var fanSensorSettingList: MutableList<FanSensorSetting>? = null

    private var airSettingPresenter: AirSettingPresenter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_fan_sensor_setting
    }

    /**
     * The content view comes from the inflated binding after super.onCreate, so the views that
     * init configures belong to binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFanSensorSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Observers are registered before the first setupData call, and the row list is created just
     * before it. Moving setupData above the list assignment would hit the !! on a null list.
     */
    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initObservers()
        initAdapter()
        initListener()
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.visibility = View.GONE
        binding.rlTop.tvCommonTitle.text = getString(R.string.air_purifier_fan_sensor_settings)
        fanSensorSettingList = mutableListOf()
        airSettingPresenter = AirSettingPresenter()
        setupData()
    }

    private fun initAdapter() {
        // Vertical and not reversed, so row 0, which is level 1, is drawn at the top.
        binding.recyclerFanSetting.layoutManager = LinearLayoutManager(MyApplication.getContext(), RecyclerView.VERTICAL, false)
        binding.recyclerFanSetting.adapter = fanSensorAdapter
        // The adapter hands back a level value, which is stored under "level". The ids come from
        // this activity's own intent, and the current rows and deviceStr are passed along so the
        // next screen starts from the same data. The list reference is read at click time, so the
        // extra holds the rows from the latest setupData.
        fanSensorAdapter.onItemClick = {
            val jsonMap = HashMap<String, Serializable?>()
            jsonMap["level"] = it
            jsonMap["subDomainId"] = gainIntentValue("subDomainId")
            jsonMap["deviceId"] = gainIntentValue("deviceId")
            jsonMap["KEY_DEVICE_TYPE"] = gainIntentValue("KEY_DEVICE_TYPE")
            jsonMap["fanSensorSettings"] = fanSensorSettingList as Serializable
            jsonMap["deviceStr"] = viewModel.deviceStr
            pageJump(FanLevelActivity::class.java, jsonMap, -1)
        }
    }

    /**
     * Reads subDomainId from the intent on each call and asks DeviceManger whether that id is a
     * big model. It gives the same answer as the local isBigAir flag computed in setupData.
     */
    private fun isBigAir(): Boolean {
        val subDomainId = gainIntentValue("subDomainId").toString()
        return DeviceManger.gainInstance().isBigAir(subDomainId)
    }

    /**
     * Builds one row per level from three groups of current values in deviceSettings.desired and
     * three matching groups of defaults. When deviceSettings is null, the current values fall back
     * to 0. The progress dialog is dismissed first, which includes the first call from init, when
     * no fetch has been made yet.
     */
    private fun setupData() {
        progressDialog.dismiss()
        val isBigAir = DeviceManger.gainInstance().isBigAir(gainIntentValue("subDomainId").toString())
        // TVOC current values are read only for big models. Other models get 0, so a non-big
        // purifier shows "0" as the TVOC threshold on all seven rows.
        val tvoc_trigger_values_threshold_for_level1 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level1 else 0
        val tvoc_trigger_values_threshold_for_level2 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level2 else 0
        val tvoc_trigger_values_threshold_for_level3 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level3 else 0
        val tvoc_trigger_values_threshold_for_level4 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level4 else 0
        val tvoc_trigger_values_threshold_for_level5 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level5 else 0
        val tvoc_trigger_values_threshold_for_level6 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level6 else 0
        val tvoc_trigger_values_threshold_for_level7 = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level7 else 0
        // Both conditions test the same subDomainId, so this value is the same as the level-7 TVOC
        // value above. It feeds the eighth row.
        val tvoc_trigger_values_threshold_for_level7_big = if (isBigAir && viewModel.device?.deviceSettings != null && isBigAir()) viewModel.device?.deviceSettings!!.desired.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level7 else 0


        // Particle thresholds are read for every model, with 0 only when deviceSettings is
        // missing.
        val particles_trigger_values_threshold_for_level1 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level1 else 0
        val particles_trigger_values_threshold_for_level2 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level2 else 0
        val particles_trigger_values_threshold_for_level3 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level3 else 0
        val particles_trigger_values_threshold_for_level4 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level4 else 0
        val particles_trigger_values_threshold_for_level5 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level5 else 0
        val particles_trigger_values_threshold_for_level6 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level6 else 0
        val particles_trigger_values_threshold_for_level7 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level7 else 0


        val auto_mode_fan_rpm_level1 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level1 else 0
        val auto_mode_fan_rpm_level2 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level2 else 0
        val auto_mode_fan_rpm_level3 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level3 else 0
        val auto_mode_fan_rpm_level4 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level4 else 0
        val auto_mode_fan_rpm_level5 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level5 else 0
        val auto_mode_fan_rpm_level6 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level6 else 0
        val auto_mode_fan_rpm_level7 = if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level7 else 0
        // The eighth fan speed exists only for big models. Other models get 0, but no eighth row
        // is built for them anyway.
        val auto_mode_fan_rpm_level8 = if (viewModel.device?.deviceSettings != null && isBigAir()) viewModel.device?.deviceSettings!!.desired.auto_mode_fan_rpm.auto_mode_fan_rpm_level8 else 0


        // TVOC defaults use the same condition as the current TVOC values, so they are 0 unless
        // the model is big and deviceSettings is present.
        val tvoc_trigger_values_threshold_for_level1_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level1 else 0
        val tvoc_trigger_values_threshold_for_level2_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level2 else 0
        val tvoc_trigger_values_threshold_for_level3_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level3 else 0
        val tvoc_trigger_values_threshold_for_level4_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level4 else 0
        val tvoc_trigger_values_threshold_for_level5_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level5 else 0
        val tvoc_trigger_values_threshold_for_level6_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level6 else 0
        val tvoc_trigger_values_threshold_for_level7_default = if (isBigAir && viewModel.device?.deviceSettings != null) viewModel.device?.airPurifierDefaultSettings!!.tvoc_trigger_values_threshold.tvoc_trigger_values_threshold_for_level7 else 0

        // Particle defaults have no fallback. device and its airPurifierDefaultSettings must
        // therefore be non-null whenever setupData runs, including the first call from init.
        val particles_trigger_values_threshold_for_level1_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level1
        val particles_trigger_values_threshold_for_level2_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level2
        val particles_trigger_values_threshold_for_level3_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level3
        val particles_trigger_values_threshold_for_level4_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level4
        val particles_trigger_values_threshold_for_level5_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level5
        val particles_trigger_values_threshold_for_level6_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level6
        val particles_trigger_values_threshold_for_level7_default = viewModel.device?.airPurifierDefaultSettings!!.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level7


        // Fan-speed defaults carry the same non-null requirement as the particle defaults.
        val auto_mode_fan_rpm_level1_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level1
        val auto_mode_fan_rpm_level2_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level2
        val auto_mode_fan_rpm_level3_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level3
        val auto_mode_fan_rpm_level4_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level4
        val auto_mode_fan_rpm_level5_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level5
        val auto_mode_fan_rpm_level6_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level6
        val auto_mode_fan_rpm_level7_default = viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level7
        // For non-big models this is 0 and is never shown.
        val auto_mode_fan_rpm_level8_default = if (isBigAir()) viewModel.device?.airPurifierDefaultSettings!!.auto_mode_fan_rpm.auto_mode_fan_rpm_level8 else 0
        // Each FanSensorSetting takes six strings in this order: TVOC current, TVOC default, fan
        // speed current, fan speed default, particles current, particles default. For example, a
        // level-1 fan speed of 1200 becomes "1200".
        val fanSensorSettings: MutableList<FanSensorSetting> = mutableListOf()
        // Rows are added in level order, so list index n holds level n+1.
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level1.toString(),
                tvoc_trigger_values_threshold_for_level1_default.toString(),
                auto_mode_fan_rpm_level1.toString(),
                auto_mode_fan_rpm_level1_default.toString(),
                particles_trigger_values_threshold_for_level1.toString(),
                particles_trigger_values_threshold_for_level1_default.toString()
            )
        )
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level2.toString(),
                tvoc_trigger_values_threshold_for_level2_default.toString(),
                auto_mode_fan_rpm_level2.toString(),
                auto_mode_fan_rpm_level2_default.toString(),
                particles_trigger_values_threshold_for_level2.toString(),
                particles_trigger_values_threshold_for_level2_default.toString()
            )
        )
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level3.toString(),
                tvoc_trigger_values_threshold_for_level3_default.toString(),
                auto_mode_fan_rpm_level3.toString(),
                auto_mode_fan_rpm_level3_default.toString(),
                particles_trigger_values_threshold_for_level3.toString(),
                particles_trigger_values_threshold_for_level3_default.toString()
            )
        )
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level4.toString(),
                tvoc_trigger_values_threshold_for_level4_default.toString(),
                auto_mode_fan_rpm_level4.toString(),
                auto_mode_fan_rpm_level4_default.toString(),
                particles_trigger_values_threshold_for_level4.toString(),
                particles_trigger_values_threshold_for_level4_default.toString()
            )
        )
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level5.toString(),
                tvoc_trigger_values_threshold_for_level5_default.toString(),
                auto_mode_fan_rpm_level5.toString(),
                auto_mode_fan_rpm_level5_default.toString(),
                particles_trigger_values_threshold_for_level5.toString(),
                particles_trigger_values_threshold_for_level5_default.toString()
            )
        )
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level6.toString(),
                tvoc_trigger_values_threshold_for_level6_default.toString(),
                auto_mode_fan_rpm_level6.toString(),
                auto_mode_fan_rpm_level6_default.toString(),
                particles_trigger_values_threshold_for_level6.toString(),
                particles_trigger_values_threshold_for_level6_default.toString()
            )
        )
        fanSensorSettings.add(
            FanSensorSetting(
                tvoc_trigger_values_threshold_for_level7.toString(),
                tvoc_trigger_values_threshold_for_level7_default.toString(),
                auto_mode_fan_rpm_level7.toString(),
                auto_mode_fan_rpm_level7_default.toString(),
                particles_trigger_values_threshold_for_level7.toString(),
                particles_trigger_values_threshold_for_level7_default.toString()
            )
        )
        // Big air purifiers have an eighth fan level
        if (isBigAir()) {
            // The eighth row reuses the level-7 TVOC and particle current values and leaves both
            // defaults as empty strings. Only the fan speed has its own level-8 current and
            // default values. A big model therefore shows eight rows, and any other model shows
            // seven.
            fanSensorSettings.add(
                FanSensorSetting(
                    tvoc_trigger_values_threshold_for_level7_big.toString(),
                    "",
                    auto_mode_fan_rpm_level8.toString(),
                    auto_mode_fan_rpm_level8_default.toString(),
                    (if (viewModel.device?.deviceSettings != null) viewModel.device?.deviceSettings!!.desired.particles_trigger_values_threshold.particles_trigger_values_threshold_for_level7 else 0).toString(),
                    ""
                )
            )
        }
        // clear plus addAll refills the existing list object instead of replacing it, so every
        // holder of this reference sees the new rows.
        fanSensorSettingList!!.clear()
        fanSensorSettingList!!.addAll(fanSensorSettings)
        // The adapter receives the rows together with the big-model flag, computed from
        // subDomainId in the same way as isBigAir().
        fanSensorAdapter.updateData(
            fanSensorSettingList,
            DeviceManger.gainInstance().isBigAir(gainIntentValue("subDomainId").toString())
        )
    }

    /**
     * Runs on every return to this screen, including coming back from FanLevelActivity, so changes
     * made there appear once updateSettingsDetails emits. The dialog shown here is dismissed by an
     * observer or by setupData.
     */
    override fun onResume() {
        super.onResume()
        progressDialog.show()
        viewModel.getSettings(viewModel.deviceId)
    }

    private fun initListener() {
        // resetFan is handed to the dialog builder as its callback, so the reset request is sent
        // only through the dialog and never directly from the tap.
        binding.tvResetFan.setOnClickListener {
            if (dialogResetSetting == null)
                dialogResetSetting = DialogResetSetting(this).builder { resetFan() }
            dialogResetSetting!!.show()
        }

        // Closes the screen without sending anything.
        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }
    }

    private fun initObservers() {
        // Only a non-null value is acted on. A reset success dismisses the progress dialog but
        // does not rebuild the rows; new values reach the list only through updateSettingsDetails.
        viewModel.resetSettingsSuccess.observe(this) {
            it?.let {
                progressDialog.dismiss()
                viewModel.clearResetSettingsSuccess()
            }
        }
        // When fetched settings arrive, the rows are rebuilt from the view model's device. The
        // event is then cleared, and the null check skips any null value this LiveData carries.
        viewModel.updateSettingsDetails.observe(this) {
            it?.let {
                progressDialog.dismiss()
                setupData()
                viewModel.clearUpdateSettingsDetails()
            }
        }
    }

    /**
     * Shows progress before the request, and the resetSettingsSuccess observer dismisses it. The
     * device type is read from the intent and passed on as a string.
     */
    private fun resetFan() {
        progressDialog.show()
        viewModel.resetFunSettings(gainIntentValue("KEY_DEVICE_TYPE").toString())
    }
}
