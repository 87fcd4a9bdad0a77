/*
 * Lets the user edit and save an air purifier's night-mode fan speed in RPM. onCreate inflates the
 * binding, then init registers the result observer and click listeners, fills the header,
 * pre-fills the speed field, and shows the device default and the minimum speed. The device
 * default comes from the "deviceStr" JSON, and the limits come from the view model keyed by the
 * "subDomainId" extra. Save checks the typed speed against the view model's min and max, shows the
 * progress dialog and calls nightModeSetting. The updateNightModeSuccess observer then dismisses
 * the dialog and closes the screen on success.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.databinding.ActivityNightModeBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.ToastHelper
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

class NightModeNewActivity : TransTopBaseActivity() {

    private val viewModel: PurifierSettingsViewModel by KoinJavaComponent.inject(PurifierSettingsViewModel::class.java)
    private lateinit var binding: ActivityNightModeBinding
    private var nightModeRpm: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initObservers()
        initListeners()
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        //页面左边右边
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.programpage_program_save)
        binding.rlTop.tvCommonTitle.text = MyApplication.getContext()!!.getString(R.string.air_purifier_night_mode)
        // Only used to pre-fill the field; the value that is saved is read back from the field at
        // save time.
        nightModeRpm = gainIntentValue("nightModeRpm").toString()
        binding.etFanSpeed.setText(nightModeRpm)

        val deviceStr = gainIntentValue("deviceStr").toString()
        // The !! throws if setData returns null, so a usable device string must be passed in the
        // intent.
        val device:Device = BaseDevicePresent.getInstance().setData(deviceStr)!!
        // When defaults are missing, the default-value label keeps whatever text the layout gives
        // it.
        if (device.airPurifierDefaultSettings!=null) {
            binding.tvFanDefaultValue.text =
                getString(R.string.air_purifier_default_value) + " " + device.airPurifierDefaultSettings.manual_sleep_boost_fan_rpm.sleep_mode_fan_rpm + " RPM"
        }

        // Uses the same getNightMinSpeed lookup as the save check, so the shown minimum matches
        // the one enforced.
        binding.tvNightModeMin.text = getString(R.string.statisticpage_min) + " " + viewModel.getNightMinSpeed(getDomainId()) + " RPM"
    }

    private fun initObservers() {
        viewModel.updateNightModeSuccess.observe(this) {
            // Null results are skipped; the dialog is dismissed for both true and false, but only
            // true shows the tip and closes the screen.
            it?.let {
                progressDialog.dismiss()
                if (it) {
                    ToastHelper.showTipSuccess(R.string.sensor_success)
                    finish()
                }
                // Runs after every non-null result, true or false.
                viewModel.clearUpdateNightModeSuccess()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AppUtils.hideKeyBoard()
    }

    private fun initListeners() {
        // The WeakReference keeps the keyboard helper from holding a strong reference to this
        // activity.
        binding.lnFanLevel.setOnClickListener { AppUtils.focusAndOpenKeyBroad(binding.etFanSpeed, WeakReference(this)) }
        binding.rlTop.clCommonBack.setOnClickListener { this.finish() }
        binding.rlTop.tvCommonRight.setOnClickListener {
            //校验
            var speedStr = AppUtils.getTextTrim(binding.etFanSpeed)
            // Empty input becomes 0, so with a minimum of 200 it fails the check below and shows
            // "Min 200 RPM".
            if (speedStr.isEmpty()) {
                speedStr = "0"
            }
            val maxSpeed: Int = viewModel.getNightMaxSpeed(getDomainId())
            val minSpeed: Int = viewModel.getNightMinSpeed(getDomainId())
            val speed = Integer.parseInt(speedStr)
            // Both bounds are inclusive: with min 200 and max 1000, 1200 is rejected and nothing
            // is sent, while 200 and 1000 pass.
            if (speed > maxSpeed) {
                ToastHelper.showTipError(getString(R.string.statisticpage_max) + " " + maxSpeed + " " + getString(R.string.rpm))
                return@setOnClickListener
            }
            if (speed < minSpeed) {
                ToastHelper.showTipError(getString(R.string.statisticpage_min) + " " + minSpeed + " " + getString(R.string.rpm))
                return@setOnClickListener
            }
            // Shown before the request; the observer in initObservers is what dismisses it.
            progressDialog.show()
            viewModel.nightModeSetting(speed, gainIntentValue("deviceId").toString(),gainIntentValue("KEY_DEVICE_TYPE").toString())
        }
    }

    /**
     * This key selects which min and max speeds the view model returns.
     */
    private fun getDomainId(): String {
        return gainIntentValue("subDomainId").toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_night_mode
    }
}
