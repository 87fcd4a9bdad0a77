/*
 * Shows the rooms from AssignToRoomViewModel's roomBean as a vertical checklist and passes the
 * rooms ticked in SelectSensorRoomsAdapter back to the view model when the header's right button
 * is tapped. The selection reaches SelectSensorOptionNewActivity through that view model, not
 * through the intent. onCreate inflates the binding before init runs, because every init step
 * writes to views reached through it.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.SelectSensorRoomsAdapter
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivitySelectSensorRoomsBinding
import org.koin.java.KoinJavaComponent

class SelectSensorRoomsActivity : BaseActivity() {

    private val viewModel: AssignToRoomViewModel by KoinJavaComponent.inject(AssignToRoomViewModel::class.java)

    private lateinit var binding: ActivitySelectSensorRoomsBinding
    private val sensorRoomsAdapter = SelectSensorRoomsAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSensorRoomsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initUI()
        initListeners()
        initAdapter()
    }

    private fun initUI() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.registration_next_button)
        binding.rlTop.tvCommonTitle.text = getString(R.string.assign_to_room)
        // The hint depends on viewModel.sensorRooms, while the list rows come from roomBean, so
        // the two can disagree.
        if (viewModel.sensorRooms.isEmpty()) {
            binding.tvAssigned.visibility = View.VISIBLE
        } else {
            binding.tvAssigned.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener { finish() }
        binding.rlTop.tvCommonRight.setOnClickListener{
            // The selection is stored before startActivity so that it is already in the view model
            // when the next screen opens.
            viewModel.setSelectedRooms(sensorRoomsAdapter.getSelectedData())
            startActivity(Intent(this, SelectSensorOptionNewActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_sensor_rooms
    }

    private fun initAdapter(){
        binding.rvRooms.layoutManager = LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRooms.adapter = sensorRoomsAdapter

        // A null roomBean or null items falls back to an empty list, so the list shows no rows.
        val items = viewModel.roomBean?.items ?: ArrayList()
        sensorRoomsAdapter.updateData(items)

    }

}
