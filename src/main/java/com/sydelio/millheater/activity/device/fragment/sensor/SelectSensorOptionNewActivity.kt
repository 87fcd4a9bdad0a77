/*
 * Handles the last step of assigning a sensor to rooms. It reads the option toggle and the rooms
 * already chosen in AssignToRoomViewModel and sends the assignment request. It then closes both
 * itself and SelectSensorRoomsActivity without waiting for the request's outcome.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.os.Bundle
import android.view.View

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivitySelectSensorOptionsNewBinding
import com.sydelio.millheater.utils.AppManager

import org.koin.java.KoinJavaComponent.inject

class SelectSensorOptionNewActivity : BaseActivity() {
    private val viewModel by inject<AssignToRoomViewModel>(AssignToRoomViewModel::class.java)
    override fun getLayoutId() = R.layout.activity_select_sensor_options_new
    private lateinit var binding: ActivitySelectSensorOptionsNewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSensorOptionsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initUI()
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
            btnAssign.setOnBtnClick {
                // The request is only fired here; the finishActivity and finish calls that follow
                // close SelectSensorRoomsActivity and this screen immediately.
                viewModel.reqAssignSensor(toggle.isChecked, viewModel.getSelectedRooms())
                AppManager.getAppManager().finishActivity(SelectSensorRoomsActivity::class.java)
                finish()
            }
            rlTop.clCommonBack.setOnClickListener { finish() }
        }
    }

    private fun initUI() {
        binding.apply {
            rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
            // This screen confirms through btnAssign, so the top-bar right action is hidden.
            rlTop.tvCommonRight.visibility = View.GONE
            rlTop.tvCommonTitle.text = getString(R.string.sensor_select_sensor_options)
            btnAssign.setText(getString(R.string.heatpump_attach))
            // The button is enabled from the start, since the toggle always has a value and the
            // rooms were chosen on the previous screen.
            btnAssign.setEnabled()
        }
    }
}
