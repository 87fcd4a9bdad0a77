/*
 * Shows one day's program blocks, each with a coloured header, a mode icon and start and end
 * times. Colours and icon depend on the program type. updateData replaces the list and picks
 * compact horizontal styling. setItemHeight and setItemWidth size every block and rebind all of
 * them. Taps and long presses call the onClick and onLongClick lambdas, which the owning adapter
 * assigns.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ItemProgramBinding
import com.sydelio.millheater.utils.TimeUtils
import unnamed.ScreenUtils
import kotlin.math.roundToInt

/**
 * desc   : Program item
 */
class ProgramItemAdapter : RecyclerView.Adapter<ProgramItemAdapter.ViewHolder>() {

    /**
     * Set only by updateData; true turns on the compact text size and margins in bind.
     */
    private var isHorizontal = false
    private var itemHeight: Int = 0

    /**
     * 0 means keep the width from the inflated layout.
     */
    private var itemWidth: Int = 0

    fun setItemHeight(height: Int) {
        itemHeight = height
        notifyDataSetChanged()
    }

    fun setItemWidth(width: Int) {
        itemWidth = width
        notifyDataSetChanged()
    }

    private val dataList = ArrayList<NewProgramItem>()

    /**
     * Entries are copied into this adapter's own list, so later changes to the caller's list show
     * only after the next updateData.
     */
    fun updateData(dataList: List<NewProgramItem>, isHorizontal: Boolean) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.isHorizontal = isHorizontal //true 水平 false 垂直
        notifyDataSetChanged()
    }

    /**
     * These default to no-ops, so clicks do nothing until the owner assigns them.
     */
    var onLongClick: () -> Unit = { }
    var onClick: () -> Unit = { }

    inner class ViewHolder(private val binding: ItemProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

        fun bind(item: NewProgramItem) {
            // The dp_2 dimension, rounded, is taken off both sizes. Example: if it resolves to 4.0
            // px, an itemHeight of 120 gives a height of 116.
            val paddingSize = context.resources.getDimension(R.dimen.dp_2)

            //设置宽高
            itemView.layoutParams.height = itemHeight - paddingSize.roundToInt()
            if (itemWidth != 0) {
                itemView.layoutParams.width = itemWidth - paddingSize.roundToInt()
            }
            if (isHorizontal) {
                binding.tvTimeStart.textSize = 10f
                binding.tvTimeEnd.textSize = 10f

                (binding.ivMode.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = ScreenUtils.dpToPx(context, 2f)
                    binding.ivMode.layoutParams = this
                }

                (binding.tvTimeEnd.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = ScreenUtils.dpToPx(context, 2f)
                    binding.tvTimeEnd.layoutParams = this
                }

                (binding.tvTimeStart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = ScreenUtils.dpToPx(context, 2f)
                    binding.tvTimeStart.layoutParams = this
                }
            }

            // A type outside these four keeps whatever colours and icon the view already had.
            when (item.programType) {
                AppConstant.PROGRAM_TYPE_SLEEP -> {
                    setupView(R.color.bouquet, R.color.prim, R.drawable.ic_program_sleep)
                }

                AppConstant.PROGRAM_TYPE_COMFORT -> {
                    setupView(R.color.casablanca, R.color.tequila, R.drawable.ic_program_comfort)
                }

                AppConstant.PROGRAM_TYPE_AWAY -> {
                    setupView(R.color.olivine_program, R.color.orinoco, R.drawable.ic_program_away)
                }

                AppConstant.PROGRAM_TYPE_OFF -> {
                    setupView(R.color.jumbo, R.color.quill_grey, R.drawable.ic_program_off)
                }
            }

            // The hour-system setting is read on every bind, so a change shows up after the next
            // rebind.
            binding.tvTimeStart.text = TimeUtils.getProgramTime(
                item.startTime,
                AccountData.getHourSystem(MyApplication.context) == 1
            )
            binding.tvTimeEnd.text = TimeUtils.getProgramTime(
                item.endTime,
                AccountData.getHourSystem(MyApplication.context) == 1
            )
            itemView.setOnLongClickListener {
                onLongClick()
                // Returning true consumes the long press, so no click follows it.
                true
            }

            itemView.setOnClickListener {
                onClick()
            }
        }

        private fun setupView(topColor: Int, backgroundColor: Int, icon: Int) {
            binding.clTop.setBackgroundColor(context.getColor(topColor))
            binding.container.setBackgroundColor(context.getColor(backgroundColor))
            binding.ivMode.setImageResource(icon)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are not shared between positions.
        return position
    }
}
