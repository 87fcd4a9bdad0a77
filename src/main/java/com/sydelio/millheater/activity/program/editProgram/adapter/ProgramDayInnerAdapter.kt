/*
 * RecyclerView adapter that shows one day's program periods as a stack of overlapping cards.
 * updateData swaps in a new list and mode flags and redraws every row. onBindViewHolder hands
 * content to ViewHolder.bind, then sets each card's margins and stacking order. bind chooses
 * colors, icon and label from the program type and, unless read-only, connects the row and its
 * buttons to the four callback properties, which do nothing until a caller assigns them.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ItemDayProgramBinding
import com.sydelio.millheater.utils.TimeUtils

class ProgramDayInnerAdapter : RecyclerView.Adapter<ProgramDayInnerAdapter.ViewHolder>() {

    /**
     * Copied from the caller's list in updateData, so later changes to the caller's list are not
     * shown until the next update.
     */
    private val dataList: ArrayList<NewProgramItem> = ArrayList()
    private var isReadOnly: Boolean = false
    private var hideDelete: Boolean = false

    /**
     * The flags are set before notifyDataSetChanged so every rebind sees the new mode; a full
     * refresh is needed because margins and z-order depend on itemCount.
     */
    fun updateData(dataList: List<NewProgramItem>, isReadOnly: Boolean,hideDelete:Boolean) {
        this.isReadOnly = isReadOnly
        this.hideDelete=hideDelete
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    var onClick: (NewProgramItem) -> Unit = {}
    /**
     * Receives the program type and the start time for a new period.
     */
    var onPlusClick: (String, String) -> Unit = { _, _ -> }
    var onEditClick: (Int) -> Unit = {}
    var onDeleteClick: (NewProgramItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDayProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
        // Items after the first are pulled up so they overlap; earlier items are drawn above later ones.
        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // At density 2.0 the first card gets a 20 px top margin and every later card gets -80
            // px; only the last card gets a 20 px bottom margin.
            topMargin = if (position == 0) 10.dp(holder.itemView.context) else -(40).dp(holder.itemView.context)
            bottomMargin = if (position == itemCount - 1) 10.dp(holder.itemView.context) else 0
        }
        // With three items, positions 0, 1 and 2 get z values 3, 2 and 1.
        holder.itemView.translationZ = (itemCount - position).toFloat()
    }

    /**
     * Every position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Converts dp to pixels, truncating the result; 10 at density 1.5 gives 15.
     */
    fun Int.dp(context: Context): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }

    inner class ViewHolder(private val binding: ItemDayProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bind(item: NewProgramItem): Unit = with(binding) {

            // Read-only hides all four controls; otherwise delete follows hideDelete and edit is
            // shown.
            if(isReadOnly){
                icAddBottom.visibility=View.GONE
                icAddTop.visibility=View.GONE
                ivDelete.visibility=View.GONE
                ivEdit.visibility=View.GONE
            }else{
                if (hideDelete) {
                    ivDelete.visibility=View.GONE
                }else{
                    ivDelete.visibility=View.VISIBLE
                }
                icAddBottom.visibility=View.VISIBLE
                // Only the first row shows the top add button, the one place to add a period
                // before the first.
                if (absoluteAdapterPosition==0){
                    icAddTop.visibility=View.VISIBLE
                }else{
                    icAddTop.visibility=View.GONE
                }
                ivEdit.visibility=View.VISIBLE
            }

            // Both ends use the same flag from getHourSystem being 1, so start and end are
            // formatted alike.
            tvProgramTime.text = context.getString(
                R.string.start_end_time,
                TimeUtils.getProgramTime(
                    item.startTime,
                    AccountData.getHourSystem(MyApplication.context) == 1
                ),
                TimeUtils.getProgramTime(
                    item.endTime,
                    AccountData.getHourSystem(MyApplication.context) == 1
                )
            )
            tvDuration.text = TimeUtils.getDurationString(
                item.startTime,
                item.endTime,
                context
            )

            // A type matching none of these four constants leaves line, background, icon and name
            // as they were.
            when (item.programType) {
                AppConstant.PROGRAM_TYPE_SLEEP -> {
                    setupView(
                        R.color.bouquet,
                        R.color.prim,
                        R.drawable.ic_program_sleep,
                        R.string.frontpage_override_sleep_button
                    )
                }

                AppConstant.PROGRAM_TYPE_COMFORT -> {
                    setupView(
                        R.color.casablanca,
                        R.color.tequila,
                        R.drawable.ic_program_comfort,
                        R.string.frontpage_override_comfort_button
                    )
                }

                AppConstant.PROGRAM_TYPE_AWAY -> {
                    setupView(
                        R.color.olivine_program,
                        R.color.orinoco,
                        R.drawable.ic_program_away,
                        R.string.frontpage_override_away_button
                    )
                }

                AppConstant.PROGRAM_TYPE_OFF -> {
                    setupView(
                        R.color.jumbo,
                        R.color.quill_grey,
                        R.drawable.ic_program_off,
                        R.string.power_off
                    )
                }

            }
            // In read-only mode this bind clears the row click listener and attaches no others.
            if (isReadOnly) {
                // The early return leaves the other button listeners untouched, and those buttons
                // are hidden in this mode.
                itemView.setOnClickListener(null)
                return
            }
            itemView.setOnClickListener {
                onClick(item)
            }

            icAddTop.setOnClickListener {
                // The top button starts the new period at the program_time_zero_a string; the
                // bottom button starts it at this item's end time.
                onPlusClick(item.programType, context.getString(R.string.program_time_zero_a))
            }
            icAddBottom.setOnClickListener {
                onPlusClick(item.programType, item.endTime)
            }
            ivEdit.setOnClickListener {
                // Reports the holder's position at click time rather than the item itself.
                onEditClick(absoluteAdapterPosition)
            }

            ivDelete.setOnClickListener {
                onDeleteClick(item)
            }


        }

        /**
         * Each argument is a resource id, resolved through this holder's context.
         */
        private fun setupView(lineColor: Int, bgColor: Int, icon: Int, title: Int) {
            binding.line.setBackgroundColor(context.getColor(lineColor))
            binding.container.setBackgroundColor(context.getColor(bgColor))
            binding.ivProgram.setImageResource(icon)
            binding.tvProgramName.text = context.getString(title)
        }
    }
}
