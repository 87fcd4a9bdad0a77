/*
 * Lists the rooms assigned to a sensor, each with a remove icon. The owner replaces the rows with
 * updateData and handles removal through onRemoveClick. Tapping remove only calls that callback
 * and leaves the list unchanged, so the owner has to call updateData with the new list for the row
 * to disappear.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem
import com.sydelio.millheater.databinding.ItemAssignedRoomBinding

class AssignedRoomsAdapter : RecyclerView.Adapter<AssignedRoomsAdapter.ViewHolder>() {


    val dataList = ArrayList<SensorRoomItem>()
    /**
     * The default is a no-op, so taps before a handler is set do nothing.
     */
    var onRemoveClick: (SensorRoomItem) -> Unit = {}


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<SensorRoomItem>) {
        // The rows are copied into the adapter's own list. Passing this adapter's dataList back in
        // would empty it at clear before addAll runs.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAssignedRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Giving every position its own view type means a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemAssignedRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: SensorRoomItem) {

            binding.tvRoomName.text = item.name

            // The listener is set again on each bind so that it captures the item now shown in
            // this row.
            binding.ivRemove.setOnClickListener { onRemoveClick(item) }
        }
    }
}
