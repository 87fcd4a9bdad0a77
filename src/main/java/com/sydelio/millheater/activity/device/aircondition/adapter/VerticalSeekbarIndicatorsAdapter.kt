/*
 * Renders the tick marks of a vertical seekbar as RecyclerView rows, each with an indicator,
 * optional text and optional icon. setData replaces the items and updateSelectedPos moves the
 * selection, and both rebind every row. On bind, a ViewHolder styles its row by comparing the
 * item's value with selectedPos. It also sets a bottom margin worked out from the item count,
 * which spreads the rows over a fixed length.
 */
package com.sydelio.millheater.activity.device.aircondition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.SeekbarItem
import com.sydelio.millheater.databinding.ItemSeekbarIndicatorVerticalBinding
import kotlin.math.roundToInt

class VerticalSeekbarIndicatorsAdapter : RecyclerView.Adapter<VerticalSeekbarIndicatorsAdapter.ViewHolder>() {
    private val dataList = ArrayList<SeekbarItem>()
    private var margin = 0
    /**
     * Compared with each item's value, not its list position. Values up to it are highlighted, and
     * an equal value also gets the larger text.
     */
    private var selectedPos = 0
    fun updateSelectedPos(pos: Int) {
        selectedPos = pos
        // Every row whose value lies between the old and new selection changes colour, so all rows
        // are rebound rather than one.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<SeekbarItem>, marginHorizontal: Int) {
        this.margin = marginHorizontal
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: ItemSeekbarIndicatorVerticalBinding
    ): RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context
        private val container = binding.container
        fun onBind(item: SeekbarItem) {

            setItemParams(bindingAdapterPosition)
            val tvColor: Int
            // With selectedPos 3, items of value 0 to 3 get the dp_20 icon and the progress
            // colour, and higher values get the dp_16 icon and the westar colour.
            if (item.value <= selectedPos) {
                iconSize(R.dimen.dp_20)
                tvColor = context.getColor(R.color.color_insight_independ_progress_in)
            } else {
                iconSize(R.dimen.dp_16)
                tvColor = context.getColor(R.color.westar)
            }
            binding.indicator.setBackgroundColor(tvColor)
            binding.tv.setTextColor(tvColor)
            binding.iv.imageTintList = ColorStateList.valueOf(tvColor)
            // Both views are hidden first and shown only when the item supplies text or an image,
            // so a rebound holder does not keep content from an earlier bind.
            binding.iv.visibility = View.GONE
            binding.tv.visibility = View.GONE
            if (item.value == selectedPos) {
                binding.tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_16)
                )
            } else {
                binding.tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_12)
                )
            }
            if (item.text != null) {
                binding.tv.visibility = View.VISIBLE
                binding.tv.text = item.text
            }
            if (item.image != null) {
                binding.iv.visibility = View.VISIBLE
                binding.iv.setImageResource(item.image!!)
            }
        }

        /**
         * Edits the existing layout params in place. Setting the fields alone does not start a
         * layout pass, so requestLayout is what applies the new size.
         */
        private fun iconSize(id: Int) {
            val size = context.resources.getDimensionPixelSize(id)
            binding.iv.layoutParams.width = size
            binding.iv.layoutParams.height = size
            binding.iv.requestLayout()
        }

        private fun setItemParams(position: Int) {
            val layoutParams = ConstraintLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.dp_32),
                context.resources.getDimensionPixelSize(R.dimen.dp_24)
            )
            layoutParams.setMargins(
                0,
                0,
                0,
                calculateMarginEnd(dataList.size, position, bindingAdapterPosition % 2 == 0)
            )
            container.layoutParams = layoutParams
        }

        // Spreads the items evenly over the track; rounding leftovers go to even positions
        private fun calculateMarginEnd(stage: Int, position: Int, skipOdd: Boolean): Int {
            return if (stage > 1) {
                val playIsLand =
                    context.resources.getDimensionPixelSize(R.dimen.dp_19)
                val iconWidth = context.resources.getDimensionPixelSize(R.dimen.dp_24)
                // The room left for gaps is the dp_350 length, minus dp_19 at each end and one
                // dp_24 icon per item. It is divided over stage - 1 gaps.
                val space = context.resources.getDimensionPixelSize(R.dimen.dp_350) - playIsLand * 2 -
                        iconWidth * stage
                val autoSpace = space.toDouble() / (stage - 1)
                val margin = autoSpace.roundToInt()
                // The last item gets no margin, so only the gaps between items take space.
                if (position == stage - 1)
                    0
                else if (margin > autoSpace) {
                    val diff = margin - autoSpace
                    if (diff >= 0.5 && skipOdd) autoSpace.toInt() + 1 else autoSpace.toInt()
                } else {
                    val diff = autoSpace - margin
                    if (diff >= 0.5 && skipOdd) autoSpace.toInt() + 1 else autoSpace.toInt()
                }
            } else {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSeekbarIndicatorVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
