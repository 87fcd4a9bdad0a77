/*
 * Lists auto-mode fan levels, each with its RPM and an on/off toggle. updateData replaces both the
 * rows and the isMiddleAir flag. Taps on a toggle write "1" or "0" straight into the matching
 * dataList entry, so the caller reads the edited settings back from dataList.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.AutoSetting
import com.sydelio.millheater.databinding.ItemAutoModeBinding

class AutoModeAdapter : RecyclerView.Adapter<AutoModeAdapter.ViewHolder>() {
    /**
     * When true, the eighth row (index 7) is shown unselected and disabled, and its toggle cannot
     * be changed.
     */
    private var isMiddleAir = false
    val dataList = ArrayList<AutoSetting>()

    var onItemClick: (Int) -> Unit = {}

    fun updateData(dataList: List<AutoSetting>, isMiddleAir: Boolean) {
        this.isMiddleAir = isMiddleAir
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAutoModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Every position gets its own view type, so a holder bound at index 7, whose isEnabled is set
     * to false and never reset in bind, is not reused at another index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemAutoModeBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        @SuppressLint("SetTextI18n")
        fun bind(data: AutoSetting) {
            // Rows are numbered from 1: index 0 shows the level label plus " 1".
            binding.itemTvAutoMode.text = context.getString(R.string.air_purifier_level) + " " +  (position + 1)
            binding.itemTvAutoModeValue.text = data.speed + " RPM"
            // The early return also skips attaching the click listener, so this row's stored
            // switch value is never changed here.
            if (isMiddleAir && position == 7) {
                binding.ckAutoMode.isSelected = false
                binding.ckAutoMode.isEnabled = false
                return
            }
            // Only "1" counts as on; any other value shows the toggle unselected.
            binding.ckAutoMode.isSelected = data.switch == "1"
            binding.ckAutoMode.setOnClickListener {
                binding.ckAutoMode.isSelected = !binding.ckAutoMode.isSelected
                val isChecked = if (binding.ckAutoMode.isSelected) "1" else "0"
                // The position is read at click time, so the write goes to the item the holder
                // currently shows.
                dataList[bindingAdapterPosition].switch = isChecked
            }
        }
    }
}
