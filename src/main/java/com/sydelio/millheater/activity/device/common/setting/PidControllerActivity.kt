/*
 * Shows and edits two heater settings of the device held by the injected BaseDeviceViewModel: the
 * regulator type, picked with two toggles that act as one choice, and a heating power limit set
 * with a slider. onCreate inflates the binding, and then initUI fills the toggles, icons and
 * slider from tempDeviceData before initListeners wires the back button, the toggles and the
 * slider. Each toggle tap switches both rows at once and then sends the new type. Releasing the
 * slider sends a new limit. Both requests go through deviceControlGen3New while a progress dialog
 * shows, and on failure the controls are put back to the values saved before the request.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.os.Bundle
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityPidControllerBinding
import com.sydelio.millheater.databinding.ItemFeatureBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent.inject
import kotlin.math.roundToInt

class PidControllerActivity : TransTopBaseActivity() {
    /**
     * REGULATOR_TYPE and LIMITED_HEATER_POWER are setting names passed to gainSettingStr;
     * TAG_PANEL_POWER and LIMITED_HEATER_POWER also serve as tags when reading or writing the
     * slider.
     */
    companion object {
        const val REGULATOR_TYPE = "regulator_type"
        const val TAG_PANEL_POWER = "panel_power"
        const val LIMITED_HEATER_POWER = "limited_heating_power"
    }
    private lateinit var binding: ActivityPidControllerBinding
    val viewModel : BaseDeviceViewModel by inject(BaseDeviceViewModel::class.java)
    /**
     * Both are set in updatePowerSeekData from the reported maximum heater power and stay 0 when
     * that value is null; maxPower is the base passed to getPercent and getValue.
     */
    private var minPower = 0
    private var maxPower = 0
    /**
     * Regulator type read from the device data just before a request, so onFailure can reset the
     * toggles to it.
     */
    private var regulatorTypeBefore = ""
    private var checkChangeTime = 0L
    /**
     * Slider value captured at touch start, compared with the value at release and written back to
     * the slider if the request fails.
     */
    var recordValue = 0
    override fun getLayoutId(): Int = R.layout.activity_pid_controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPidControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)

        initUI()
        initListeners()
    }

    private fun initListeners() {

        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }

        // The tap has already flipped isChecked, so the new state decides which type to send; both
        // rows change at once, before the server answers, and are rolled back only on failure.
        binding.pidController.toggle.setOnClickListener {
            if (binding.pidController.toggle.isChecked) {
                // PID is selected, Slow PID is not
                changeRegulatorType("pid")
                onSettingsItemClick(true)
            }
            else {
                // Slow PID is selected, PID is not
                changeRegulatorType("hysteresis_or_slow_pid")
                onSettingsItemClick(false)
            }
        }

        // Mirror of the PID handler: unchecking Slow PID selects PID, so turning either toggle off
        // selects the other and one row stays checked.
        binding.slowPid.toggle.setOnClickListener {
            if (binding.slowPid.toggle.isChecked) {
                // Slow PID is selected, PID is not
                changeRegulatorType("hysteresis_or_slow_pid")
                onSettingsItemClick(false)
            }
            else  {
                // PID is selected, Slow PID is not
                changeRegulatorType("pid")
                onSettingsItemClick(true)
            }
        }

        // Keeps the label in step with the slider while dragging, rounded to whole watts.
        binding.adjustWattage.setOnProgressChanged {
            binding.adjustWattage.setTextValue(binding.adjustWattage.getValue(TAG_PANEL_POWER).roundToInt().toString())
        }

        binding.adjustWattage.setOnStartTrackingTouch { adjustProgress ->
            recordValue = binding.adjustWattage.getValue(TAG_PANEL_POWER).roundToInt()
        }

        // A touch that ends on the value seen at touch start sends no request.
        binding.adjustWattage.setOnStopTrackingTouch { adjustProgress ->
            val heaterPower = binding.adjustWattage.getValue(LIMITED_HEATER_POWER).roundToInt()
            // Change the upper limit of heating device power
            if (recordValue != heaterPower) {
                setLimitedHeaterPower(heaterPower, recordValue)
            }

        }
    }

    private fun initUI() {
        // Offline devices get disabled toggles so no type change can start; the slider is left
        // enabled here.
        if(viewModel.isOnline){
            binding.pidController.toggle.isEnabled = true
            binding.slowPid.toggle.isEnabled = true
        }else{
            binding.pidController.toggle.isEnabled = false
            binding.slowPid.toggle.isEnabled = false
        }

        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.visibility = View.GONE
        binding.rlTop.tvCommonTitle.text = getString(R.string.devicepage_pidcontrol_button)

        //UI interface status view initialization
        val isPID: Boolean = viewModel.tempDeviceData?.deviceSettings?.desired?.regulator_type == "pid"
        val isSlowPID: Boolean = viewModel.tempDeviceData?.deviceSettings?.desired?.regulator_type == "hysteresis_or_slow_pid"

        setupSettingsItem(binding.pidController, if (isPID) R.drawable.ic_pid_controller_selected else R.drawable.ic_pid_unselected,  R.string.devicepage_pidcontrol_button, R.string.pid_subtitle, isPID)
        setupSettingsItem(binding.slowPid, if (isSlowPID) R.drawable.ic_slow_pid_controller_selected else R.drawable.ic_slow_pid_controller_unselected,  R.string.slow_pid_title, R.string.slow_pid_subtitle, isSlowPID)

        binding.adjustWattage.setTitle(getString(R.string.devicepage_pid_adjust_wattage))
        binding.adjustWattage.setUnit("W",null)

        //Power slider initialization
        if (viewModel.tempDeviceData?.deviceSettings?.reported?.max_heater_power != null) {
            updatePowerSeekData(viewModel.tempDeviceData!!.deviceSettings.reported.max_heater_power, viewModel.tempDeviceData!!.deviceSettings?.desired?.limited_heating_power?:0)
        }
    }

    private fun updatePowerSeekData(maxHeaterPower: Int, limitedHeaterPower: Int) {
        // The minimum is one tenth of the maximum by integer division, e.g. 2000 W gives a range
        // of 200 to 2000, and 1505 W gives a minimum of 150.
        minPower = maxHeaterPower / 10
        maxPower = maxHeaterPower
        binding.adjustWattage.initSeekbar(maxHeaterPower, minPower, minPower, TAG_PANEL_POWER, R.dimen.dp_31, minPower)
        // The stored limit is converted by viewModel.getValue against maxPower; the same value,
        // rounded, becomes the label text.
        binding.adjustWattage.setValue(viewModel.getValue(maxPower, limitedHeaterPower), TAG_PANEL_POWER)
        binding.adjustWattage.setTextValue(viewModel.getValue(maxPower, limitedHeaterPower).roundToInt().toString())
    }

    /**
     * The parameter binding shadows the activity's field, so here it means the row passed in, not
     * the whole screen.
     */
    private fun setupSettingsItem(binding: ItemFeatureBinding, icon: Int, title: Int, subtitle: Int, isSelected: Boolean) {
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.text = getString(title)
        binding.tvSubtitle.text = getString(subtitle)
        binding.toggle.isChecked = isSelected
    }

    /**
     * Sets check state and icon on both rows together so that exactly one row shows as selected.
     */
    private fun onSettingsItemClick(pidSelected: Boolean) {
        if (pidSelected) {
            binding.pidController.toggle.isChecked = true
            binding.pidController.ivIcon.setImageResource(R.drawable.ic_pid_controller_selected)
            binding.slowPid.toggle.isChecked = false
            binding.slowPid.ivIcon.setImageResource(R.drawable.ic_slow_pid_controller_unselected)
        } else {
            binding.pidController.toggle.isChecked = false
            binding.pidController.ivIcon.setImageResource(R.drawable.ic_pid_unselected)
            binding.slowPid.toggle.isChecked = true
            binding.slowPid.ivIcon.setImageResource(R.drawable.ic_slow_pid_controller_selected)
        }
    }

    /**
     * Without device data it returns before showing the dialog or sending anything.
     */
    fun changeRegulatorType(regulatorType: String) {
        if (viewModel.tempDeviceData == null) {
            return
        }
        progressDialog.show()
        // Captured before the request so onFailure can restore the toggles to the type the device
        // had.
        regulatorTypeBefore = BaseDevicePresent.getInstance().gianRegulatorType(viewModel.tempDeviceData!!)
        checkChangeTime = System.currentTimeMillis()
        val deviceTypeStr = BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!)
         // Sends the device's current enabled state together with the single setting string; both
         // callbacks dismiss the dialog.
         viewModel.deviceControlGen3New(deviceTypeStr, viewModel.tempDeviceData!!.isEnabled(),  BaseDevicePresent.getInstance().gainSettingStr(REGULATOR_TYPE, regulatorType), object:
            DeviceImpl.CommonCallback {
            override fun onFailure(error: String?, msg: String) {
                progressDialog.dismiss()
                ToastHelper.showTipError(error)
                //Restore the toggle states from before the failed change
                checkChangeTime = System.currentTimeMillis()
                // If the earlier type was neither string, both toggles end unchecked.
                binding.pidController.toggle.isChecked = regulatorTypeBefore == "pid"
                binding.slowPid.toggle.isChecked = regulatorTypeBefore == "hysteresis_or_slow_pid"
            }

            // The toggles already show the new type, so success only dismisses the dialog and
            // shows a toast.
            override fun onSuccess(response: String?, msg: String) {
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_success)
            }

        })
    }

    /**
     * The limit is sent as viewModel.getPercent(maxPower, limitedHeaterPower), not as raw watts;
     * saveValue is the slider value from touch start.
     */
    fun setLimitedHeaterPower(limitedHeaterPower: Int, saveValue: Int) {
        if (viewModel.tempDeviceData == null) {
            return
        }
        progressDialog.show()
        // Saved here as well, because this failure path also resets the toggles.
        regulatorTypeBefore = BaseDevicePresent.getInstance().gianRegulatorType(viewModel.tempDeviceData!!)
        val deviceTypeStr = BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!)
        viewModel.deviceControlGen3New(deviceTypeStr, viewModel.tempDeviceData!!.isEnabled(),  BaseDevicePresent.getInstance().gainSettingStr(LIMITED_HEATER_POWER, viewModel.getPercent(maxPower, limitedHeaterPower)), object:
            DeviceImpl.CommonCallback {
            override fun onFailure(error: String?, msg: String) {
                progressDialog.dismiss()
                ToastHelper.showTipError(error)

                //Restore the toggle states from before the failed change
                checkChangeTime = System.currentTimeMillis()
                binding.pidController.toggle.isChecked = regulatorTypeBefore == "pid"
                binding.slowPid.toggle.isChecked = regulatorTypeBefore == "hysteresis_or_slow_pid"

                //Restore the input value
                binding.adjustWattage.setValue(saveValue, TAG_PANEL_POWER)
                binding.adjustWattage.setTextValue(saveValue.toString())
            }

            // The slider already shows the new limit, so success only dismisses the dialog and
            // shows a toast.
            override fun onSuccess(response: String?, msg: String) {
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_success)
            }

        })
    }
}
