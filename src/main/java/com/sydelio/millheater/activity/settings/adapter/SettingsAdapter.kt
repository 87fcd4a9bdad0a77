/*
 * Shows Setting rows in a RecyclerView, each with an icon, text from a string resource and an
 * optional unread badge. The owner fills the rows with updateData, can later change only the
 * contact-us row's badge with updateUnreadCount, and receives taps through onItemClick.
 */
package com.sydelio.millheater.activity.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.data.settings.Setting
import com.sydelio.millheater.databinding.ItemSettingsBinding

class SettingsAdapter: RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    private val dataList = ArrayList<Setting>()
    var onItemClick: (Setting) -> Unit = {}

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the rows, then redraws every row.
     */
    fun updateData(dataList: List<Setting>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun updateUnreadCount(unreadCount: Int) {
        // Targets the first row whose text is contact_us and redraws only that row. If there is no
        // such row, nothing changes.
        dataList.firstOrNull { it.text == R.string.contact_us }?.let { setting ->
            val index = dataList.indexOf(setting)
            if (index != -1) {
                dataList[index].unreadCount = unreadCount
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemSettingsBinding): RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(item: Setting) {
            binding.icSetting.setImageResource(item.icon)
            binding.tvSettingName.text = context.getString(item.text)
            // A null or zero count hides the badge. Visibility is set in both branches so a reused
            // holder never shows an old count.
            if (item.unreadCount != null && item.unreadCount!! > 0) {
                binding.tvUnreadCount.text = item.unreadCount.toString()
                binding.containerMessagesCount.visibility = View.VISIBLE
            } else {
                binding.containerMessagesCount.visibility = View.GONE
            }

            binding.clSetting.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
