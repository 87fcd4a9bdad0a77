/*
 * Shows a single-choice list of power values as plain strings, optionally formatted as watts.
 * updateData replaces the list, sets the watts flag and marks the row equal to the given item. A
 * tap moves selectedPos, rebinds every row so only one check image is selected, then calls
 * onSelect, where selectedItem already reflects the tap.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.ItemSelectRoomBinding

class SelectPowerAdapter : RecyclerView.Adapter<SelectPowerAdapter.ViewHolder>() {

    val dataList = ArrayList<String>()
    var selectedPos = -1
    /**
     * When true, each value is shown through the R.string.watts format, with the value as its
     * argument.
     */
    var showWatts = false
    var onSelect: () -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<String>, selectedItem: String, showWatts: Boolean) {
        this.showWatts = showWatts
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // Matching is by string equality. With duplicate values indexOf picks the first one, and
        // with no match selectedPos is left unchanged.
        dataList.find { it == selectedItem }?.let {
            selectedPos = this.dataList.indexOf(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemSelectRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This is computed on each read, so an out-of-range selectedPos such as -1 throws inside and
     * yields null.
     */
    val selectedItem: String? get() {
        return try {
            dataList[selectedPos]
        } catch (e: Exception) {
            null
        }
    }

    // Every row gets its own view type, so views are not recycled between positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemSelectRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            // The check state comes from comparing this row's position with selectedPos.
            binding.imgSelectRoomCk.isSelected = bindingAdapterPosition == selectedPos
            if (showWatts) {
                binding.tvSelectRoomName.text = binding.root.context.getString(R.string.watts, item)
            } else {
                binding.tvSelectRoomName.text = item
            }
            binding.ln.setOnClickListener {
                // Setting selectedPos before the refresh and the callback lets onSelect read the
                // new selectedItem.
                selectedPos = bindingAdapterPosition
                notifyDataSetChanged()
                onSelect.invoke()
            }
        }
    }
}
