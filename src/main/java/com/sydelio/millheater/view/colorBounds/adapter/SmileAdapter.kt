/*
 * Lays out a row of icons whose widths split the screen width, less the horizontal margin on both
 * sides, in proportion to each item's percent. setData stores the list and the margin resource id
 * before redrawing all rows. Each bind sets the icon and then resizes its root view.
 */
package com.sydelio.millheater.view.colorBounds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.databinding.ItemColorSmileBinding
import com.sydelio.millheater.view.colorBounds.data.SmileItem
import unnamed.ScreenUtils
import kotlin.math.roundToInt

class SmileAdapter : RecyclerView.Adapter<SmileAdapter.ViewHolder>() {

    private val dataList = ArrayList<SmileItem>()

    fun setData(items: ArrayList<SmileItem>, marginHorizontal: Int) {
        dataList.clear()
        dataList.addAll(items)
        margin = marginHorizontal

        notifyDataSetChanged()
    }

    private var margin: Int = 0

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemColorSmileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemColorSmileBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun onBind(item: SmileItem) {

            binding.iv.setImageResource(item.icon)

            // roundToInt throws on NaN, so a NaN percent gives a zero-width row. Other values
            // round to nearest, so 12.5 gives 13 and 12.4 gives 12.
            if(item.percent.isNaN()){
                calculateWidth(0)
            } else {
                (item.percent).roundToInt().let { calculateWidth(it) }
            }
        }

        /**
         * The usable width is the screen width minus twice the margin. It is multiplied by percent
         * over 100 and rounded to whole pixels.
         */
        fun calculateWidth(percent: Int) {
            val layoutParams = binding.root.layoutParams
            layoutParams.width = ((ScreenUtils.getScreenWidthPx(context) - (context.resources.getDimensionPixelSize(margin) * 2)) * percent / 100.0).roundToInt()
            binding.root.layoutParams = layoutParams
        }
    }
}
