/*
 * Lists rooms, each with a heading and a nested vertical list of its devices drawn by a
 * CalibrationDeviceAdapter. Device taps from any inner list are passed up through this adapter's
 * own onItemClick. updateData replaces all rooms and redraws every row.
 */
package com.sydelio.millheater.activity.settings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.bean.RoomWithDevices
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.databinding.ItemCalibrationDeviceGroupBinding

class CalibrationRoomAdapter : RecyclerView.Adapter<CalibrationRoomAdapter.ViewHolder>() {

    private val dataList = ArrayList<RoomWithDevices>()
    var onItemClick: (Device, noRoom: Boolean) -> Unit = { _, _ -> }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<RoomWithDevices>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCalibrationDeviceGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    /**
     * One view type per position means holders are not shared across rooms, so each holder's inner
     * adapter keeps showing a single room.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemCalibrationDeviceGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        /**
         * Each holder gets its own inner adapter, created once with the holder and reused on every
         * bind.
         */
        private val devicesAdapter: CalibrationDeviceAdapter = CalibrationDeviceAdapter()

        fun bind(room: RoomWithDevices) {
            binding.tvRoomName.text = room.roomName
            // This runs on every bind, installing a new vertical layout manager and reattaching
            // the same inner adapter before its data is replaced.
            initAdapter()
            devicesAdapter.updateData(room.devices)
            // The lambda reads the outer onItemClick when the tap happens, not when the row is
            // bound. A handler assigned to this adapter after binding therefore still receives
            // taps.
            devicesAdapter.onItemClick = { device, noRoom ->
                this@CalibrationRoomAdapter.onItemClick(device, noRoom)
            }
        }

        private fun initAdapter() {
            binding.rvDevices.layoutManager = LinearLayoutManager(binding.rvDevices.context, LinearLayoutManager.VERTICAL, false)
            binding.rvDevices.adapter = devicesAdapter
        }
    }

}
