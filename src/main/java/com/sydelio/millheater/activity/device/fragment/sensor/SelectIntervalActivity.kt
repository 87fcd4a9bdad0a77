/*
 * Lets the user pick a sensor update interval from a list. The list is filled from
 * MillSenseViewModel.intervalsList, with the view model's selected index already highlighted.
 * Tapping Done shows a progress dialog and sends the chosen minutes through updateInterval. The
 * updateIntervalSuccess observer clears the result, dismisses the dialog, and closes the screen
 * only when the update succeeded.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.UpdateIntervalAdapter
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivitySelectIntervalBinding

import org.koin.java.KoinJavaComponent.inject

class SelectIntervalActivity : TransTopBaseActivity() {
    private val updateIntervalAdapter = UpdateIntervalAdapter()
    private val viewModel by inject<MillSenseViewModel>(MillSenseViewModel::class.java)
    override fun getLayoutId() = R.layout.activity_select_interval
    private lateinit var binding: ActivitySelectIntervalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectIntervalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initObservers()
        initAdapter()
        initListeners()
        initUI()
    }

    private fun initObservers() {
        viewModel.updateIntervalSuccess.observe(this) {
            // A null value means no result is pending. Clearing it first keeps a re-delivered
            // value from dismissing or finishing the screen a second time.
            if (it != null) {
                viewModel.clearUpdateIntervalSuccess()
                progressDialog.dismiss()
                // On false the screen stays open with the selection intact, so the user can try
                // again.
                if (it) {
                    finish()
                }
            }
        }
    }

    private fun initListeners() {
        binding.apply {
            rlTop.clCommonBack.setOnClickListener { finish() }

            rlTop.tvCommonRight.setOnClickListener {
                // The dialog stays up until the observer receives a result, and it is dismissed on
                // both success and failure.
                progressDialog.show()
                // Falls back to 15 minutes when nothing is selected
                viewModel.updateInterval(updateIntervalAdapter.getSelectedItem()?.minute ?: 15)
            }
        }
    }

    private fun initAdapter() {
        binding.apply {
            rvIntervals.layoutManager =
                LinearLayoutManager(MyApplication.context, RecyclerView.VERTICAL, false)
            rvIntervals.adapter = updateIntervalAdapter
            // The view model supplies both the options and the index to preselect, so the current
            // interval appears chosen.
            updateIntervalAdapter.updateData(viewModel.intervalsList, viewModel.getSelectedIntervalIndex())
        }
    }

    private fun initUI() {
        binding.apply {
            rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
            rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
            rlTop.tvCommonTitle.text = getString(R.string.sensor_update_interval)
        }
    }
}
