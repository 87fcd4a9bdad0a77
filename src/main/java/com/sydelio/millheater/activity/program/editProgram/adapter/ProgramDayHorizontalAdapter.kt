/*
 * Shows each NewProgramDay as a fixed-width column in a horizontal list, with the day's program
 * items in a nested vertical RecyclerView and two side strips for items scrolled out of view.
 * setItemWidth stores the width and rebinds every row. bind applies the width, wires the nested
 * adapter and the strips, then over three posted frames sets item height, item width and the strip
 * contents. Each scroll of the nested list reruns showHiddenItems, which splits the items above
 * and below the visible range into the top and bottom strips. Taps and long presses on the column
 * or its items go to the inherited onShortCLick and onLongClick callbacks.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramDay
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.databinding.ItemDayProgramListVerticalBinding
import kotlin.math.roundToInt

class ProgramDayHorizontalAdapter : BaseProgramDayAdapter<ProgramDayHorizontalAdapter.ViewHolder>() {
    /**
     * Pixel width given to every column and to the nested items; stays 0 until setItemWidth is
     * called.
     */
    private var itemWidth = 0
    fun setItemWidth(width: Int) {
        this.itemWidth = width
        // A full rebind is needed so holders that are already bound pick up the new width.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemDayProgramListVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context
        private val programAdapter = ProgramItemAdapter()
        private val invisibleTopAdapter = InvisibleProgramItemAdapter()
        private val invisibleBottomAdapter = InvisibleProgramItemAdapter()

        fun bind(item: NewProgramDay) {
            // Set fixed width for horizontal layout
            itemView.layoutParams.width = itemWidth
            binding.tvDayName.text = item.day
            initProgramAdapter(item)
            initInvisibleAdapters()
            // Set item height, then width, then compute hidden items, each on a later frame
            binding.rvProgram.post {
                programAdapter.setItemHeight(context.resources.getDimension(R.dimen.dp_90).roundToInt())
                binding.rvProgram.post {
                    programAdapter.setItemWidth(itemWidth)
                    // Initial setup for hidden items
                    binding.rvProgram.post {
                        showHiddenItems(item.items)
                    }
                }
            }

            if(item.isSelected){
                binding.line.visibility = View.VISIBLE
            }
            else {
                binding.line.visibility = View.GONE
            }
            itemView.setOnLongClickListener {
                // The position is read when the press happens, not at bind time, so it stays
                // current after items move.
                onLongClick.invoke(item,it,absoluteAdapterPosition)
                true
            }
            itemView.setOnClickListener {
                onShortCLick.invoke(item)

            }
        }

        private fun initProgramAdapter(item: NewProgramDay) {
            // Clear any previous scroll listeners
            binding.rvProgram.clearOnScrollListeners()

            val layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            binding.rvProgram.layoutManager = layoutManager
            binding.rvProgram.adapter = programAdapter

            programAdapter.updateData(item.items, true)

            programAdapter.onLongClick = {
                onLongClick.invoke(item,itemView,absoluteAdapterPosition)
            }
            programAdapter.onClick = {
                onShortCLick.invoke(item)
            }
            val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    onShortCLick.invoke(item)
                    return true
                }
            })

            // Returning false leaves scrolling and child clicks to the RecyclerView while the
            // detector only watches for single taps, so a tap anywhere in the nested list also
            // counts as a tap on the day.
            binding.rvProgram.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }
            // The listener captures this bind's item, and clearOnScrollListeners above stops a
            // recycled holder from also running listeners that index into an earlier day's list.
            binding.rvProgram.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    showHiddenItems(item.items)
                }
            })
        }

        fun showHiddenItems(dataList: List<NewProgramItem>) {
            // Example: with 6 items and visible positions 2 to 4, the top strip gets items 0 and 1
            // and the bottom strip gets item 5. The indices into dataList assume it holds as many
            // items as the nested adapter.
            val mLayoutManager = binding.rvProgram.layoutManager as LinearLayoutManager
            val firstPos = mLayoutManager.findFirstVisibleItemPosition()
            val lastPos = mLayoutManager.findLastVisibleItemPosition()
            val itemCount = mLayoutManager.itemCount
            val topList = mutableListOf<String>()
            val bottomList = mutableListOf<String>()
            // Top hidden items
            for (i in 0 until firstPos) {
                topList.add(dataList[i].programType)
            }
            // Bottom hidden items
            for (i in (lastPos + 1) until itemCount) {
                bottomList.add(dataList[i].programType)
            }
            // Update with appropriate rotation
            invisibleTopAdapter.updateData(topList, -90f)       // Scroll up
            invisibleBottomAdapter.updateData(bottomList, 90f)
        }

        private fun initInvisibleAdapters() {
            // Setup for top (scroll up) items
            binding.rvInvisibleTop.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvInvisibleTop.adapter = invisibleTopAdapter

            // Setup for bottom items
            binding.rvInvisibleBottom.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            binding.rvInvisibleBottom.adapter = invisibleBottomAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDayProgramListVerticalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }
    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
