/*
 * A screen for choosing the heater wattage from a list and sending the choice to the device. On
 * creation it fills a RecyclerView with viewModel.oilWattage, passing the current device power
 * taken from viewModel.tempDeviceData. It also wires the top-bar buttons and starts observing
 * setPowerSuccess. The Done button shows a progress dialog and, for devices that pass isDevice3,
 * sends the selected value through reqPower. The observer then closes the progress dialog and
 * either finishes the screen on true or shows an error toast on false.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityOilWattageBinding
import com.sydelio.millheater.utils.ToastHelper

import org.koin.java.KoinJavaComponent

class OilWattageActivity : TransTopBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_wattage
    }

    private val powerAdapter: SelectPowerAdapter = SelectPowerAdapter()
    /**
     * Resolved lazily from Koin, so the first use in initAdapter triggers the lookup.
     */
    val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject(BaseDeviceViewModel::class.java)

    companion object {
        const val GET_DATA_DELAY = 1000L
    }

    private lateinit var binding: ActivityOilWattageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOilWattageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(
            resources.getColor(
                R.color.transparent
            ), true
        )

        // viewModel.tempDeviceData must be set before this screen opens; the !! in initAdapter
        // throws if it is null.
        initAdapter()

        initListeners()
        initUI()
        initObservers()
    }

    private fun initObservers() {
        viewModel.setPowerSuccess.observe(this) {
            // Resetting the value to null re-notifies this observer, and this check ignores that
            // null. Resetting also keeps a handled result from being handled again when
            // observation restarts.
            if (it != null) {
                progressDialog.dismiss()
                viewModel.setPowerSuccess.value = null
                if (it) {
                    finish()
                } else {
                    ToastHelper.showTipError(R.string.something_went_wrong)
                }
            }
        }

    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(
            MyApplication.context, LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvPowerLevel.layoutManager = linearLayoutManager
        binding.rvPowerLevel.adapter = powerAdapter

        val powerList = viewModel.oilWattage
        // The device's current power, as returned by gainDevicePower, goes to the adapter together
        // with the list.
        powerAdapter.updateData(
            powerList,
            BaseDevicePresent.instance.gainDevicePower(viewModel.tempDeviceData!!), true
        )
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }

        binding.rlTop.tvCommonRight.setOnClickListener {
            // A selectedPos of -1 means no row is chosen. Both failure paths show the same generic
            // error toast.
            if (powerAdapter.selectedPos != -1) {
                progressDialog.show()
                val power = powerAdapter.selectedItem
                power?.let {
                    selectPower(power)
                } ?: run {
                    ToastHelper.showTipError(R.string.something_went_wrong)
                }
            } else {
                ToastHelper.showTipError(R.string.something_went_wrong)
            }
        }
    }

    private fun initUI() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text = getString(R.string.heater_wattage)

    }


    private fun selectPower(power: String) {
        if(viewModel.isDevice3(viewModel.subDomainId)){
            // toInt throws NumberFormatException for a non-numeric item. The outcome comes back
            // through setPowerSuccess, handled in initObservers.
            viewModel.reqPower(power.toInt())
        } else {
            // Other device types send no request; only the progress dialog is closed, and the
            // screen stays open.
            progressDialog.dismiss()
        }
    }
}
