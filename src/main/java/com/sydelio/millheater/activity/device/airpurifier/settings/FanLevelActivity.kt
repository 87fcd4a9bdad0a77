/*
 * Lets the user edit one fan level of an air purifier, meaning its fan speed, particle threshold
 * and TVOC threshold, and sends the result through PurifierSettingsViewModel. onCreate inflates
 * the binding and runs init, which reads the level list, level index and subDomainId from the
 * intent. It then fills the fields from this level's setting and shows a neighbouring level's
 * values as a reference. Text watchers write each edit straight into the shared current object and
 * ask the view model whether to show a warning. Saving checks minimums and the RPM range before
 * sending, and the observer on updateFanLevelSuccess closes the dialog, finishes on success and
 * clears the flag.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.FanSensorSetting
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityFanLevelEditBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ToastHelper
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent.inject

class FanLevelActivity : TransTopBaseActivity() {

    /**
     * Resolved lazily through Koin's inject delegate, so the view model is looked up on first use
     * in init rather than at construction.
     */
    private val viewModel: PurifierSettingsViewModel by inject(
        PurifierSettingsViewModel::class.java
    )

    private lateinit var binding: ActivityFanLevelEditBinding
    /**
     * Zero-based index of the level being edited; titles and messages show level + 1, so index 0
     * reads as level 1.
     */
    private var level = 0
    /**
     * Every level's settings, passed in the intent under "fanSensorSettings"; the last index marks
     * the top level, whose threshold section is hidden.
     */
    private lateinit var sensorSettingList: List<FanSensorSetting>

    /**
     * Watchers are registered in init before this is assigned, but they only fire once updateData
     * calls setText, by which time it is set.
     */
    private var current: FanSensorSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFanLevelEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent),true)
        initListeners()
        initObserver()

        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.programpage_program_save)

        // Unchecked casts: the intent must carry a list under "fanSensorSettings" and an Int under
        // "level", and level must be a valid index in that list.
        sensorSettingList = gainIntentListValue("fanSensorSettings") as List<FanSensorSetting>
        level = gainIntentValue("level") as Int
        binding.rlTop.tvCommonTitle.text = "${getString(R.string.air_purifier_level)} ${level + 1}"

        // Reference entry whose values fill the tip labels; updateData dereferences it with !!, so
        // it must not be null.
        val upper = viewModel.gainUpperLevel(sensorSettingList, level)

        current = viewModel.gainCurrentSetting(sensorSettingList, level)
        updateData(upper, current)

        // For the top level, for example index 2 of a 3-entry list, the threshold section is
        // hidden; saveFanSensorLevel then skips the minimum checks and sends "1" as the flag.
        if (level == sensorSettingList.size - 1) {
            //last
            binding.clLevelTvoc.visibility = View.GONE
        } else {
            binding.clLevelTvoc.visibility = View.VISIBLE
            val subDomainId = gainIntentValue("subDomainId").toString()
            // Only the TVOC sub-section depends on the device kind; the particle row stays visible
            // for every non-top level.
            if (DeviceManger.gainInstance().isMiddleAir(subDomainId)) {
                binding.clTvoc.visibility = View.GONE
            } else {
                binding.clTvoc.visibility = View.VISIBLE
            }

        }
    }

    private fun updateData(upper: FanSensorSetting?, current: FanSensorSetting?) {

        // The top level labels upper's values with its own number; lower levels label them with
        // the next number. For example, level 0 of 3 shows "Level 2: ... RPM".
        if (level == sensorSettingList.size - 1) {
            binding.tvFanSpeedLevelTip.text =
                MyApplication.context!!.getString(R.string.air_purifier_level) + " " + (level + 1) + ": " + upper!!.speed + " RPM"
            binding.particlesLevelTip.text =
                MyApplication.context!!.getString(R.string.air_purifier_level) + " " + (level + 1) + ": " + upper.particle + " ug/m3"
            binding.tvocLevelTip.text =
                MyApplication.context!!.getString(R.string.air_purifier_level) + " " + (level + 1) + ": " + upper.tvoc + " ppb"

        } else if (level < sensorSettingList.size - 1) {
            //If there are other levels after this level, display the next level data
            binding.tvFanSpeedLevelTip.text =
                MyApplication.context!!.getString(R.string.air_purifier_level) + " " + (level + 2) + ": " + upper!!.speed + " RPM"
            binding.particlesLevelTip.text =
                MyApplication.context!!.getString(R.string.air_purifier_level) + " " + (level + 2) + ": " + upper.particle + " ug/m3"
            binding.tvocLevelTip.text =
                MyApplication.context!!.getString(R.string.air_purifier_level) + " " + (level + 2) + ": " + upper.tvoc + " ppb"
        }

        // Defaults come from the edited level, not from upper.
        binding.tvFanDefaultValue.text =
            getString(R.string.air_purifier_default_value) + " " + current!!.defaultSpeed + " RPM"
        binding.tvParticlesLevelDefaultValue.text =
            getString(R.string.air_purifier_default_value) + " " + current.defaultParticle + " ug/m3"
        binding.tvTvocLevelDefaultValue.text =
            getString(R.string.air_purifier_default_value) + " " + current.defaultTvoc + " ppb"

        // Each setText fires that field's watcher, which copies the text back into current and
        // evaluates the warning, so the initial tip state is set here.
        binding.etFanSpeed.setText(current.speed)
        binding.etParticlesLevel.setText(current.particle)
        binding.etTvocLevel.setText(current.tvoc)

    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the page leaves the foreground.
        AppUtils.hideKeyBoard()
    }

    private fun initListeners() {
        binding.rlTop.tvCommonRight.setOnClickListener {
            saveFanSensorLevel()
        }

        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }

        // Tapping the whole row focuses its field and opens the keyboard, not only a tap on the
        // field itself.
        binding.lnFanSpeed.setOnClickListener {
            AppUtils.focusAndOpenKeyBroad(binding.etFanSpeed, WeakReference(this))
        }
        binding.lnTvocLevel.setOnClickListener {
            AppUtils.focusAndOpenKeyBroad(binding.etTvocLevel, WeakReference(this))
        }
        binding.lnParticlesLevel.setOnClickListener {
            AppUtils.focusAndOpenKeyBroad(binding.etParticlesLevel, WeakReference(this))
        }

        binding.etTvocLevel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A cleared box is stored as "0", so saveFanSensorLevel sees zero for it rather
                // than an empty string.
                val text = AppUtils.getTextTrim(binding.etTvocLevel)
                current!!.tvoc = if(text.isEmpty()) "0" else text
                // The warning text fills both placeholders with level + 2, the number of the next
                // level.
                if (viewModel.showTvocTip(sensorSettingList, current!!, level)) {
                    binding.tvTvocTip.text = getString(
                        R.string.air_purifier_particles_level_text,
                        ("" + (level + 2)),
                        ("" + (level + 2))
                    )
                    binding.tvTvocTip.visibility = View.VISIBLE
                    // The row background swaps to bg_fan_level_et while the warning shows and back
                    // to bg_statistic_card when it clears.
                    binding.lnTvocLevel.setBackgroundResource(R.drawable.bg_fan_level_et)
                } else {
                    binding.tvTvocTip.visibility = View.GONE
                    binding.lnTvocLevel.setBackgroundResource(R.drawable.bg_statistic_card)
                }
            }
        })

        binding.etParticlesLevel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val text = AppUtils.getTextTrim(binding.etParticlesLevel)
                current!!.particle = if(text.isEmpty()) "0" else text
                if (viewModel.showParticleTip(sensorSettingList, current!!, level)) {
                    binding.tvParticleTip.text = getString(
                        R.string.air_purifier_particles_level_text,
                        ("" + (level + 2)),
                        ("" + (level + 2))
                    )
                    binding.tvParticleTip.visibility = View.VISIBLE
                    binding.lnParticlesLevel.setBackgroundResource(R.drawable.bg_fan_level_et)
                } else {
                    binding.tvParticleTip.visibility = View.GONE
                    binding.lnParticlesLevel.setBackgroundResource(R.drawable.bg_statistic_card)
                }
            }
        })

        binding.etFanSpeed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val text = AppUtils.getTextTrim(binding.etFanSpeed)
                current!!.speed = if(text.isEmpty()) "0" else text
                if (viewModel.showFanTip(sensorSettingList, current!!, level)) {
                    binding.tvFanTip.text = getString(
                        R.string.air_purifier_particles_level_text,
                        ("" + (level + 2)),
                        ("" + (level + 2))
                    )
                    binding.tvFanTip.visibility = View.VISIBLE
                    binding.lnFanSpeed.setBackgroundResource(R.drawable.bg_fan_level_et)
                } else {
                    binding.tvFanTip.visibility = View.GONE
                    binding.lnFanSpeed.setBackgroundResource(R.drawable.bg_statistic_card)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses the progress dialog, which may still be showing if the page closes before the
        // request answers.
        progressDialog.dismiss()
    }

    private fun saveFanSensorLevel() {

        // isShown is true only when the view and all its ancestors are visible. Each threshold
        // must be at least level + 1, so editing index 1 needs 2 or more.
        if (binding.clLevelTvoc.isShown) {
            if (current!!.particle.toInt() < level + 1) {
                ToastHelper.showTipError("${getString(R.string.statisticpage_min)} ${level + 1} ug/m3")
                return
            }

            // TVOC is checked only when its sub-section is visible, matching the isMiddleAir rule
            // in init.
            if (binding.clTvoc.isShown) {
                if (current!!.tvoc.toInt() < level + 1) {
                    ToastHelper.showTipError("${getString(R.string.statisticpage_min)} ${level + 1} ppb")
                    return
                }
            }
        }

        val subDomainId = gainIntentValue("subDomainId").toString()
        // The speed limits depend on subDomainId; the first failing check shows its limit and
        // stops the save.
        if (viewModel.biggerThanMax(subDomainId, current!!.speed.toInt())) {
            ToastHelper.showTipError(
                "${getString(R.string.statisticpage_max)} ${viewModel.gainMaxSpeedRPM(subDomainId)} ${
                    getString(R.string.rpm)
                }"
            )
            return
        }
        if (viewModel.smallThanMin(subDomainId, current!!.speed.toInt())) {
            ToastHelper.showTipError(
                "${getString(R.string.statisticpage_min)} ${viewModel.gainMinSpeedRPM(subDomainId)} ${
                    getString(R.string.rpm)
                }"
            )
            return
        }
        // Shown before the request; the observer in initObserver dismisses it on either result.
        progressDialog.show()
        // Arguments in order: TVOC, particle, speed, 1-based level, device id, device type, a flag
        // that is "0" when thresholds are shown and "1" for the top level, and subDomainId.
        viewModel.fanSensorLevelSetting(
            current!!.tvoc.toInt(),
            current!!.particle.toInt(),
            current!!.speed.toInt(),
            level + 1,
            gainIntentValue("deviceId").toString(),
            gainIntentValue("KEY_DEVICE_TYPE").toString(),
            if (binding.clLevelTvoc.isShown) "0" else "1", subDomainId
        )
    }

    private fun initObserver() {
        // A null value is ignored. After a result is handled the flag is cleared, so the observer
        // does not act on the same result again. A false result only closes the dialog and keeps
        // the page open for another try.
        viewModel.updateFanLevelSuccess.observe(this) { item ->
            if (item != null) {
                if (item) {
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.sensor_success)
                    finish()
                } else {
                    progressDialog.dismiss()
                }
                viewModel.clearUpdateFanLevelSuccess()
            }
        }
    }

    /**
     * Layout id required by the base class; onCreate still sets the content from the view binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_fan_level_edit
    }


}
