/*
 * Draws a horizontal row of indicator dots for a seekbar-style selector, one per SeekbarItem.
 * setData replaces the items and sets the horizontal margin and whether labels are shown, and
 * updateSelectedPos moves the highlight; both redraw every row. On each bind a holder resizes its
 * container and computes an end margin so that the dots spread across the screen width. It then
 * colours and enlarges items whose value is at or below the selected position, and shows text or
 * an image only when hasValues is set.
 */
package com.sydelio.millheater.activity.settings

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.SeekbarItem
import com.sydelio.millheater.databinding.ItemSeekbarIndicatorBinding
import kotlin.math.roundToInt
import unnamed.ScreenUtils

class VacationModeDotsAdapter : RecyclerView.Adapter<VacationModeDotsAdapter.ViewHolder>() {

    /**
     * Holds a dimension resource id, not pixels; calculateMarginEnd resolves it with
     * getDimensionPixelSize.
     */
    private var margin: Int = 0

    /**
     * Compared against each item's value, not its adapter position.
     */
    private var selectedPos: Int = 0

    private val dataList = ArrayList<SeekbarItem>()
    /**
     * Also switches each item's width between dp_24 and dp_1.
     */
    private var hasValues: Boolean = false
    fun updateSelectedPos(pos: Int) {
        selectedPos = pos
        // A full refresh is needed because any item's colour, size or text size may change.
        notifyDataSetChanged()
    }

    fun setData(items: List<SeekbarItem>, marginHorizontal: Int, hasValues: Boolean) {
        margin = marginHorizontal
        this.hasValues = hasValues
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSeekbarIndicatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every position its own view type, so the pool only hands a
        // holder back to the same position.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    inner class ViewHolder(val binding: ItemSeekbarIndicatorBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        private val context = binding.root.context

        private val container = binding.container

        fun onBind(item: SeekbarItem) {
            // Layout params are rebuilt on every bind because the end margin depends on the
            // position and on the current item count.
            setItemParams(bindingAdapterPosition)

            val color: Int
            // For example, with selectedPos 3, items with values up to 3 get the 20dp icon and the
            // active colour, and later items get 16dp and the muted colour.
            if (item.value <= selectedPos) {
                iconSize(R.dimen.dp_20)
                color = context.getColor(R.color.color_insight_independ_progress_in)
            } else {
                iconSize(R.dimen.dp_16)
                color = context.getColor(R.color.westar)
            }

            binding.indicator.setBackgroundColor(color)
            binding.tv.setTextColor(color)
            binding.iv.imageTintList = ColorStateList.valueOf(color)
            // Both views start hidden on each bind and are shown below only when hasValues is set
            // and the item supplies text or an image.
            binding.iv.visibility = View.GONE
            binding.tv.visibility = View.GONE

            if (hasValues) {
                // Only the item whose value exactly equals selectedPos gets the larger 16sp label.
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
                item.text?.let {
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = it
                }

                item.image?.let {
                    binding.iv.visibility = View.VISIBLE
                    binding.iv.setImageResource(it)
                }
            }

        }

        private fun iconSize(@DimenRes size: Int) {
            val iconSize = context.resources.getDimensionPixelSize(size)
            binding.iv.layoutParams.width = iconSize
            binding.iv.layoutParams.height = iconSize
            binding.iv.requestLayout()
        }

        private fun setItemParams(position: Int) {
            // Width is dp_24 when labels are shown and dp_1 otherwise, matching the dayWidth used
            // in the margin calculation; height is always dp_24.
            val lp = ConstraintLayout.LayoutParams(
                context.resources.getDimensionPixelSize(if (hasValues) R.dimen.dp_24 else R.dimen.dp_1),
                context.resources.getDimensionPixelSize(R.dimen.dp_24)
            )
            lp.setMargins(
                0,
                0,
                calculateMarginEnd(
                    dataList.size,
                    position,
                    bindingAdapterPosition % 2 == 0
                ),
                0
            )
            container.layoutParams = lp
        }

        // Spreads the free screen width evenly between the items; the last item gets no end margin.
        private fun calculateMarginEnd(
            itemCount: Int,
            position: Int,
            divisible: Boolean
        ): Int {
            if (itemCount > 1) {
                val dayWidth = if (hasValues) R.dimen.dp_24 else R.dimen.dp_1
                // Example: a 1080px screen, a margin resolving to 16px, 24px items and 5 items
                // give (1080 - 32 - 120) / 4 = 232.0px.
                val calWidth = (ScreenUtils.getScreenWidthPx(context) -
                        context.resources.getDimensionPixelSize(margin) * 2 -
                        context.resources.getDimensionPixelSize(dayWidth) * itemCount) / (itemCount - 1).toDouble()
                val intMargin = calWidth.roundToInt()

                if (position == itemCount - 1)
                    return 0
                else if (intMargin > calWidth) {
                    // A gap with a fraction of exactly .5 rounds up, so with 930 / 4 = 232.5 even
                    // positions get 233px and odd positions 232px, sharing out the extra half
                    // pixel.
                    if (intMargin - calWidth >= 0.5 && divisible) return calWidth.toInt() + 1
                    else return calWidth.toInt()
                } else {
                    if (calWidth - intMargin >= 0.5 && divisible) return calWidth.toInt() + 1
                    else return calWidth.toInt()
                }
            } else {
                // With zero or one item there is no gap to spread, so no end margin is set.
                return 0
            }
        }
    }


}
