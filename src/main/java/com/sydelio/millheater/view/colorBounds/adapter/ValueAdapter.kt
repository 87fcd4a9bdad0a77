/*
 * Lays out a row of value labels whose widths split the screen width, less the horizontal margin
 * on both sides, in proportion to each item's percent. setData stores the list, the margin
 * resource id and a color resource for a leading "0" label, then redraws. Each bind writes the
 * value text and color and shows the "0" label only on the first row. It then sizes the row, with
 * corrections at both ends.
 */
package com.sydelio.millheater.view.colorBounds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.ItemBoundBinding
import com.sydelio.millheater.view.colorBounds.data.ValueItem
import unnamed.ScreenUtils
import kotlin.math.roundToInt

class ValueAdapter : RecyclerView.Adapter<ValueAdapter.ViewHolder>() {

    private val dataList = ArrayList<ValueItem>()

    fun setData(items: ArrayList<ValueItem>, marginHorizontal: Int, nullColor: Int) {
        dataList.clear()
        dataList.addAll(items)
        margin = marginHorizontal
        this.nullColor = nullColor

        notifyDataSetChanged()
    }

    private var margin: Int = 0
    private var nullColor: Int = 0

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemBoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val binding: ItemBoundBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun onBind(item: ValueItem) {

            // Only the first row shows the extra "0" label. Other rows hide it with GONE, so it
            // takes no space.
            if (adapterPosition == 0) {
                binding.tv0.visibility = View.VISIBLE
                binding.tv0.text = "0"
                binding.tv0.setTextColor(context.getColor(nullColor))
            } else {
                binding.tv0.visibility = View.GONE
            }

            // Whole values print without decimals and others with one decimal in the default
            // locale. For example, 7.0 gives "7" and 7.46 gives "7.5".
            binding.tv.text = if ((item.value % 1) == 0.0) {
                (item.value).toInt().toString()
            } else {
                String.format("%.1f", item.value)
            }
            binding.tv.setTextColor(context.getColor(item.color))

            (item.percent).toInt().let {
                calculateWidth(it)
            }

        }

        /**
         * The percent arrives truncated by toInt, so 12.9 sizes as 12 and NaN as 0.
         */
        fun calculateWidth(percent: Int) {
            val layoutParams = binding.root.layoutParams
            // The first row gets dp_5 more than its share and the last row dp_5 less. A single row
            // takes the first branch. With a usable width of 1048 px, percent 30 and dp_5 = 15 px,
            // the first row is 314.4 + 15 = 329, a middle row 314 and the last 299.
            layoutParams.width = if (bindingAdapterPosition == 0) {
                ((ScreenUtils.getScreenWidthPx(context) - (context.resources.getDimensionPixelSize(margin) * 2)) * percent / 100.0 + context.resources.getDimensionPixelSize(R.dimen.dp_5)).roundToInt()
            } else if (bindingAdapterPosition == itemCount - 1) {
                ((ScreenUtils.getScreenWidthPx(context) - (context.resources.getDimensionPixelSize(margin) * 2)) * percent / 100.0 - context.resources.getDimensionPixelSize(R.dimen.dp_5)).roundToInt()
            } else {
                ((ScreenUtils.getScreenWidthPx(context) - (context.resources.getDimensionPixelSize(margin) * 2)) * percent / 100.0).roundToInt()
            }
            binding.root.setLayoutParams(layoutParams)
        }
    }
}
