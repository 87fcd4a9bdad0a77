/*
 * Lets the user edit the schedule blocks of one day of a weekly program, switch between days, and
 * copy one day's schedule onto another. When a day is shown, the activity stores a snapshot of it
 * through setSelectedDayPrevious. It then compares that snapshot with a day rebuilt from the
 * schedule view's current items to show or hide the revert icon and enable Save. Save sends the
 * current items to the view model and closes the screen once onUpdate emits. Pasting updates the
 * whole program and reloads it by programId, and getProgramSuccess then rebuilds the day list and
 * the snapshot. State such as selectedDay and copiedDay is held in the view model.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.adapter.DaysAdapter
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ActivityProgramDayEditBinding
import org.koin.java.KoinJavaComponent

class ProgramDayEditActivity : BaseActivity() {
    private lateinit var binding: ActivityProgramDayEditBinding
    /**
     * Resolved lazily from Koin the first time the property is read.
     */
    private val viewModel by KoinJavaComponent.inject<WeeklyProgramViewModel>(WeeklyProgramViewModel::class.java)
    private val daysAdapter = DaysAdapter()
    /**
     * One dialog instance is reused for every paste; its arguments and onYesClick are replaced
     * before each show.
     */
    private val pasteScheduleDialog = PasteScheduleDialog()

    override fun getLayoutId(): Int = R.layout.activity_program_day_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramDayEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.ivRevert.visibility = View.INVISIBLE
        setSaveEnabled(false)
        // The snapshot must be taken before any edits, because showHideRevert and the revert icon
        // both rely on it.
        viewModel.setSelectedDayPrevious(viewModel.selectedDay)
        initDaysAdapter()
        updateDayItems(viewModel.selectedDay?.items ?: emptyList())
        initScheduleListeners()
        initListeners()
        initObservers()
    }

    private fun initScheduleListeners() = binding.scheduleView.apply {
        setDraggingY = {
            binding.timeScale.setDraggingY(it)
            showHideRevert()
        }
        // The delete runs on a day built from the on-screen items, so unsaved drags are kept; the
        // !! throws if deleteMode returns null.
        onDeleteClick = { item ->
            val updatedDay = viewModel.deleteMode(item, false, viewModel.getUpdatedDay(getCurrentProgramItems()), false)!!
            updateDayItems(updatedDay.items)
            showHideRevert()
        }
    }

    private fun showHideRevert() {
        // Equality decides dirtiness, so undoing a change by hand hides the revert icon and
        // disables Save again.
        if (viewModel.getSelectedPreviousDay() != viewModel.getUpdatedDay(binding.scheduleView.getCurrentProgramItems())) {
            binding.ivRevert.visibility = View.VISIBLE
            setSaveEnabled(true)
        } else {
            binding.ivRevert.visibility = View.INVISIBLE
            setSaveEnabled(false)
        }
    }

    private fun initListeners() {
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            viewModel.updateDayProgram(binding.scheduleView.getCurrentProgramItems())
            // The progress dialog stays up until onUpdate emits a non-null value.
            progressDialog.show()
        }
        binding.ivRevert.setOnClickListener {
            // The stored snapshot is not replaced, so later edits are still compared against the
            // same original day.
            updateDayItems(viewModel.getSelectedPreviousDay()!!.items)
            binding.ivRevert.visibility = View.INVISIBLE
            setSaveEnabled(false)
        }
    }

    private fun initObservers() {
        viewModel.onUpdate.observe(this) {
            if (it != null) {
                // Clearing the value first stops the same update from being acted on again, since
                // LiveData redelivers its last value to new observers.
                viewModel.clearOnUpdate()
                progressDialog.dismiss()
                finish()
            }
        }

        viewModel.getProgramSuccess.observe(this) {
            if (it != null) {
                progressDialog.dismiss()
                // Reached after a paste reloads the program: the selected day is refreshed, a new
                // snapshot is taken and the day chips are rebuilt.
                viewModel.updateSelectedDay()
                viewModel.setSelectedDayPrevious(viewModel.selectedDay)
                initDaysAdapter()
                updateDayItems(viewModel.selectedDay?.items ?: emptyList())
            }
        }
    }

    /**
     * Called from a tap on the dim overlay, from Copy and from confirming a paste.
     */
    internal fun unselectItem() {
        binding.viewDim.visibility = View.GONE
        binding.popupBubble.root.visibility = View.GONE
    }

    private fun initDaysAdapter() {
        binding.rvDays.apply {
            layoutManager = LinearLayoutManager(this@ProgramDayEditActivity, RecyclerView.HORIZONTAL, false)
            adapter = daysAdapter
            val selectedDay = viewModel.selectedDay
            val daysIsAdd = viewModel.getDaysIsAdd(selectedDay?.day)
            // The list of day flags comes from the view model, keyed by the selected day's name.
            daysAdapter.updateData(daysIsAdd, true)
        }

        daysAdapter.apply {
            // Switching days drops unsaved edits on the current day: the revert icon is hidden,
            // Save is disabled and the new day becomes the snapshot.
            onItemCheck = {
                binding.ivRevert.visibility = View.INVISIBLE
                setSaveEnabled(false)
                viewModel.setSelectedDayFromAdapter(it)
                viewModel.setSelectedDayPrevious(viewModel.selectedDay)
                updateDayItems(viewModel.selectedDay?.items ?: emptyList())
            }
            onLongClick = { item, view, _ ->
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = left + view.width
                val bottom = top + view.height
                val radius = 8 * view.context.resources.displayMetrics.density

                binding.viewDim.setHole(left, top, right, bottom, radius)
                binding.viewDim.visibility = View.VISIBLE

                if (viewModel.copiedDay != null) {
                    binding.popupBubble.tvPaste.visibility = View.VISIBLE
                    binding.popupBubble.divider.visibility = View.VISIBLE
                    binding.popupBubble.root.setBackgroundResource(R.drawable.ic_copy_paste_bubble)
                } else {
                    binding.popupBubble.tvPaste.visibility = View.GONE
                    binding.popupBubble.divider.visibility = View.GONE
                    binding.popupBubble.root.setBackgroundResource(R.drawable.ic_copy_bubble)
                }
                binding.popupBubble.root.visibility = View.VISIBLE

                // Center the bubble above the pressed day, kept within the screen width
                binding.popupBubble.root.post {
                    // Run in post so the bubble has been laid out and measuredWidth is valid.
                    val bubbleWidth = binding.popupBubble.root.measuredWidth
                    val screenWidth = view.context.resources.displayMetrics.widthPixels

                    val desiredX = location[0] + view.width / 2 - bubbleWidth / 2
                    // Example: day at x=900, width 100, bubble 300, screen 1080 gives desiredX
                    // 800; 800+300 exceeds 1080, so the bubble is moved to x=780.
                    val safeX = when {
                        desiredX < 0 -> 0
                        desiredX + bubbleWidth > screenWidth -> screenWidth - bubbleWidth
                        else -> desiredX
                    }
                    binding.popupBubble.root.x = safeX.toFloat()
                    // Placed 20 px above the top of the pressed day.
                    binding.popupBubble.root.y = location[1] - binding.popupBubble.root.height - 20f
                }

                binding.viewDim.setOnClickListener {
                    unselectItem()
                }

                binding.popupBubble.tvCopy.setOnClickListener {
                    // Copying the day being edited takes the on-screen items, so unsaved edits are
                    // included; other days are copied from stored program data.
                    val copiedDay = if (item.day == viewModel.selectedDay!!.day) {
                        viewModel.getNewProgramDayFromItemDayAndCopyItems(
                            day = item,
                            items = binding.scheduleView.getCurrentProgramItems()
                        )
                    } else {
                        viewModel.getNewProgramDayFromItemDay(day = item)
                    }
                    // A null result keeps any earlier copy.
                    if (copiedDay != null) {
                        viewModel.copiedDay = copiedDay
                    }
                    unselectItem()
                }

                binding.popupBubble.tvPaste.setOnClickListener {
                    // Ignores repeat taps while the dialog is already showing.
                    if (pasteScheduleDialog.dialog?.isShowing == true) return@setOnClickListener
                    val bundle = Bundle().apply {
                        putString(
                            AppConstant.COPY_DAY,
                            viewModel.getFullDayNameFromResource(
                                context = this@ProgramDayEditActivity,
                                shortName = viewModel.copiedDay?.day ?: ""
                            )
                        )
                        putString(
                            AppConstant.PASTE_DAY,
                            viewModel.getFullDayNameFromResource(
                                context = this@ProgramDayEditActivity,
                                shortName = item.day
                            )
                        )
                    }
                    pasteScheduleDialog.arguments = bundle
                    pasteScheduleDialog.onYesClick = {
                        unselectItem()
                        if (viewModel.copiedDay != null) {
                            // The target day becomes selected so that, after the reload, the
                            // screen shows the pasted schedule.
                            viewModel.setSelectedDayFromAdapter(item)
                            val updatedList = viewModel.updateReadyProgramList(item)
                            // The program is reloaded inside the callback given to updateProgram;
                            // getProgramSuccess then refreshes the screen.
                            viewModel.updateProgram(updatedList) {
                                progressDialog.show()
                                viewModel.getProgram(programId)
                            }
                        }
                    }
                    pasteScheduleDialog.show(
                        supportFragmentManager,
                        "PasteScheduleDialog"
                    )
                }
            }
        }
    }

    /**
     * Also dismisses the progress dialog, so it closes whenever a day is redrawn, including after
     * a reload.
     */
    private fun updateDayItems(items: List<NewProgramItem>) {
        binding.scheduleView.setScheduleBlocks(items)
        progressDialog.dismiss()
    }

    /**
     * Falls back to an empty string when the intent has no program id.
     */
    internal val programId: String
        get() = intent.getStringExtra(AppConstant.PROGRAM_ID) ?: ""

    /**
     * Colors and all three interaction flags are switched together so the button looks and behaves
     * the same way.
     */
    private fun setSaveEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnSave.setCardBackgroundColor(getColor(R.color.chestnut))
            binding.tvSave.setTextColor(getColor(R.color.white))
            binding.btnSave.isClickable = true
            binding.btnSave.isFocusable = true
            binding.btnSave.isEnabled = true
        } else {
            binding.btnSave.setCardBackgroundColor(getColor(R.color.color_unselect))
            binding.tvSave.setTextColor(getColor(R.color.text_gray))
            binding.btnSave.isClickable = false
            binding.btnSave.isFocusable = false
            binding.btnSave.isEnabled = false
        }
    }
}
