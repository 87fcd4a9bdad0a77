/*
 * Shows rooms as a checklist in which each row toggles the room's bind flag in place. The flag is
 * written onto the item objects held in dataList. addAll keeps references, so these are the same
 * objects the caller passed to updateData. getSelectedData later collects the items whose flag is
 * set.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem
import com.sydelio.millheater.databinding.LayoutItemRepeatTimerBinding

class SelectSensorRoomsAdapter() :
    RecyclerView.Adapter<SelectSensorRoomsAdapter.ViewHolder>() {
    val dataList = ArrayList<SensorRoomItem>()
    fun updateData(dataList: List<SensorRoomItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged() // 通知RecyclerView更新数据
    }
    /**
     * Returns a new list in display order, which is empty when no room is flagged.
     */
    fun getSelectedData(): List<SensorRoomItem> {
        return dataList.filter { it.isBindFlag }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemRepeatTimerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ) // 使用ViewBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position]) // 绑定数据
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(
        private val binding: LayoutItemRepeatTimerBinding // 使用 ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SensorRoomItem) {
            // 绑定数据到控件
            binding.checkbox.isSelected=item.isBindFlag
            binding.tvDay.text=item.name
            // The checkbox's selected state is the toggle. It is flipped first and then copied to
            // the item at the holder's current position, so the view and the data hold the same
            // value.
            binding.checkbox.setOnClickListener {
                binding.checkbox.isSelected = !binding.checkbox.isSelected
                dataList[bindingAdapterPosition].isBindFlag = binding.checkbox.isSelected
            }
        }


    }
}
