/*
 * Shows update-interval options as a single-choice list tracked by one index, selectedPos, rather
 * than by a flag on each item. A row click moves the index and redraws every row so only one check
 * shows. getSelectedItem turns the index back into an item.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanInterval
import com.sydelio.millheater.databinding.ItemSelectRoomBinding

class UpdateIntervalAdapter() :
    RecyclerView.Adapter<UpdateIntervalAdapter.ViewHolder>() {
    val dataList = ArrayList<BeanInterval>()
    /**
     * -1 means nothing is selected.
     */
    var selectedPos=-1
    fun updateData(dataList: List<BeanInterval>, selectedPos: Int) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.selectedPos=selectedPos
        notifyDataSetChanged() // 通知RecyclerView更新数据
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectRoomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ) // 使用ViewBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size
    /**
     * Any index outside the list, such as the initial -1 or 5 in a three-item list, raises an
     * exception that is caught, and the method returns null.
     */
    fun getSelectedItem(): BeanInterval? {
        return try {
            dataList[selectedPos]
        }catch (e:Exception){
            null
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position]) // 绑定数据
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(
        private val binding: ItemSelectRoomBinding // 使用 ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeanInterval) {
            // 绑定数据到控件
            binding.imgSelectRoomCk.isSelected=bindingAdapterPosition==selectedPos
            binding.tvSelectRoomName.text=item.name
            binding.ln.setOnClickListener {
                // Rebinding all rows clears the check on the row selected before and sets it on
                // the new one.
                selectedPos = bindingAdapterPosition
                notifyDataSetChanged() // 更新列表
            }
        }


    }
}
