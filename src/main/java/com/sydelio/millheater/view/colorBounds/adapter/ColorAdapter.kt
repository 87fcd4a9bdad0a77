/*
 * Lays out a row of colored blocks that share the screen width, less the horizontal margin on both
 * sides, in proportion to each item's percent. setData stores the list and the margin resource id,
 * then redraws all rows. Each bind paints one block and resizes its root view.
 */
package com.sydelio.millheater.view.colorBounds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.databinding.ItemColorBoundsBinding
import com.sydelio.millheater.view.colorBounds.data.ColorItem
import unnamed.ScreenUtils
import kotlin.math.roundToInt

class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    private val dataList = ArrayList<ColorItem>()

    /**
     * Copies the items into the adapter's own list. The margin is stored before the refresh
     * because every bind reads it.
     */
    fun setData(items: ArrayList<ColorItem>, marginHorizontal: Int) {
        dataList.clear()
        dataList.addAll(items)
        margin = marginHorizontal
        notifyDataSetChanged()
    }

    private var margin: Int = 0

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemColorBoundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemColorBoundsBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun onBind(item: ColorItem) {
            binding.container.setBackgroundColor(context.getColor(item.color))
            // Rounds the percent up before sizing, so 12.3 becomes 13.
            Math.ceil(item.percent).toInt().let {
                calculateWidth(it)
            }

        }

        fun calculateWidth(percent: Int) {
            val layoutParams = binding.root.layoutParams
            // margin is a dimension resource id. For example, a 1080 px screen with a 16 px margin
            // gives (1080 - 32) * 13 / 100 = 136.24, which rounds to 136.
            layoutParams.width = ((ScreenUtils.getScreenWidthPx(context) - (context.resources.getDimensionPixelSize(margin) * 2)) * percent / 100.0).roundToInt()
            binding.root.layoutParams = layoutParams
        }
    }
}
