/*
 * Shows environment readings as rows with an icon, a title string resource, a value and a unit.
 * The title resource id also serves as the key for the updateItem methods. These change matching
 * entries in place and post a full refresh to the main looper. The list change happens on the
 * calling thread, and only the notify is moved to the main thread. Clicks go to a listener set
 * through setOnItemClick.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.bean.EnvironmentData
import com.sydelio.millheater.databinding.ItemDeviceDataBinding

class EnvironmentDataAdapter : RecyclerView.Adapter<EnvironmentDataAdapter.ViewHolder>() {


    val dataList = ArrayList<EnvironmentData>()
    private var onItemClick: (EnvironmentData) -> Unit = {}
    fun setOnItemClick(listener: (EnvironmentData) -> Unit) { onItemClick = listener }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<EnvironmentData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemValue(title: Int, value: String) {
        // Every entry whose title matches is updated, and each match posts its own refresh. If no
        // title matches, nothing changes and no refresh is posted.
        dataList.forEach {
            if (it.title == title) {
                it.value = value
                // Posting makes notifyDataSetChanged run later on the main thread, whatever thread
                // called this method.
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemUnit(title: Int, unit: String) {
        dataList.forEach {
            if (it.title == title) {
                it.unit = unit
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemIcon(title: Int, icon: Int) {
        dataList.forEach {
            if (it.title == title) {
                it.icon = icon
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDeviceDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Each position gets its own view type, so rows are not recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemDeviceDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The context is taken once from the row view and used to turn the title resource id into
         * text.
         */
        val context: Context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bind(data: EnvironmentData) {

            binding.ivType.setImageResource(data.icon)
            // title is a string resource id, not text, so it must refer to an existing string
            // resource.
            binding.tvTitle.text = context.getString(data.title)
            binding.tvValue.text = data.value
            binding.tvUnit.text = data.unit

            binding.root.setOnClickListener { onItemClick(data) }

            //Hide divider for last item
            if (absoluteAdapterPosition == dataList.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                // The divider must be made visible again explicitly. After the list grows, a row
                // that was last before is rebound at a non-last position and would otherwise keep
                // GONE. For example, with 3 rows only position 2 hides it.
                binding.divider.visibility = View.VISIBLE
            }

        }
    }
}
