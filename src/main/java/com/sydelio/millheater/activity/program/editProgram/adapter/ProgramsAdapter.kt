/*
 * Lists programs, each with its name, an optional menu button and a wrapping list of its room
 * names nested in the same row. A tap on the row, on a room label or on the room list reports the
 * program and its position through onClick. A tap on the menu button reports the program and the
 * button view through onDotsClick. Each holder owns one ProgramRoomsAdapter and fills it again on
 * every bind. Margins are computed per position, and the last row gets extra bottom space.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.ProgramsWithRooms
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem
import com.sydelio.millheater.databinding.ItemProgramListBinding

class ProgramsAdapter :
    RecyclerView.Adapter<ProgramsAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by updateData, and every row is redrawn after each replacement.
     */
    private val dataList = ArrayList<ProgramsWithRooms>()
    fun updateData(dataList: List<ProgramsWithRooms>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Receives the button view as well, so the listener can anchor something to it.
     */
    var onDotsClick: (program: ListProgramItem, view: View) -> Unit = { _, _ -> }
    /**
     * Also fired from the nested room list, so a tap on a room reads as a tap on the program.
     */
    var onClick: (program: ListProgramItem, position: Int) -> Unit = { _, _ -> }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemProgramListBinding.inflate(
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
     * Each position is its own view type, so a row's holder and its nested room adapter are not
     * reused at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(
        private val binding: ItemProgramListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context
        /**
         * One nested adapter per row holder; initAdapter loads it with the current program's rooms
         * on each bind.
         */
        private val roomsAdapter = ProgramRoomsAdapter()
        fun bind(item: ProgramsWithRooms) {
            with(binding) {
                tvProgramName.text = item.program.name
                itemView.setOnClickListener {
                    onClick(item.program, absoluteAdapterPosition)
                }
                // The first program never shows the menu button; every later row does.
                if (absoluteAdapterPosition != 0) {
                    ivDots.visibility = View.VISIBLE
                } else {
                    ivDots.visibility = View.GONE
                }
                ivDots.setOnClickListener {
                    onDotsClick(item.program, ivDots)
                }
                // A program with no rooms skips initAdapter, so the nested list stays hidden and
                // keeps no listeners from an earlier bind.
                if (item.rooms.isNotEmpty()) {
                    initAdapter(item)
                    rvRooms.visibility = View.VISIBLE
                } else {
                    rvRooms.visibility = View.GONE
                }
                // New params are made on every bind, replacing whatever the inflated row had.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Example: with 5 programs, only position 4 gets the dp_100 bottom margin, leaving
                // space below the last row; every other row gets 0.
                val bottomMargin = if (absoluteAdapterPosition == itemCount - 1)
                    binding.root.context.resources.getDimension(R.dimen.dp_100).toInt() else 0

                val margin = binding.root.context.resources.getDimension(R.dimen.dp_16).toInt()
                params.setMargins(
                    margin, binding.root.context.resources.getDimension(R.dimen.dp_20).toInt(),
                    margin, bottomMargin
                )

                itemView.layoutParams = params
            }

        }

        /**
         * Sets up a row-direction, wrapping, start-aligned flexbox layout, so the room labels flow
         * onto new lines as needed and get the margins that ProgramRoomsAdapter applies.
         */
        private fun initAdapter(item: ProgramsWithRooms) {
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START

            binding.rvRooms.layoutManager = layoutManager
            binding.rvRooms.adapter = roomsAdapter
            roomsAdapter.updateData(item.rooms)

            // The callback reads absoluteAdapterPosition when the tap happens, not when it is set.
            roomsAdapter.onCLick = {
                onClick(item.program, absoluteAdapterPosition)
            }
            // A tap anywhere on the room list counts as a tap on the program
            binding.rvRooms.setOnTouchListener { _, event ->
                when (event.action) {
                    // Only the finger lifting counts as a click; the down and move events do
                    // nothing.
                    MotionEvent.ACTION_UP -> {
                        onClick(item.program, absoluteAdapterPosition)
                    }
                }
                // Returning true consumes every event that reaches this listener, so the room
                // list's own onTouchEvent does not run for them.
                true
            }
        }
    }
}
