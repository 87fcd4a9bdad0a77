/*
 * Shows a single-choice list of houses, each row a name plus a check image. The owner fills it
 * with updateData, which marks the row whose id matches the given house id. Tapping a row moves
 * selectedPos, rebinds every row so only that row stays checked, then calls onSelect, from which
 * getSelectedItem already returns the new house.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.databinding.ItemSelectRoomBinding

class SelectHouseAdapter : RecyclerView.Adapter<SelectHouseAdapter.ViewHolder>() {

    val dataList = ArrayList<ChangeHouseDataNew>()
    /**
     * -1 means nothing is selected, and getSelectedItem then returns null.
     */
    var selectedPos = -1
    var onSelect: () -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<ChangeHouseDataNew>, selectedHouseId: String) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // If no house has the given id, selectedPos keeps its earlier value.
        dataList.find { it.id == selectedHouseId }?.let {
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

    fun getSelectedItem(): ChangeHouseDataNew? {
        // Any index outside dataList, such as the starting -1, throws here and becomes null.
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

        fun bind(item: ChangeHouseDataNew) {
            binding.imgSelectRoomCk.isSelected = bindingAdapterPosition == selectedPos
            binding.tvSelectRoomName.text = item.name
            binding.ln.setOnClickListener {
                // The full refresh is needed so the previously checked row is also rebound and
                // loses its check.
                selectedPos = bindingAdapterPosition
                notifyDataSetChanged()
                onSelect.invoke()
            }
        }
    }
}
