/*
 * Shows the rooms a sensor device is assigned to and lets the user detach them, switch a shared
 * control flag on them, or open a screen to pick more rooms. On each resume it copies the device
 * id from the launching intent into the injected AssignToRoomViewModel and asks it for the rooms.
 * The one observer on getRoomsSuccess then refills the adapter from viewModel.sensorRooms and
 * shows or hides the controls. Remove clicks and the toggle go through the view model, whose
 * success callbacks fetch the rooms again, so the same observer redraws the screen.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.common.setting.SelectRoomActivity
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.AssignedRoomsAdapter
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityAssignToRoomBinding
import org.koin.java.KoinJavaComponent

class AssignToRoomActivity : BaseActivity() {
    private lateinit var binding: ActivityAssignToRoomBinding
    /**
     * Resolved lazily from Koin, so the view model is first created when initObserver touches it
     * during init.
     */
    private val viewModel: AssignToRoomViewModel by KoinJavaComponent.inject(AssignToRoomViewModel::class.java)
    private val assignedRoomsAdapter: AssignedRoomsAdapter = AssignedRoomsAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_assign_to_room
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignToRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initUI()
        initListeners()
        initObserver()
        // The dialog stays up until the first rooms result reaches the observer, and that result
        // is requested from onResume.
        progressDialog.show()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        progressDialog.show()
        // Read again on every resume; a missing extra becomes an empty string instead of null.
        viewModel.deviceId = intent.getStringExtra(SelectRoomActivity.DEVICE_ID).orEmpty()
        viewModel.reqSelectRoomForSensor()
    }

    private fun initUI() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.visibility = View.GONE
        binding.rlTop.tvCommonTitle.text = getString(R.string.assign_to_room)
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener {
            finish()
        }

        // Sends one delete per assigned room; each success fetches the rooms again, so detaching
        // three rooms gives three fetches.
        binding.tvDisattachDevice.setOnClickListener {
            progressDialog.show()
            for (sensorRoomItem in viewModel.sensorRooms) {
                viewModel.deleteRoom(sensorRoomItem.id)
            }
        }

        // A single row removal takes the same path: one delete, then a reload that redraws the
        // list.
        assignedRoomsAdapter.onRemoveClick = {
            progressDialog.show()
            viewModel.deleteRoom(it.id)
        }

        // The checked state is written into every currently assigned room and sent back; the
        // screen redraws only after the reload that follows a successful assign.
        binding.toggle.setOnClickListener {
            viewModel.reqAssignSensor(binding.toggle.isChecked, viewModel.sensorRooms)
        }

        // Returning from the picker triggers onResume, which reloads the assigned rooms.
        binding.btnAssign.setOnClickListener {
            startActivity(Intent(this, SelectSensorRoomsActivity::class.java))
        }
    }

    private fun initAdapter() {
        binding.rvRooms.layoutManager = LinearLayoutManager(
            MyApplication.context, RecyclerView.VERTICAL, false
        )
        binding.rvRooms.adapter = assignedRoomsAdapter
    }

    private fun initObserver() {
        // Null means the last result was already handled; clearing to null stops LiveData from
        // delivering the same result again to a new observer.
        viewModel.getRoomsSuccess.observe(this) {
            if (it != null) {
                viewModel.clearGetDataSuccess()
                assignedRoomsAdapter.updateData(viewModel.sensorRooms)
                // False while an assign request is still running, so its dialog is not dismissed
                // by an earlier reload.
                if (viewModel.isChangeRoomDataReady) {
                    progressDialog.dismiss()
                }

                if (viewModel.sensorRooms.isNotEmpty()) {
                    // The toggle mirrors only the first room's flag; with rooms flagged true then
                    // false, it shows checked.
                    binding.toggle.isChecked = viewModel.sensorRooms[0].isTempFlag
                    binding.tvSettings.visibility = View.VISIBLE
                    binding.containerControlRooms.visibility = View.VISIBLE
                    binding.tvDisattachDevice.visibility = View.VISIBLE
                    binding.tvAssigned.visibility = View.VISIBLE
                } else {
                    binding.tvSettings.visibility = View.GONE
                    binding.containerControlRooms.visibility = View.GONE
                    binding.tvDisattachDevice.visibility = View.GONE
                    binding.tvAssigned.visibility = View.GONE
                }

            }
        }
    }
}
