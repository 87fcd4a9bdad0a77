/*
 * Shows the room names of one program as a list of labels and reports any tap on a label through a
 * single callback that carries no item. The owning program row supplies the names through
 * updateData and sets onCLick, and each label's margins are set only when the list uses a flexbox
 * layout manager, so that wrapped labels stay spaced.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.ItemProgramRoomBinding

class ProgramRoomsAdapter :
    RecyclerView.Adapter<ProgramRoomsAdapter.ViewHolder>() {

    /**
     * Owned copy of the names, so later changes to the caller's list have no effect until
     * updateData runs again.
     */
    private val dataList = ArrayList<String>()
    var onCLick: () -> Unit = {}

    /**
     * Replaces the whole list and redraws every row, since no per-item change is worked out.
     */
    fun updateData(dataList: List<String>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemProgramRoomBinding.inflate(
            from,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    /**
     * Gives every position its own view type, so RecyclerView never reuses a holder made for one
     * position at another; each position inflates its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(
        private val binding: ItemProgramRoomBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

        fun bind(item: String) {
            with(binding) {
                tvRoomName.text = item
                val params = itemView.layoutParams
                // The margins apply only when the rows sit in a flexbox layout, as ProgramsAdapter
                // sets up; under other layout managers the label keeps its inflated params.
                if (params is FlexboxLayoutManager.LayoutParams) {
                    params.setMargins(
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        0
                    )
                    tvRoomName.layoutParams = params
                }

                // The callback gets no room name, so every label tap looks the same to the
                // listener.
                itemView.setOnClickListener { onCLick() }
            }
        }
    }
}
