/*
 * Shows a list of rooms with a single check mark and reports taps through the onSelect callback.
 * updateData replaces the rows and sets selectedPos from a room id. Each bound row marks itself
 * checked when its adapter position equals selectedPos. A tap moves selectedPos to that row,
 * redraws every row and then calls onSelect, so callers read the choice back through selectedItem,
 * which is null when nothing is selected.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.databinding.ItemSelectRoomBinding

class SelectRoomAdapter : RecyclerView.Adapter<SelectRoomAdapter.ViewHolder>() {

    /**
     * Rows in display order; selectedPos is an index into this list.
     */
    val dataList = ArrayList<Room>()
    /**
     * -1 means that no row is selected.
     */
    var selectedPos = -1
    /**
     * Runs after a tap has already updated selectedPos, so the callback can read selectedItem.
     */
    var onSelect: () -> Unit = {}

    //更新
    fun updateData(
        dataList: List<Room>,
        selectedHouseId: String
    ) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // If no room has this id, selectedPos is cleared so no room is selected.
        val find = this.dataList.find { it.id == selectedHouseId }
        if (find != null) {
            selectedPos = this.dataList.indexOf(find)
        } else {
            selectedPos = -1
        }
        // The whole list is redrawn because both the rows and the selected index may have changed.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectRoomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(private val binding: ItemSelectRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Room) {
            binding.imgSelectRoomCk.isSelected = bindingAdapterPosition == selectedPos
            binding.tvSelectRoomName.text = item.name
            binding.ln.setOnClickListener {
                selectedPos = bindingAdapterPosition
                // A full redraw is needed so the row that was checked before also loses its mark.
                notifyDataSetChanged()
                onSelect.invoke()
            }
        }
    }

    val selectedItem: Room? get() {
        return try {
            // A selectedPos of -1 or one past the end of the list throws an index exception, which
            // is turned into null here.
            dataList[selectedPos]
        } catch (e: Exception) {
            null
        }
    }
}
