/*
 * Lets the user enter an air purifier's boost-mode fan speed in RPM, check it against limits from
 * the view model and send it to the device. onCreate inflates the binding and calls init, which
 * reads the intent extras, fills in the current, default and maximum speeds, and attaches the
 * listeners. A Save tap checks the typed value, shows the progress dialog and calls
 * boostModeSetting. The observer on updateBoostModeSuccess then dismisses the dialog, closes the
 * screen on success and clears the result.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityBoostModeBinding
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.ToastHelper
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent.inject

class BoostModeNewActivity : TransTopBaseActivity() {


    /**
     * Koin supplies the view model; this screen both starts the save and observes its result
     * through it.
     */
    private val viewModel: PurifierSettingsViewModel by inject(PurifierSettingsViewModel::class.java)
    private var airSettingPresenter: AirSettingPresenter? = null
    private var boostModeRpm:Int=0
    private lateinit var binding: ActivityBoostModeBinding


    override fun getLayoutId(): Int = R.layout.activity_boost_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

       init()

    }

    private fun init(){
        initObserver()
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.programpage_program_save)
        binding.rlTop.tvCommonTitle.text = MyApplication.context!!.getString(R.string.air_purifier_boost_mode)


        // The "boostModeRpm" extra must hold an Int, or this cast fails before the screen is
        // filled in.
        boostModeRpm=gainIntentValue("boostModeRpm") as Int
        binding.etFanSpeed.setText("$boostModeRpm")

        airSettingPresenter = AirSettingPresenter()
        //parse the device passed in the intent
        val deviceStr = gainIntentValue("deviceStr")
        // The device is rebuilt from the "deviceStr" extra, and the !! makes a null result throw.
        val bean =
            BaseDevicePresent.getInstance().setData(deviceStr.toString())!!
        // The default line appears only when the device carries default settings, e.g. "<default
        // label> 1200 RPM".
        if (bean.airPurifierDefaultSettings != null) {
            binding.tvFanDefaultValue.text = getString(R.string
                    .air_purifier_default_value) + " " + bean.airPurifierDefaultSettings.manual_sleep_boost_fan_rpm.boost_mode_fan_rpm+" RPM"
        }
        binding.tvBoostMax.setText(
            getString(R.string.statisticpage_max) + " " +
                    viewModel.getBoostMaxSpeed(domainId)+" RPM")
        initListeners()



    }

    private fun initObserver() {
        // Only non-null results are handled, and only true closes the screen; on false the dialog
        // is dismissed and the user stays on the page.
        viewModel.updateBoostModeSuccess.observe(this) { success ->
            if (success != null) {
                progressDialog.dismiss()
                if (success) {
                    ToastHelper.showTipSuccess(R.string.sensor_success)
                    finish()
                } //end-if
                viewModel.clearUpdateBoostModeSuccess()
            } //end-if
        }



    } //end-initObserver


    /**
     * The limits are looked up by this id, which is read again from the "subDomainId" extra on
     * each access.
     */
    private val domainId: String
        get() {
            val subDomainId = gainIntentValue("subDomainId")
            return subDomainId.toString()
        }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, so it does not stay open over the
        // next screen.
        AppUtils.hideKeyBoard()
    }

    private fun initListeners() {

        binding.lnFanLevel.setOnClickListener {
            // Tapping anywhere on the fan row focuses the speed field and opens the keyboard; the
            // activity is passed in a WeakReference.
            AppUtils.focusAndOpenKeyBroad(binding.etFanSpeed,WeakReference(this))
        }

        //back button
        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }
        binding.rlTop.tvCommonRight.setOnClickListener {
            var value=AppUtils.getTextTrim(binding.etFanSpeed)
            // An empty field counts as 0, so it fails the minimum check below whenever the minimum
            // is above 0.
            if (value.isEmpty()){
                value="0"
            }
            val maxSpeed = viewModel.getBoostMaxSpeed(domainId)
            val minSpeed = viewModel.getBoostMinSpeed(domainId)
            val valueInt=value.toInt()
            // For example, with a maximum of 2000 an entry of 2500 shows "<max label> 2000 <rpm>"
            // and sends nothing.
            if (valueInt>maxSpeed){
                ToastHelper.showTipError(
                    getString(R.string.statisticpage_max) + " " + maxSpeed +" "+ getString(R.string.rpm)
                )
                return@setOnClickListener
            }
            if (valueInt<minSpeed){
                ToastHelper.showTipError(
                    getString(R.string.statisticpage_min) + " " + minSpeed +" "+ getString(R.string.rpm)
                )
                return@setOnClickListener
            }
            // The dialog stays up until the updateBoostModeSuccess observer gets a non-null
            // result.
            progressDialog.show()
            viewModel.boostModeSetting(
                valueInt,
                gainIntentValue("deviceId").toString(),
                gainIntentValue("KEY_DEVICE_TYPE").toString()
            )
        }

    } //end-initListeners

}
