/*
 * Lays out the program types as equal-width tabs across the screen and keeps track of one selected
 * tab. updateData loads the types together with the starting selection. Tapping a tab moves the
 * selection and rebinds every row, so exactly one tab shows the selected background, white text
 * and selected icon. getSelectedProgramType then reads the type at the current selection.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.ItemProgramType
import com.sydelio.millheater.databinding.ItemEditModeBinding

class ProgramTypesAdapter :
    RecyclerView.Adapter<ProgramTypesAdapter.ViewHolder>() {

    private val dataList = ArrayList<ItemProgramType>()
    /**
     * Index into dataList; it starts at 0 and is only checked for range when
     * getSelectedProgramType reads it.
     */
    private var selectedPosition = 0
    /**
     * The caller must pass a selectedPosition inside newData, or getSelectedProgramType will throw
     * later.
     */
    fun updateData(newData: List<ItemProgramType>, selectedPosition: Int) {
        dataList.clear()
        dataList.addAll(newData)
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty or the selection is past its end.
     */
    fun getSelectedProgramType(): ItemProgramType {
        return dataList[selectedPosition]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemEditModeBinding.inflate(
            from,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    /**
     * One view type per position, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(
        private val binding: ItemEditModeBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

        fun bind(item: ItemProgramType) {
            with(binding) {
                // Uses the full physical display width rather than the parent's width, so the tabs
                // fill the screen less a dp_32 gutter.
                val width = Resources.getSystem().displayMetrics.widthPixels
                if (itemCount > 0) {
                    // Example: on a 1080 px wide screen where dp_32 is 96 px, three tabs get (1080
                    // - 96) / 3 = 328 px each; integer division drops any remainder.
                    itemView.layoutParams.width =
                        (width - context.resources.getDimensionPixelSize(R.dimen.dp_32)) / itemCount
                }
                // The selected look and the icon choice both compare the stored index with this
                // holder's current position.
                if (selectedPosition == absoluteAdapterPosition) {
                    container.setBackgroundResource(R.drawable.bg_home_tab_selected)
                    tvProgramType.setTextColor(context.getColor(R.color.white))
                } else {
                    container.background = null
                    tvProgramType.setTextColor(context.getColor(R.color.text_save_grey))
                }
                tvProgramType.text = context.getString(item.programName)
                ivProgramType.setImageResource(
                    if (selectedPosition == absoluteAdapterPosition) item.programIconSelected else item.programIconUnselected
                )

                // Rebinds all rows rather than two, so the tab that was selected before also loses
                // its highlight.
                itemView.setOnClickListener {
                    selectedPosition = absoluteAdapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }
}
