/*
 * Shows a list of air purifier settings, each row showing a title string resource and a value
 * text, and reports row taps through a listener that can be replaced. updateData replaces the
 * whole list at once. updateItemValue changes the value of matching rows in place and posts the
 * refresh to the main looper.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.bean.AirPurifierSetting
import com.sydelio.millheater.databinding.ItemDeviceDataBinding

class PurifierSettingsAdapter : RecyclerView.Adapter<PurifierSettingsAdapter.ViewHolder>() {

    val dataList = ArrayList<AirPurifierSetting>()
    /**
     * Defaults to a no-op, so taps before setOnItemClick is called do nothing.
     */
    private var onItemClick: (AirPurifierSetting) -> Unit = {}
    fun setOnItemClick(listener: (AirPurifierSetting) -> Unit) { onItemClick = listener }

    fun updateData(dataList: List<AirPurifierSetting>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Rows are matched by their title resource id, and every matching row gets the new value. Each
     * match posts its own full refresh, so two matches post two refreshes.
     */
    fun updateItemValue(title: Int, value: String) {
        for (data in dataList) {
            if (data.title == title) {
                data.value = value
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeviceDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemDeviceDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bind(data: AirPurifierSetting) {

            binding.ivType.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
            binding.tvTitle.text = context.getString(data.title)
            binding.tvValue.visibility = View.GONE
            // The value is put in the unit view, while the value view is hidden just above.
            binding.tvUnit.text = data.value
            binding.root.setOnClickListener {
                onItemClick(data)
            }

        }
    }
}
