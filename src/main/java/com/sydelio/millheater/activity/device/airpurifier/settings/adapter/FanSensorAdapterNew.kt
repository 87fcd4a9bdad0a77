/*
 * Lists fan sensor levels as tappable rows. Each row shows its RPM; every row except the last also
 * shows a particle threshold, plus a TVOC value when isBigAir is set. updateData swaps in new rows
 * and the flag together. Tapping a row reports its position through onItemClick, which the owner
 * assigns; by default it does nothing.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.FanSensorSetting
import com.sydelio.millheater.databinding.ItemFanSensorSettingBinding

class FanSensorAdapterNew : RecyclerView.Adapter<FanSensorAdapterNew.ViewHolder>() {
    val dataList = ArrayList<FanSensorSetting>()
    var isBigAir = false
    var onItemClick: (Int) -> Unit = {}
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<FanSensorSetting>?, isBigAir: Boolean) {
        // A null list leaves both the rows and isBigAir unchanged.
        if (dataList != null) {
            this.isBigAir = isBigAir
            this.dataList.clear()
            this.dataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFanSensorSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Every position gets its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemFanSensorSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        @SuppressLint("SetTextI18n")
        fun bind(data: FanSensorSetting?) {
            // A null item leaves the holder's previous text and click listener in place.
            if (data == null) {
                return
            }
            // No space is added: index 2 shows the level label directly followed by "3".
            binding.tvFanLevel.text = context.getString(R.string.air_purifier_level) + (bindingAdapterPosition+1)
            // The final row shows speed only; with four items, index 3 shows for example "900
            // RPM".
            if (bindingAdapterPosition == dataList.size - 1) {
                binding.tvFanValue.text = data.speed + " RPM"
            } else {
                if (isBigAir) {
                    // For example, speed 800, particle 35 and tvoc 250 give "800 RPM|35 ug/m3|250
                    // ppb".
                    binding.tvFanValue.text = data.speed + " RPM|" + data.particle + " ug/m3|" + data.tvoc + " ppb"
                } else {
                    binding.tvFanValue.text = data.speed + " RPM|" + data.particle + " ug/m3"
                }
            }
            binding.root.setOnClickListener {
                // Reads the position when the row is tapped, not when it was bound.
                onItemClick(bindingAdapterPosition)
            }
        }
    }
}
