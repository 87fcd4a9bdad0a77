/*
 * Draws a day's program as a vertical stack of time blocks, each as tall as its duration, with a
 * draggable separator on every boundary between two blocks. setScheduleBlocks rebuilds the whole
 * view: it copies the items into programItems, inflates one block view per item plus one separator
 * after each block but the last, and chains them top to bottom with ConstraintSet. Dragging a
 * separator's handle moves height from one neighbour to the other, recomputes the shared boundary
 * time in programItems and refreshes both blocks' labels. The host reads the edited items through
 * getCurrentProgramItems and gets drag positions through setDraggingY and delete taps through
 * onDeleteClick.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ItemDayProgramEditBinding
import com.sydelio.millheater.databinding.ItemDayProgramSeparatorBinding
import com.sydelio.millheater.utils.TimeUtils
import unnamed.ScreenUtils

class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Raw screen Y already applied to the block heights; set on ACTION_DOWN and advanced by whole
     * pixels on each ACTION_MOVE.
     */
    private var dragStartY = 0f
    /**
     * Indexed like programItems; separatorViews[i] sits between blocks i and i + 1, so it holds
     * one entry fewer than the blocks.
     */
    private val blockHolders = mutableListOf<BlockHolder>()
    private val separatorViews = mutableListOf<View>()
    /**
     * Working copies that drags edit; getCurrentProgramItems returns this list itself.
     */
    private var programItems = mutableListOf<NewProgramItem>()
    /**
     * -1 while no separator is being dragged.
     */
    private var draggingSeparatorIndex = -1

    fun setScheduleBlocks(blocks: List<NewProgramItem>) {
        removeAllViews()
        separatorViews.clear()
        blockHolders.clear()
        // Drags change only these copies; the original blocks are still used below for the
        // starting heights and as the delete fallback.
        programItems = blocks.map { it.copy() }.toMutableList()

        blocks.forEachIndexed { index, block ->
            val blockHolder = createBlockView(block)
            blockHolder.view.id = View.generateViewId()
            addView(blockHolder.view)
            blockHolders.add(blockHolder)

            val layoutParams = blockHolder.view.layoutParams as LayoutParams
            layoutParams.width = LayoutParams.MATCH_PARENT
            // Minutes are truncated before scaling: if dpToPx(2f) returns 4, a 90-minute block
            // gets 360 px.
            layoutParams.height = TimeUtils.getDurationInMinutes(block.startTime, block.endTime, context).toInt() * ScreenUtils.dpToPx(context, HEIGHT_PER_MINUTE)
            blockHolder.view.layoutParams = layoutParams

            // Cloning picks up the constraints of the views added so far, so applyTo keeps earlier
            // connections.
            val constraintSet = ConstraintSet().apply { clone(this@ScheduleView) }

            if (index == 0) {
                constraintSet.connect(blockHolder.view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                // The block slides under half of the previous separator
                val previousSeparator = separatorViews[index - 1]
                constraintSet.connect(blockHolder.view.id, ConstraintSet.TOP, previousSeparator.id, ConstraintSet.BOTTOM)
                // The separator starts 20dp above the previous block's bottom and is 40dp tall, so
                // its bottom lies 20dp below that boundary; pulling this block up by 20dp makes it
                // touch the previous block, and the separator straddles the seam.
                constraintSet.setMargin(blockHolder.view.id, ConstraintSet.TOP, -ScreenUtils.dpToPx(context, SEPARATOR_OVERLAP))
            }
            constraintSet.connect(blockHolder.view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(blockHolder.view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.applyTo(this)

            // No separator follows the last block.
            if (index < blocks.size - 1) {
                // The index is captured by the touch listener and never updated, so a changed
                // block list needs another setScheduleBlocks call.
                val separator = createSeparator(index)
                separator.id = View.generateViewId()
                addView(separator)
                separatorViews.add(separator)

                val separatorParams = separator.layoutParams as LayoutParams
                separatorParams.width = LayoutParams.MATCH_PARENT
                separatorParams.height = ScreenUtils.dpToPx(context, SEPARATOR_HEIGHT)
                separator.layoutParams = separatorParams

                // Re-clone, because the separator was added after the last applyTo and the old set
                // does not know it.
                constraintSet.clone(this)
                constraintSet.connect(separator.id, ConstraintSet.TOP, blockHolder.view.id, ConstraintSet.BOTTOM, -ScreenUtils.dpToPx(context, SEPARATOR_OVERLAP))
                constraintSet.connect(separator.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(separator.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.applyTo(this)
                // Raises the separator above the blocks it overlaps, so it draws over them and
                // gets touches first.
                separator.elevation = 10f
            }
        }
    }

    private fun createBlockView(block: NewProgramItem): BlockHolder {
        val binding = ItemDayProgramEditBinding.inflate(LayoutInflater.from(context), this, false)
        // Chooses the compact or full layout before any text is filled in.
        resizeItem(block, binding)
        val programTime = context.getString(R.string.start_end_time,TimeUtils.getProgramTime(block.startTime,is24h()),TimeUtils.getProgramTime(block.endTime,is24h()))
        val duration = TimeUtils.getDurationString(block.startTime, block.endTime, context)
        binding.tvProgramTime.text = programTime
        binding.tvProgramTimeSmall.text = programTime
        binding.tvDuration.text = duration
        binding.tvDurationSmall.text = duration

        // Other program types keep the layout's default colours, icon and name.
        when (block.programType) {
            AppConstant.PROGRAM_TYPE_SLEEP -> {
                setupView(binding, R.color.bouquet, R.color.prim, R.drawable.ic_program_sleep, R.string.frontpage_override_sleep_button)
            }
            AppConstant.PROGRAM_TYPE_COMFORT -> {
                setupView(binding, R.color.casablanca, R.color.tequila, R.drawable.ic_program_comfort, R.string.frontpage_override_comfort_button)
            }
            AppConstant.PROGRAM_TYPE_AWAY -> {
                setupView(binding, R.color.olivine_program, R.color.orinoco, R.drawable.ic_program_away, R.string.frontpage_override_away_button)
            }
            AppConstant.PROGRAM_TYPE_OFF -> {
                setupView(binding, R.color.jumbo, R.color.quill_grey, R.drawable.ic_program_off,  R.string.power_off)
            }
        }

        // Looks the item up by id in programItems so the callback gets the dragged times; if none
        // matches, the original block is passed.
        binding.ivDelete.setOnClickListener { onDeleteClick(programItems.find { it.id == block.id } ?: block)  }
        binding.ivDeleteSmall.setOnClickListener { onDeleteClick(programItems.find { it.id == block.id } ?: block) }

        return BlockHolder(binding.root, binding)
    }

    private fun setupView(binding: ItemDayProgramEditBinding, lineColor: Int, containerColor: Int, image: Int, title: Int) {
        binding.line.setBackgroundColor(context.getColor(lineColor))
        binding.container.setBackgroundColor( context.getColor(containerColor))
        binding.ivProgram.setImageResource(image)
        binding.tvProgramName.text = context.getString(title)
        binding.tvProgramNameSmall.text = context.getString(title)
    }

    /**
     * The line stays hidden until a drag starts on this handle.
     */
    private fun createSeparator(index: Int): View {
        val binding = ItemDayProgramSeparatorBinding.inflate(LayoutInflater.from(context), this, false)
        binding.line.visibility = View.INVISIBLE

        binding.dragHandle.setOnTouchListener { _, event ->
            handleDrag(event, index, binding)
            // Returning true consumes ACTION_DOWN, so the handle also receives the MOVE and UP
            // events of the gesture.
            true
        }
        return binding.root
    }

    private fun handleDrag(event: MotionEvent, index: Int, binding: ItemDayProgramSeparatorBinding){
        // Only an index with a block on each side can be dragged.
        if (index < 0 || index >= blockHolders.size - 1) return

        val blockAbove = blockHolders[index]
        val blockBelow = blockHolders[index + 1]

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragStartY = event.rawY
                draggingSeparatorIndex = index
                // Keeps a scrolling parent from taking over the vertical gesture.
                requestDisallowParentInterceptTouchEvent(true)
                binding.line.visibility = View.VISIBLE
            }

            MotionEvent.ACTION_MOVE -> {
                // dragStartY advances by each whole-pixel step, so deltaY is only the step since the
                // last event plus any leftover fraction, not the total drag.
                val deltaY = (event.rawY - dragStartY).toInt()
                dragStartY += deltaY

                val paramsAbove = blockAbove.view.layoutParams as LayoutParams
                val paramsBelow = blockBelow.view.layoutParams as LayoutParams


                // Height moves from one block to the other, so their sum stays the same and blocks
                // further down do not shift.
                val newHeightAbove = paramsAbove.height + deltaY
                val newHeightBelow = paramsBelow.height - deltaY

                // Sicherstellen, dass keine Zeitblock zu klein wird:
                if (newHeightAbove >= ScreenUtils.dpToPx(context,MIN_HEIGHT) && newHeightBelow >= ScreenUtils.dpToPx(context,MIN_HEIGHT)) {
                    // Reached only when both blocks stay at least MIN_HEIGHT (30dp); otherwise
                    // this step changes no height or time.
                    paramsAbove.height = newHeightAbove
                    paramsBelow.height = newHeightBelow

                    blockAbove.view.layoutParams = paramsAbove
                    blockBelow.view.layoutParams = paramsBelow

                    // Integer division: with 4 px per minute, a 364 px block above gives 91
                    // minutes after its start.
                    val updatedMinutes = newHeightAbove / ScreenUtils.dpToPx(context,HEIGHT_PER_MINUTE)
                    val newTime = TimeUtils.addMinutes(programItems[index].startTime, updatedMinutes)
                    // Both items take the same time, so no gap or overlap forms at the boundary.
                    programItems[index].endTime = newTime
                    programItems[index+1].startTime = newTime

                    val programTimeAbove = context.getString(R.string.start_end_time,TimeUtils.getProgramTime(programItems[index].startTime,is24h()),
                        TimeUtils.getProgramTime(programItems[index].endTime,is24h()))
                    val durationAbove = TimeUtils.getDurationString(programItems[index].startTime,
                        programItems[index].endTime,
                        context)
                    // Crossing HEIGHT_THRESHOLD can switch this block between its compact and full
                    // layouts.
                    resizeItem(programItems[index],blockAbove.binding)
                    blockAbove.binding.tvProgramTime.text = programTimeAbove
                    blockAbove.binding.tvDuration.text = durationAbove
                    blockAbove.binding.tvProgramTimeSmall.text = programTimeAbove
                    blockAbove.binding.tvDurationSmall.text = durationAbove

                    val programTimeBelow =  context.getString(R.string.start_end_time,TimeUtils.getProgramTime(programItems[index+1].startTime,is24h()),
                        TimeUtils.getProgramTime(programItems[index+1].endTime,is24h()))
                    val durationBelow = TimeUtils.getDurationString(programItems[index+1].startTime,
                        programItems[index+1].endTime,
                        context)
                    resizeItem(programItems[index+1],blockBelow.binding)
                    blockBelow.binding.tvProgramTime.text = programTimeBelow
                    blockBelow.binding.tvDuration.text = durationBelow
                    blockBelow.binding.tvProgramTimeSmall.text = programTimeBelow
                    blockBelow.binding.tvDurationSmall.text = durationBelow
                }
                // top comes from the last layout pass; the height changes above only request a new
                // layout, so it can trail by one frame.
                val top = separatorViews[index].top
                // Reports the separator's middle (20dp below its top) shifted by the timeline's
                // top padding.
                setDraggingY(top.toFloat()+ ScreenUtils.dpToPx(context,TOP_PADDING_TIMELINE)+ScreenUtils.dpToPx(context,20f))
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ends the drag on lift or cancel and returns touch handling to the parent.
                requestDisallowParentInterceptTouchEvent(false)
                draggingSeparatorIndex = -1
                // null tells the host that no drag is in progress.
                setDraggingY(null)
                binding.line.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the compact container when the block is shorter than HEIGHT_THRESHOLD; at 2dp per
     * minute that is under 60 minutes.
     */
    private fun resizeItem(block: NewProgramItem, binding: ItemDayProgramEditBinding){
        val durationInMinutes =
            TimeUtils.getDurationInMinutes(block.startTime, block.endTime, context).toInt()

        val blockHeight = durationInMinutes * ScreenUtils.dpToPx(context,HEIGHT_PER_MINUTE)
        if(ScreenUtils.dpToPx(context,HEIGHT_THRESHOLD)> blockHeight ){
            binding.containerSmall.visibility = View.VISIBLE
            binding.containerBig.visibility = View.GONE
        }else{
            binding.containerSmall.visibility = View.GONE
            binding.containerBig.visibility = View.VISIBLE
        }
    }

    /**
     * An hour system value of 1 selects 24-hour times.
     */
    private fun is24h(): Boolean {
        return AccountData.getHourSystem(MyApplication.context) == 1
    }



    private fun requestDisallowParentInterceptTouchEvent(disallow: Boolean) {
        // The safe call skips the request while the view has no parent.
        parent?.requestDisallowInterceptTouchEvent(disallow)
    }

    private data class BlockHolder(val view: View, val binding: ItemDayProgramEditBinding)

    /**
     * Both callbacks do nothing until the host sets them.
     */
    var setDraggingY:(Float?) -> Unit = {}
    var onDeleteClick: (NewProgramItem) -> Unit = {}

    /**
     * The list itself is returned, not a copy, so later drags still change it.
     */
    fun getCurrentProgramItems(): List<NewProgramItem> = programItems

    companion object {
        /**
         * Sizes in dp; TOP_PADDING_TIMELINE and HEIGHT_PER_MINUTE are public, the others are used
         * only inside this class.
         */
        const val TOP_PADDING_TIMELINE = 16f
        const val HEIGHT_PER_MINUTE = 2f
        private const val MIN_HEIGHT = 30f
        private const val SEPARATOR_HEIGHT = 40f
        private const val SEPARATOR_OVERLAP = 20f
        private const val HEIGHT_THRESHOLD = 120f
    }
}
