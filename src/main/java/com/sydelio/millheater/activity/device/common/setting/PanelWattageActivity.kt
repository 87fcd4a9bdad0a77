/*
 * Lets the user pick a panel wattage from a list, sends it to the device, and on success switches
 * to a calibration screen with a ten-second progress countdown. The list is filled from the view
 * model's wattage options and the device's current power. The Done button sends the selected
 * value, and the setPowerSuccess result decides whether calibration starts or an error toast
 * shows. Calibration progress is written to the state bundle together with the wall-clock time,
 * and the elapsed seconds are added back when the countdown is restored. The shared TimerUtil
 * instance is stopped before each new timer and on destroy.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityPanelWattageBinding
import com.sydelio.millheater.utils.TimerUtil
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class PanelWattageActivity : TransTopBaseActivity() {

    private lateinit var binding: ActivityPanelWattageBinding

    val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject(BaseDeviceViewModel::class.java)
    private val powerAdapter = SelectPowerAdapter()

    /**
     * Seconds of calibration elapsed. After a restore it can exceed maxTime, so showTimer clamps
     * it for display.
     */
    private var current = 0
    private val maxTime = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanelWattageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_panel_wattage

    private fun init(savedInstanceState: Bundle?) {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initAdapter()
        initListeners()
        initUI()
        initObservers(savedInstanceState)
    }

    private fun initAdapter() {
        binding.rvPowerLevel.layoutManager =
            LinearLayoutManager(MyApplication.context, LinearLayoutManager.VERTICAL, false)
        binding.rvPowerLevel.adapter = powerAdapter
        // The view model must already hold tempDeviceData when this screen opens, because the
        // force unwrap throws on null.
        powerAdapter.updateData(
            viewModel.panelWattage,
            BaseDevicePresent.instance.gainDevicePower(viewModel.tempDeviceData!!),
            true
        )
    }

    private fun initObservers(savedInstanceState: Bundle?) {
        viewModel.setPowerSuccess.observe(this) {
            it?.let {
                // Clearing the value means the same result is not handled a second time if
                // LiveData delivers it again to an observer.
                viewModel.setPowerSuccess.value = null
                if (it) {
                    showCalibration(savedInstanceState)
                } else {
                    ToastHelper.showTipError(R.string.something_went_wrong)
                }
            }
        }
    }

    private fun showCalibration(savedInstanceState: Bundle?) {
        binding.clSelectWattage.visibility = View.GONE
        binding.clCalibration.visibility = View.VISIBLE
        binding.tvTip.text = getString(R.string.adddevice_calibration_calibrating)
        binding.tvTip2.text = getString(R.string.heater_is_performing_calibration)
        binding.btnLayout.root.visibility = View.GONE
        startUpdate(savedInstanceState)
    }

    private fun startUpdate(savedInstanceState: Bundle?) {
        // The restore path adds the whole seconds spent away. For example, a saved current of 4
        // with a pause 3.5 s ago gives diff 3 and current 7, so the timer resumes. A total of 10
        // or more finishes at once.
        if (savedInstanceState != null && savedInstanceState.containsKey(INSTANCE_KEY_PAUSE_TIME)) {
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT)
            val diff =
                (System.currentTimeMillis() - savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME)) / 1000
            current += diff.toInt()
        } else {
            current = 0
            // The maximum is set only on a fresh start. On restore, showTimer sets it if the view
            // still reports a maximum of 100.
            binding.progressView.setMaxCount(maxTime.toFloat())
        }
        showTimer(current)
        if (current < maxTime) {
            startTimer()
        } else {
            whenOnTimeFinish()
        }
    }

    private fun startTimer() {
        // Stops any timer already running on the shared instance, so ticks are never counted
        // twice.
        stopTimer()
        // Adds one second to current on each 1000 ms tick, and finishes once maxTime is reached.
        TimerUtil.gainInstance().timer(1000L) {
            current++
            showTimer(current)
            if (current >= maxTime) {
                whenOnTimeFinish()
            }
        }
    }

    private fun whenOnTimeFinish() {
        stopTimer()
        binding.tvTip.text = getString(R.string.adddevice_calibration_success)
        binding.tvTip2.text = getString(R.string.devicepage_calibration_recalibrating_success)
        binding.btnLayout.commonBtnText.setText(R.string.popup_ok_button)
        binding.btnLayout.root.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only while calibration is shown, so the keys checked in startUpdate exist
        // only for that screen.
        if (binding.clCalibration.visibility == View.VISIBLE) {
            outState.putInt(INSTANCE_KEY_CURRENT, current)
            outState.putLong(INSTANCE_KEY_PAUSE_TIME, System.currentTimeMillis())
        }
    }

    override fun onDestroy() {
        if (binding.clCalibration.visibility == View.VISIBLE) {
            stopTimer()
        }
        super.onDestroy()
    }

    private fun stopTimer() {
        if (TimerUtil.gainInstance().isStart) {
            TimerUtil.gainInstance().stop()
        }
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener { finish() }
        binding.rlTop.tvCommonRight.setOnClickListener {
            // A selectedPos of -1 means no row is selected yet.
            if (powerAdapter.selectedPos == -1) {
                ToastHelper.showTipError(R.string.something_went_wrong)
            } else {
                powerAdapter.selectedItem?.let { temp ->
                    selectPower(temp)
                } ?: let {
                    ToastHelper.showTipError(R.string.something_went_wrong)
                }
            }
        }
        // The button is shown only after calibration finishes, where it reads OK and closes the
        // screen.
        binding.btnLayout.root.setOnClickListener { finish() }
    }

    private fun initUI() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text = getString(R.string._wattage)
    }

    private fun showTimer(count: Int) {
        var count = count
        if (count >= maxTime) {
            count = maxTime
        }
        // A maximum of 100 is taken to mean the progress view was never set to maxTime.
        if (binding.progressView.getMaxCount() == 100f) {
            binding.progressView.setMaxCount(maxTime.toFloat())
        }
        binding.progressView.setCurrentCount(count.toFloat())
        // Turns the count into a percentage, so a count of 3 shows 30.
        binding.textProgress.text = (count * 100 / maxTime).toString()
    }

    private fun selectPower(power: String) {
        // Only devices that pass isDevice3 send the request. For other devices the selection is
        // ignored and no result arrives.
        if (viewModel.isDevice3(viewModel.subDomainId)) {
            viewModel.reqPower(Integer.parseInt(power))
        }
    }

    companion object {
        private const val INSTANCE_KEY_CURRENT = "currentProgress"
        private const val INSTANCE_KEY_PAUSE_TIME = "pauseTime"
    }
}
