/*
 * RecyclerView adapter that shows a list of strings as one text row each. updateData replaces the
 * held list and forces a full rebind, and each ViewHolder writes its string into the row's text
 * view.
 */
package com.sydelio.millheater.activity.diagnosticsTool

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.databinding.ItemPortBinding

class PortAdapter : RecyclerView.Adapter<PortAdapter.ViewHolder>() {
    private val dataList = ArrayList<String>()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not show until updateData is called again.
     */
    fun updateData(dataList: List<String>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ItemPortBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context!!

        fun bind(data: String) {
            binding.tvPort.text = data
        }
    }
}
