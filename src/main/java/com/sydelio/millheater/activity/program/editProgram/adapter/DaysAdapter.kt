/*
 * Shows days as equally wide tabs and tracks which of them are selected. updateData replaces the
 * days and sets the click mode. When needToUnselectAll is set, a tap clears every selection,
 * selects the tapped day, redraws all rows and reports the day through onItemCheck. Otherwise a
 * tap only toggles that day and redraws its own row, without calling onItemCheck. getSelectedDays
 * reads back the day strings of the selected items in list order.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.ItemDay
import com.sydelio.millheater.databinding.ItemDayBinding

class DaysAdapter : RecyclerView.Adapter<DaysAdapter.ViewHolder>() {

    private val dataList: ArrayList<ItemDay> = arrayListOf()

    var onItemCheck: ((ItemDay) -> Unit) = { }

    var onLongClick: ((item: ItemDay, view: View, position: Int) -> Unit) = { _, _, _ -> }

    private var needToUnselectAll = false

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<ItemDay>, needToUnselectAll: Boolean) {
        dataList.clear()
        dataList.addAll(newData)
        this.needToUnselectAll = needToUnselectAll
        notifyDataSetChanged()
    }

    fun getSelectedDays(): List<String> {
        val selectedDayList = mutableListOf<String>()
        dataList.forEach { item ->
            if (item.isSelected) {
                selectedDayList.add(item.day)
            }
        }
        return selectedDayList
    }

    /**
     * Only the flags are cleared here; rows are not redrawn until a notify call, which the click
     * handler makes right after.
     */
    fun unselectAll() {
        dataList.forEach {
            it.isSelected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Because the view types differ, RecyclerView never reuses a holder made for one position at
     * another.
     */
    override fun getItemViewType(position: Int): Int { // each position gets its own view type
        return position
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ItemDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bind(item: ItemDay) {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            if (itemCount > 0) {
                // The screen width less dp_22 is split evenly among all days, and dp_10 is taken
                // off each tab. For example, with a 1080 px screen, dp_22 at 66 px, dp_10 at 30 px
                // and 7 days, each tab is (1080 - 66) / 7 - 30 = 144 - 30 = 114 px. itemCount is
                // the adapter's count, and checking it first avoids a division by zero.
                itemView.layoutParams.width =
                    (screenWidth - context.resources.getDimensionPixelSize(R.dimen.dp_22)) / itemCount - context.resources.getDimensionPixelSize(
                        R.dimen.dp_10
                    )
            }

            if (item.isSelected) {
                // for text
                binding.tvDay.setTextColor(context.getColor(R.color.white))

                // for bg
                itemView.setBackgroundResource(R.drawable.bg_home_tab_selected)
            } else {
                // for text
                binding.tvDay.setTextColor(context.getColor(R.color.text_save_grey))

                // for bg
                itemView.setBackgroundResource(R.drawable.bg_home_tabs)
            }

            binding.tvDay.text = item.day

            itemView.setOnClickListener {

                if (needToUnselectAll) {
                    unselectAll()
                    item.isSelected = true
                    notifyDataSetChanged()
                    onItemCheck(item)
                } else {
                    item.isSelected = !item.isSelected
                    notifyItemChanged(absoluteAdapterPosition)

                }
            }


            // Returning true consumes the long press, so the click listener does not also fire.
            itemView.setOnLongClickListener { view ->
                onLongClick(item, view, absoluteAdapterPosition)
                true
            }
        }
    }

}
