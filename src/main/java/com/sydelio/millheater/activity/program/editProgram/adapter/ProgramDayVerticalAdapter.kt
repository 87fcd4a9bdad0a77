/*
 * Lays out one row per program day: a day label, a horizontal list of that day's program items,
 * and two vertical side lists showing the program types of items scrolled off the left and right
 * edges. Each ViewHolder owns its three adapters and rewires them on every bind. setItemHeight
 * sizes the rows and is passed on to the inner item list. showHiddenItems refills the side lists
 * after layout and after each scroll. Taps and long presses on the row, its items or its empty
 * list space all go to onShortCLick or onLongClick.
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
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramDay
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.databinding.ItemDayProgramListHorizontalBinding

class ProgramDayVerticalAdapter :
    BaseProgramDayAdapter<ProgramDayVerticalAdapter.ViewHolder>() {

    /**
     * Row height in pixels; it stays 0 until setItemHeight is called.
     */
    private var itemHeight = 0

    fun setItemHeight(height: Int) {
        itemHeight = height
        // Rebinding every row makes each row and its inner item list pick up the new height.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemDayProgramListHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        /**
         * Each holder keeps these adapters across rebinds; bind only replaces their data and
         * listeners.
         */
        private val programAdapter = ProgramItemAdapter()
        private val invisibleLeftAdapter = InvisibleProgramItemAdapter()
        private val invisibleRightAdapter = InvisibleProgramItemAdapter()

        fun bind(item: NewProgramDay) {
            itemView.layoutParams.height = itemHeight
            binding.tvDayName.setText(item.day)

            initProgramAdapter(item)
            initInvisibleAdapters()

            // The first post waits for rvProgram to lay out before sizing its items. The nested
            // post waits for that re-layout before reading visible positions. Read too early, both
            // positions would be -1, so the left list would be empty and every item would land in
            // the right list.
            binding.rvProgram.post {
                programAdapter.setItemHeight(itemHeight)
                binding.rvProgram.post {
                    showHiddenItems(item.items)
                }
            }

            //选中状态
            if (item.isSelected) {
                binding.line.visibility = View.VISIBLE
            } else {
                binding.line.visibility = View.GONE
            }

            //长按
            itemView.setOnLongClickListener {
                onLongClick(
                    item,
                    it,
                    absoluteAdapterPosition
                )
                true
            }
            itemView.setOnClickListener { onShortCLick(item) }
        }

        // 初始化 Program Adapter
        private fun initProgramAdapter(day: NewProgramDay) {
            // bind runs again on the same holder, so old scroll listeners that captured an earlier
            // day must go before a new one is added.
            binding.rvProgram.clearOnScrollListeners()
            binding.rvProgram.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvProgram.adapter = programAdapter
            programAdapter.updateData(day.items, true)

            programAdapter.onLongClick = {
                onLongClick(
                    day,
                    itemView,
                    absoluteAdapterPosition
                )
            }
            programAdapter.onClick = { onShortCLick(day) }

            // The RecyclerView's touch listener only sees touches its item views don't consume, so
            // a tap on empty list space still selects the day.
            val gestureDetector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        onShortCLick(day)
                        return true
                    }
                }
            )
            binding.rvProgram.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                // Returning false leaves the event unconsumed, so scrolling still works.
                false
            }

            // 监听滚动事件
            binding.rvProgram.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    showHiddenItems(day.items)
                }
            })
        }

        /**
         * 显示隐藏的 Item
         */
        private fun showHiddenItems(dataList: List<NewProgramItem>) {
            // initProgramAdapter always installs a LinearLayoutManager before this runs.
            val layoutManager = binding.rvProgram.layoutManager as LinearLayoutManager

            // 获取屏幕内可见的第一个 Item 和最后一个 Item
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            // 总 Item 数量
            val totalItemCount = layoutManager.itemCount

            // 初始化左右隐藏的数据
            val leftHiddenItems = mutableListOf<String>()
            val rightHiddenItems = mutableListOf<String>()

            // 第一个可见项之前的 Items 为左边隐藏的
            for (i in 0 until firstVisiblePosition) {
                leftHiddenItems.add(dataList[i].programType)
            }

            // 从最后一个可见项位置计算右边隐藏的 Items
            for (i in (lastVisiblePosition + 1) until totalItemCount) {
                rightHiddenItems.add(dataList[i].programType)
            }
            invisibleLeftAdapter.updateData(leftHiddenItems, 180f)
            invisibleRightAdapter.updateData(rightHiddenItems, 0f)
        }

        private fun initInvisibleAdapters() {
            // Reverse layout puts index 0 at the bottom, so the item just left of the visible
            // range sits at the top. The right list runs top-down from the item just past the
            // visible range.
            binding.rvInvisibleLeft.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            binding.rvInvisibleLeft.adapter = invisibleLeftAdapter

            binding.rvInvisibleRight.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvInvisibleRight.adapter = invisibleRightAdapter
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDayProgramListHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as view type gives each position its own type, so a holder is only
        // recycled for the same position.
        return position
    }
}
