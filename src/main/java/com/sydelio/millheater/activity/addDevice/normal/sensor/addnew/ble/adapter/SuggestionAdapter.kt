/*
 * Shows a list of string resource IDs as rows of suggestion text in a RecyclerView. updateData
 * replaces the whole list and redraws every row.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.databinding.ItemWifiProblemsSuggestionBinding

class SuggestionAdapter : RecyclerView.Adapter<SuggestionAdapter.ViewHolder>() {

    private val dataList = mutableListOf<Int>()
    /**
     * Copies the items into its own list, so later changes to the caller's list do not show until
     * the next call.
     */
    fun updateData(dataList: List<Int>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionAdapter.ViewHolder {
        val binding = ItemWifiProblemsSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: SuggestionAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Each position gets its own view type, so a row's holder is never reused at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemWifiProblemsSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        /**
         * The value is a string resource ID, looked up through the row view's context.
         */
        fun bind(suggestion: Int) {
            binding.tvPleaseTryFollowing.text = context.getString(suggestion)
        }
    }
}
