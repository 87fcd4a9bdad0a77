/*
 * Lets the user set an air purifier's light brightness with a seekbar, sending each changed value
 * when the finger lifts. The seekbar starts at the "lightBrights" extra, and its text label
 * follows the rounded value while dragging. When a drag starts, the value is saved in recordValue.
 * On release the change is sent only if the rounded value differs. The updateBrightnessSuccess
 * observer dismisses the progress dialog, shows a toast on success, and on failure puts the
 * seekbar back to recordValue.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import android.os.Bundle
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityLightBrightnessBinding
import com.sydelio.millheater.utils.ToastHelper
import kotlin.math.roundToInt
import org.koin.java.KoinJavaComponent.inject

class LightBrightnessActivity : TransTopBaseActivity() {

    internal val viewModel: PurifierSettingsViewModel by inject(PurifierSettingsViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_light_brightness

    companion object {
        const val TAG_LIGHT_BRIGHTNESS = "light_brightness"
    }//end-companion

    /**
     * Holds the rounded value from the start of the last drag. It is used both to skip sending an
     * unchanged value and to restore the seekbar after a failed update.
     */
    var recordValue = 0


    private lateinit var binding: ActivityLightBrightnessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLightBrightnessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        initObservers()
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        // The right-hand button is hidden because each change is sent as soon as a drag ends.
        binding.rlTop.tvCommonRight.visibility=View.GONE
        binding.rlTop.tvCommonTitle.text = MyApplication.context!!.getString(R.string.air_purifier_light_brightness)
        initListeners()
        initSeekbar()

    } //end-init

    private fun initObservers() {
        viewModel.updateBrightnessSuccess.observe(this) { success ->
            if (success != null) {
                progressDialog.dismiss()
                if (success) {
                    ToastHelper.showTipSuccess(R.string.sensor_success)
                } else {
                    // On failure the seekbar and label are reset to the value before the drag,
                    // e.g. a drag from 3 to 6 falls back to 3.
                    binding.seekbar.setValue(recordValue, TAG_LIGHT_BRIGHTNESS)
                    binding.seekbar.setTextValue(recordValue.toString())
                    progressDialog.dismiss()
                } //end-if
                viewModel.clearUpdateBrightnessSuccess()
            } //end-if
        }


    } //end-initObservers

    private fun initListeners() {


        //back button
        binding.rlTop.tvCommonBack.setOnClickListener {
            finish()
        }

    } //end-initListeners

    private fun initSeekbar() {
        binding.seekbar.setTitle(
            MyApplication.context!!.getString(R.string.air_purifier_light_brightness))
        // The same tag is passed to every setValue and getValue call below, so they all refer to
        // this one seekbar value.
        binding.seekbar.initSeekbar(
            8f, 1f, 1f,
            TAG_LIGHT_BRIGHTNESS, R.dimen.dp_31, 1
        )

        //SETTING
        binding.seekbar.setValue(gainIntentValue("lightBrights").toString().toInt(), TAG_LIGHT_BRIGHTNESS)
        binding.seekbar.setTextValue(binding.seekbar.getValue(TAG_LIGHT_BRIGHTNESS).roundToInt()
            .toString())
        //LISTENERS
        binding.seekbar.setOnProgressChanged {
            val value =
                binding.seekbar.getValue(TAG_LIGHT_BRIGHTNESS)
            // The label shows the rounded value, so a raw 4.6 shows as "5".
            binding.seekbar.setTextValue(value.roundToInt().toString())
        } //end-setOnProgressChanged
        binding.seekbar.setOnStartTrackingTouch {
            // The value is saved before the drag changes it, for the comparison and rollback.
            recordValue =
                binding.seekbar.getValue(TAG_LIGHT_BRIGHTNESS).roundToInt()
        } //end-setOnStartTrackingTouch
        binding.seekbar.setOnStopTrackingTouch {
            // The comparison uses rounded values, so a drag from 4 that ends at 4.3 sends no
            // request.
            if (binding.seekbar.getValue(TAG_LIGHT_BRIGHTNESS).roundToInt() != recordValue) {
                progressDialog.show()

                viewModel.lightBrightnessSetting(
                    binding.seekbar.getValue(TAG_LIGHT_BRIGHTNESS).roundToInt(),
                    gainIntentValue("deviceId").toString(),
                    gainIntentValue("KEY_DEVICE_TYPE").toString()
                )
            } //end-if
        }


    } //end-initSeekbar


} //end-LightBrightnessActivity
