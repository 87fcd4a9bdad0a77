/*
 * Renders a list of light groups, each as a titled card that embeds its own vertical list of
 * readings driven by a LightInsideAdapter. updateData replaces the group list. Each bind then sets
 * the title, hands the group's entries and unit type to the nested adapter and wires the click
 * callback. It also sets the bottom margin so that only the last card gets extra space below it.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.databinding.ItemLightColorBinding
import com.sydelio.millheater.databinding.ItemLightColorResponseBinding

class LightOutsideAdapter() :
    RecyclerView.Adapter<LightOutsideAdapter.ViewHolder>() {
    val dataList = ArrayList<BeanLight>()
    var onItemClick: (BeanLight) -> Unit = {}

    fun updateData(dataList: List<BeanLight>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged() // 通知RecyclerView更新数据
    }
    /**
     * Multiplies dp by the screen density and truncates the result, so 16 dp gives 44 px at
     * density 2.75 and 24 px at density 1.5.
     */
    fun dpToPx(context: Context,dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLightColorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ) // 使用ViewBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position]) // 绑定数据
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(
        private val binding: ItemLightColorBinding // 使用 ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context // 提前获取 context
        /**
         * Each holder has one nested adapter that is kept across binds, and every bind replaces
         * its contents.
         */
        private val lightValueAdapter = LightInsideAdapter()
        fun bind(itemData: BeanLight) {
            // The title sits in the view with id top_title, which is bound from the item view on
            // each bind. The non-null assertion throws if that view is absent.
            val top_title_Binding = ItemLightColorResponseBinding.bind(itemView.findViewById(R.id.top_title)!!)
            top_title_Binding.tvTitle.text = itemData.name
            initAdapter(itemData)
            itemView.setOnClickListener {
                onItemClick(itemData)
            }
            // Both branches set the margin because a holder that was last may be bound again after
            // the list grows, and it must then drop the 16 dp margin.
            if (absoluteAdapterPosition == dataList.size - 1) {
                val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = dpToPx(context,16)
                binding.root.layoutParams = layoutParams
            }else{
                // 否则将底部边距设为0
                val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin =0
                binding.root.layoutParams = layoutParams
            }
        }
        /**
         * Sets a new vertical layout manager on every bind and passes the group's list and type,
         * so the nested list is rebuilt in full each time.
         */
        private fun initAdapter(dataList:BeanLight) {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                MyApplication.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.adapter = lightValueAdapter
            lightValueAdapter.updateData(dataList.list,dataList.type)

        }
    }
}
