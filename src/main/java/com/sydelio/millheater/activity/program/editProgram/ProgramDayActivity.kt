/*
 * Shows one day of a weekly heating program as a list of time slots, with a horizontal strip for
 * switching days, and lets the user edit, add or delete slots, copy one day onto another, or
 * revert the day. All program state, including the selected day, a snapshot of the previous day
 * and the copied day, lives in WeeklyProgramViewModel; the intent supplies only the program id and
 * the read-only flag. User actions open dialogs whose callbacks show the progress dialog and call
 * the view model. Results come back through LiveData observers, and updateAdapter redraws the list
 * and dismisses the progress dialog. In init, the previous-day snapshot is taken last, after the
 * list is first drawn.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.adapter.DaysAdapter
import com.sydelio.millheater.activity.program.editProgram.adapter.ProgramDayInnerAdapter
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ActivityProgramDayBinding
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class ProgramDayActivity : BaseActivity() {
    private lateinit var binding: ActivityProgramDayBinding
    /**
     * Resolved lazily from Koin. Every screen decision reads from it, including the selected day,
     * the previous-day snapshot and the copied day.
     */
    val viewModel: WeeklyProgramViewModel by KoinJavaComponent.inject(WeeklyProgramViewModel::class.java)
    private val programAdapter = ProgramDayInnerAdapter()
    /**
     * This is a var because each slot tap or plus tap replaces it with a fresh instance. The
     * onDoneClick set in initListeners therefore only applies to this first instance.
     */
    private var editProgramDialog = EditProgramDialog()
    /**
     * A single instance is reused for every paste. Its arguments and onYesClick are overwritten
     * each time before it is shown.
     */
    private val pasteScheduleDialog = PasteScheduleDialog()
    private var reverseDialog = ReverseScheduleDialog()
    private var deleteDialog = DeleteTimeSlotDialog()
    private val daysAdapter = DaysAdapter()
    /**
     * Main-looper handler used only by showMessage, so that a pending hide can be cancelled.
     */
    private val messageHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_program_day
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramDayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(this@ProgramDayActivity.resources.getColor(R.color.transparent), true)
        // A null selected day passes "" as the day code.
        binding.tvDay.text = viewModel.getFullDayNameFromResource(
            this,
            viewModel.getSelectedDay()?.day ?: ""
        )
        initListeners()
        initObservers()
        initAdapter()
        initDaysAdapter()
        // The revert button starts hidden. The current day is then stored as the snapshot that the
        // onUpdate observer compares against.
        binding.ivRevert.visibility = View.GONE
        viewModel.setSelectedDayPrevious(viewModel.getSelectedDay())
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        editProgramDialog.onDoneClick = {
            progressDialog.show()
        }
        binding.ivRevert.setOnClickListener {
            // Ignores taps while a revert dialog is already open, so two cannot stack.
            if (reverseDialog.dialog?.isShowing == true) return@setOnClickListener
            // A new dialog is built on each tap so its text names the day selected at that moment.
            reverseDialog = ReverseScheduleDialog().apply {
                arguments = Bundle().apply {
                    putString(AppConstant.REVERSE_DAY,viewModel.getFullDayNameFromResource(this@ProgramDayActivity,viewModel.getSelectedDay()?.day ?: ""))
                }
            }
            reverseDialog.setOnYesClick {
                progressDialog.show()
                // The outcome arrives in the onReverse observer.
                viewModel.revertDayProgram()
            }
            reverseDialog.show(supportFragmentManager,"ReverseScheduleDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every return to the foreground, for example after ProgramDayEditActivity,
        // started from onEditClick, closes.
        updateAdapter()
    }

    private fun initObservers() {
        // Null values are skipped by let. Each non-null value is cleared on the view model before
        // it is acted on.
        viewModel.onUpdate.observe(this) { data ->
            data?.let {
                viewModel.clearOnUpdate()
                // The revert button tracks whether the selected day differs from the snapshot,
                // whatever the flag. Only the list refresh depends on data being true.
                if (viewModel.getSelectedPreviousDay() != viewModel.getSelectedDay()){
                    binding.ivRevert.visibility = View.VISIBLE
                }else{
                    binding.ivRevert.visibility = View.GONE
                }
                if (data) {
                    updateAdapter()
                }
            }
        }
        viewModel.onReverse.observe(this) { data ->
            data?.let {
                viewModel.clearOnReverse()
                if (data) {
                    showMessage(getString(R.string.schedule_reversed,viewModel.getFullDayNameFromResource(this,viewModel.getSelectedDay()?.day ?: "")))
                }else{
                    // A false reverse result shows a generic error toast instead of the message
                    // card.
                    ToastHelper.showTipError()
                }
            }
        }
        viewModel.onTimeUpdate.observe(this) { data ->
            data?.let {
                viewModel.clearOnTimeUpdate()
                if (data) {
                    showMessage(getString(R.string.time_updated,viewModel.getFullDayNameFromResource(this,viewModel.getSelectedDay()?.day ?: "")))
                }
            }
        }
        // Fires after the reload started by a paste. It refreshes the selected day, rebuilds the
        // day strip and redraws the list; updateAdapter then dismisses the progress dialog.
        viewModel.getProgramSuccess.observe(this) { data ->
            data?.let {
                progressDialog.dismiss()
                viewModel.updateSelectedDay()
                initDaysAdapter()
                updateAdapter()
            }
        }
    }

    private fun initDaysAdapter() {
        // Also called again from getProgramSuccess, which reassigns the layout manager and adapter
        // and re-registers both callbacks.
        binding.rvDays.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDays.adapter = daysAdapter
        daysAdapter.updateData(viewModel.getDaysIsAdd(viewModel.getSelectedDay()?.day), true)
        // Tapping a day changes the selection in the view model and redraws the slots. tvDay is
        // not updated here.
        daysAdapter.onItemCheck = { day ->
            viewModel.setSelectedDayFromAdapter(day)
            updateAdapter()
        }
        // A long press dims the screen except for a rounded hole around the pressed day, then
        // shows a bubble with Copy, plus Paste once a day has been copied. The coordinates come
        // from getLocationOnScreen. The hole radius is 8dp in pixels, for example 22px at density
        // 2.75.
        daysAdapter.onLongClick = { day,itemView,position->
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)

            val left = location[0]
            val top = location[1]
            val right = left + itemView.width
            val bottom = top + itemView.height

            // Get display metrics for dp to px conversion
            val displayMetrics = itemView.context.resources.displayMetrics
            val radius = 8 * displayMetrics.density

            // Cut a hole in the dim overlay around the pressed item
            binding.viewDim.setHole(left, top, right, bottom, radius)

            binding.viewDim.visibility = View.VISIBLE
            if (viewModel.getCopiedDay()==null){
                // With nothing copied, only Copy is offered, and the background switches to the
                // single-option bubble shape.
                binding.popupBubble.tvPaste.visibility = View.GONE
                binding.popupBubble.divider.visibility = View.GONE
                binding.popupBubble.root.setBackgroundResource(R.drawable.ic_copy_bubble)
            }else{
                binding.popupBubble.tvPaste.visibility = View.VISIBLE
                binding.popupBubble.divider.visibility = View.VISIBLE
                binding.popupBubble.root.setBackgroundResource(R.drawable.ic_copy_paste_bubble)
            }
            binding.popupBubble.root.visibility = View.VISIBLE

            // Position the bubble
            binding.popupBubble.root.post {
                // Runs after layout so the just-shown bubble has a measured width.
                val bubbleWidth = binding.popupBubble.root.measuredWidth

                // Get screen width for boundary checking
                val screenWidth = itemView.context.resources.displayMetrics.widthPixels

                // Calculate initial position - center horizontally over the item
                val desiredX = location[0] + (itemView.width / 2) - (bubbleWidth / 2)

                // Check if bubble would go off the left edge
                val xPos = when {
                    desiredX < 0 -> 0 // Keep it on screen from left edge
                    desiredX + bubbleWidth > screenWidth -> // Check right edge
                        screenWidth - bubbleWidth // Align to right edge
                    else -> desiredX // Normal centered position
                }

                // Position above the item
                val yPos = location[1]

                // Apply positions
                binding.popupBubble.root.x = xPos.toFloat()
                // Places the bubble's bottom 20px above the item's top edge.
                binding.popupBubble.root.y =
                    yPos.toFloat() - binding.popupBubble.root.height - 20 // 20px offset
            }
            binding.viewDim.setOnClickListener {
                // Tapping the dim area closes the overlay without doing anything.
                unselectItem()
            }
            binding.popupBubble.tvCopy.setOnClickListener {
               // If the day cannot be converted, the earlier copy stays. The overlay closes either
               // way.
               val newProgram =  viewModel.getNewProgramDayFromItemDay(day)
                if (newProgram!=null){
                    viewModel.setCopiedDay(newProgram)
                }
                unselectItem()
            }
            binding.popupBubble.tvPaste.setOnClickListener {
                if (pasteScheduleDialog.dialog?.isShowing == true) return@setOnClickListener
                pasteScheduleDialog.apply {
                    arguments = Bundle().apply {
                        // The dialog receives full names of both the source and target days to
                        // show.
                        putString(AppConstant.COPY_DAY,viewModel.getFullDayNameFromResource(this@ProgramDayActivity,viewModel.getCopiedDay()?.day ?: ""))
                        putString(AppConstant.PASTE_DAY,viewModel.getFullDayNameFromResource(this@ProgramDayActivity,day.day))
                    }
                }
                // On confirm, the target day is selected and the program list built by
                // updateReadyProgramList is sent. The callback then reloads the program by id, and
                // the result arrives in getProgramSuccess. If no copied day exists by then,
                // nothing is sent.
                pasteScheduleDialog.onYesClick = {
                    unselectItem()
                    if (viewModel.getCopiedDay()!=null){
                        viewModel.setSelectedDayFromAdapter(day)
                        viewModel.updateProgram(viewModel.updateReadyProgramList(day)){
                            progressDialog.show()
                            viewModel.getProgram(getProgramId())
                        }
                    }
                }
                pasteScheduleDialog.show(supportFragmentManager,"PasteScheduleDialog")
            }
        }
    }

    /**
     * Hides both the dim overlay and the bubble. This is the single way the long-press UI closes.
     */
    fun unselectItem() {
        binding.viewDim.visibility = View.GONE
        binding.popupBubble.root.visibility = View.GONE
    }

    private fun initAdapter() {
        binding.rvProgramVertical.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProgramVertical.adapter = programAdapter
        updateAdapter()
        // Tapping a slot records it as the selected mode, then opens the edit dialog prefilled
        // with its type and times, with day selection hidden.
        programAdapter.onClick = setOnClick@{
            if (editProgramDialog.dialog?.isShowing == true) return@setOnClick
            editProgramDialog = EditProgramDialog()
            editProgramDialog.onDoneClick = {
                progressDialog.show()
            }
            viewModel.setSelectedMode(it)
            editProgramDialog.apply {
                arguments = Bundle().apply {
                    putBoolean(AppConstant.IS_EDIT, true)
                    putString(AppConstant.PROGRAM_TYPE, it.programType)
                    putString(AppConstant.START_TIME, it.startTime)
                    putString(AppConstant.END_TIME, it.endTime)
                    putBoolean(AppConstant.SHOW_DAY_SELECTION, false)
                }
            }
            editProgramDialog.show(supportFragmentManager, "EditProgramDialog")
        }
        // The plus button opens the dialog in add mode, with both start and end set to the given
        // start time.
        programAdapter.onPlusClick = setOnPlusClick@{ programType, startTime ->
            if (editProgramDialog.dialog?.isShowing == true) return@setOnPlusClick
            editProgramDialog = EditProgramDialog()
            editProgramDialog.onDoneClick = {
                progressDialog.show()
            }
            editProgramDialog.apply {
                arguments = Bundle().apply {
                    putBoolean(AppConstant.IS_EDIT, false)
                    putString(AppConstant.PROGRAM_TYPE, programType)
                    putString(AppConstant.START_TIME, startTime)
                    putString(AppConstant.END_TIME, startTime)
                    putBoolean(AppConstant.SHOW_DAY_SELECTION, false)
                }
            }
            editProgramDialog.show(supportFragmentManager, "EditProgramDialog")
        }
        // Each delete opens a new confirmation dialog. Confirming removes the slot from the
        // selected day.
        programAdapter.onDeleteClick = setOnDeleteClick@{
            if (deleteDialog.dialog?.isShowing == true) return@setOnDeleteClick
            deleteDialog = DeleteTimeSlotDialog()
            deleteDialog.show(supportFragmentManager, "DeleteTimeSlotDialog")
            deleteDialog.onYesClick = {
                progressDialog.show()
                viewModel.deleteMode(it, true, viewModel.getSelectedDay()!!, false)
            }
        }
        // The full editor is a separate activity that receives only the program id.
        programAdapter.onEditClick = {
            startActivity(Intent(this, ProgramDayEditActivity::class.java).apply {
                putExtra(AppConstant.PROGRAM_ID, getProgramId())
            })
        }
    }

    private fun updateAdapter() {
        // A missing selected day shows an empty list.
        val items: List<NewProgramItem> = viewModel.getSelectedDay()?.items ?:  emptyList()
        // The last flag is true only for a day whose single slot is "off". For example, [off]
        // gives true and [off, comfort] gives false.
        programAdapter.updateData(
            items,
            getReadOnly(),
            (items.size==1 && items[0].programType == "off")
        )
        // Dismissing here ends the loading state started by the dialog callbacks, whichever
        // observer triggers the redraw.
        progressDialog.dismiss()
    }

    private fun getReadOnly(): Boolean {
        // Without the extra, the screen is editable.
        return intent.getBooleanExtra(AppConstant.READ_ONLY, false)
    }

     fun getProgramId(): String {
        // A missing id becomes "", and that is what getProgram and the edit activity receive.
        return intent.getStringExtra(AppConstant.PROGRAM_ID) ?: ""
    }

    /**
     * One message card is shared by the reverse and time-update confirmations, so a newer message
     * replaces the older text.
     */
    private fun showMessage(message: String) {
        binding.tvMessage.text = message
        binding.cardMessage.visibility = View.VISIBLE

        // Hides the message 2000ms after the latest one. The check skips touching views once the
        // activity is finishing or destroyed.
        messageHandler.removeCallbacksAndMessages(null)
        messageHandler.postDelayed({
            if (!isDestroyed && !isFinishing) {
                binding.cardMessage.visibility = View.GONE
            }
        }, 2000)
    }
}
