/*
 * Shows one weekly program as a list of days, in either a vertical or a horizontal RecyclerView,
 * and saves the chosen orientation in preferences. The program id, title and read-only flag come
 * from the launching intent. On every resume the injected view model reloads the program, and its
 * observers feed the result to both adapters, then size the items so all days fit. A long press
 * dims the screen around a day and shows a copy/paste bubble. Pasting is confirmed in a dialog,
 * replaces that day in both adapters and sends the list to the view model.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.adapter.ProgramDayHorizontalAdapter
import com.sydelio.millheater.activity.program.editProgram.adapter.ProgramDayVerticalAdapter
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramDay
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ActivityWeeklyProgramBinding
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.SPUtil
import org.koin.java.KoinJavaComponent.inject
import kotlin.math.roundToInt

class WeeklyProgramActivity : BaseActivity() {
    private lateinit var binding: ActivityWeeklyProgramBinding
    private val viewModel: WeeklyProgramViewModel by inject(WeeklyProgramViewModel::class.java)

    /**
     * Both adapters get the same list, so a position means the same day in each. Paste and
     * unselect rely on this when they update both adapters at one index.
     */
    val programVerticalAdapter = ProgramDayVerticalAdapter()
    val programHorizontalAdapter = ProgramDayHorizontalAdapter()
    /**
     * A single paste dialog is reused. Each paste tap first checks whether it is already showing.
     */
    private val pasteScheduleDialog = PasteScheduleDialog()
    /**
     * This is a var because every tap on the add button replaces it with a fresh dialog.
     */
    private var editProgramDialog = EditProgramDialog()
    /**
     * Holds the last registered layout listener, so a reload can remove it before adding a new
     * one. Otherwise listeners would pile up on every reload.
     */
    private var verticalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyProgramBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        init()
    }

    /**
     * onCreate sets the content from the view binding, not from this layout id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_base_device
    }

    private fun init() {
        // The progress dialog stays up until the getProgramSuccess observer gets a non-null
        // program.
        progressDialog.show()
        // The stored value defaults to true, so the first launch shows the vertical list.
        val isVertical = SPUtil.get(this, AppConstant.WEEKLY_PROGRAM_VERTICAL_VIEW, true) as Boolean
        if(isVertical){
            onVerticalClick()
        }else{
            onHorizontalClick()
        }

        initListeners()
        initObservers()
        setPageStatusBarColor(resources.getColor(R.color.transparent),true)
        initAdapter()
        binding.tvProgramName.text = programTitle
        // In read-only mode nothing can be added, so the add button is removed from the layout.
        if (readOnly) {
            binding.ivAdd.visibility = View.GONE
        }else{
            binding.ivAdd.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Clear selections and reload the program when returning to this screen.
        viewModel.clearSelected()
        viewModel.getProgram(programId)
    }

    private fun initObservers() {
        // Null values are ignored. Each loaded program refreshes both adapters and then recomputes
        // item sizes.
        viewModel.getProgramSuccess.observe(this) {
            if (it != null){
                progressDialog.dismiss()
                programVerticalAdapter.updateData(viewModel.getProgram())
                waitForVerticalHeightAndUpdate()
                programHorizontalAdapter.updateData(viewModel.getProgram())
                // Posting waits until the list is laid out. The width is the full screen width
                // split evenly: for example 1080 px / 7 days = 154 px, and integer division drops
                // the 2 px remainder.
                binding.rvProgramHorizontal.post {
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    val itemCount = programHorizontalAdapter.itemCount

                    if (itemCount > 0) {
                        val itemWidth = screenWidth / itemCount
                        programHorizontalAdapter.setItemWidth(itemWidth)
                    }
                }

                viewModel.clearGetProgramSuccess()
            }
        }

        // The progress dialog closes on any non-null result, but only true clears the flag and
        // reloads the program from the server side.
        viewModel.onUpdate.observe(this) {
            if (it != null){
                progressDialog.dismiss()
                if (it){
                    viewModel.clearOnUpdate()
                    viewModel.getProgram(programId)
                }
            }
        }
    }


    /**
     * Listens to layout passes until the vertical list has a real height, then removes itself and
     * splits that height among the days.
     */
    private fun waitForVerticalHeightAndUpdate() {
        verticalLayoutListener?.let { binding.rvProgramVertical.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val vto = binding.rvProgramVertical.height
                if (vto > 0) {
                    binding.rvProgramVertical.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val itemCount = programVerticalAdapter.itemCount
                    if (itemCount > 0) {
                        // For example, a 1400 px list with a 30 px margin and 7 days gives (1400 -
                        // 30) / 7 = 195 px per row.
                        val totalUsedHeight = resources.getDimension(R.dimen.dp_10).roundToInt()
                        val availableHeight = vto - totalUsedHeight

                        val itemHeight = availableHeight / itemCount
                        programVerticalAdapter.setItemHeight(itemHeight)
                    }
                }
            }
        }
        verticalLayoutListener = listener
        binding.rvProgramVertical.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Ignores taps while the dialog is open. Otherwise it builds a new dialog in add mode
        // (IS_EDIT false) with day selection shown.
        binding.ivAdd.setOnClickListener {
            val dialog = editProgramDialog.dialog
            val isShowing = dialog?.isShowing ?: false
            if (isShowing) {
                return@setOnClickListener
            }else{
                editProgramDialog = EditProgramDialog()
                // The new instance needs its own callback, because the one set in initListeners
                // belongs to the replaced dialog.
                editProgramDialog.onDoneClick = {
                    progressDialog.show()
                }
                val bundle = Bundle()
                bundle.putBoolean(AppConstant.IS_EDIT, false)
                bundle.putBoolean(AppConstant.SHOW_DAY_SELECTION, true)
                editProgramDialog.arguments = bundle
                editProgramDialog.show(supportFragmentManager,"EditProgramDialog")
            }
        }

        binding.btnVertical.setOnClickListener {
            onVerticalClick()
        }
        binding.btnHorizontal.setOnClickListener {
            onHorizontalClick()
        }
        // A long press does nothing in read-only mode or without edit permission. It highlights
        // the row only in the adapter that was pressed.
        programVerticalAdapter.onLongClick = { item, view, position ->
            if (!readOnly && Permissions.canEditProgram(this)){
                onAdapterLongClick(item, view, position)
                programVerticalAdapter.updateIsSelected(position, true)
            }
        }

        programHorizontalAdapter.onLongClick = { item, view, position ->
            if (!readOnly && Permissions.canEditProgram(this)){
                onAdapterLongClick(item, view, position)
                programHorizontalAdapter.updateIsSelected(position, true)
            }
        }

        // A short press has no read-only check; the flag is passed on to the day screen instead.
        programVerticalAdapter.onShortCLick = { item ->
            onAdapterClick(item)
        }

        programHorizontalAdapter.onShortCLick = { item ->
            onAdapterClick(item)
        }

        // This only covers the initial dialog instance; the add button sets the callback again on
        // each new one.
        editProgramDialog.onDoneClick = {
            progressDialog.show()
        }
    }

    private fun onAdapterClick(item: NewProgramDay) {
        // The tapped day is stored in the view model before ProgramDayActivity starts.
        viewModel.selectedDay = item
        val intent = Intent(this, ProgramDayActivity::class.java)
        intent.putExtra(AppConstant.READ_ONLY, readOnly)
        intent.putExtra(AppConstant.PROGRAM_ID, programId)
        startActivity(intent)
    }

    private fun onAdapterLongClick(item: NewProgramDay, view: View, position: Int) {
        // Screen coordinates are used so the dim overlay's hole lines up with the pressed row.
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        // The corner radius is 4 dp in pixels, for example 4 × 2.75 = 11 px.
        val radius = 4f * view.context.resources.displayMetrics.density

        binding.viewDim.setHole(left, top, right, bottom, radius)
        binding.viewDim.visibility = View.VISIBLE

        // Paste appears only once some day has been copied. copiedDay stays set in the view model
        // after the bubble closes.
        if (viewModel.copiedDay != null) {
            binding.popupBubble.tvPaste.visibility = View.VISIBLE
            binding.popupBubble.divider.visibility = View.VISIBLE
            binding.popupBubble.root.setBackgroundResource(R.drawable.ic_copy_paste_bubble)
        }else{
            binding.popupBubble.tvPaste.visibility = View.GONE
            binding.popupBubble.divider.visibility = View.GONE
            binding.popupBubble.root.setBackgroundResource(R.drawable.ic_copy_bubble)
        }
        binding.popupBubble.root.visibility = View.VISIBLE
        // Position popup menu near the selected item

        binding.popupBubble.root.post {
            val popupWidth = binding.popupBubble.root.measuredWidth
            val screenWidth = view.context.resources.displayMetrics.widthPixels

            // Try to center popup horizontally over the item
            var popupX = location[0] + view.width / 2 - popupWidth / 2
            // If would go off left, align with screen
            if (popupX < 0) popupX = 0
            // If would go off right, align with screen right
            else if (popupX + popupWidth > screenWidth) popupX = screenWidth - popupWidth
            // Place above the item
            val popupY = location[1]

            binding.popupBubble.root.x = popupX.toFloat()
            // The bubble sits above the row: its height plus a fixed 20 px gap above the item's
            // top.
            binding.popupBubble.root.y = (popupY - binding.popupBubble.root.height).toFloat() - 20
        }

        // These listeners are reassigned on each long press, so they act on the latest item and
        // position.
        binding.viewDim.setOnClickListener {
            unselectItem(position)
        }
        binding.popupBubble.tvCopy.setOnClickListener {
            viewModel.copiedDay = item
            unselectItem(position)
        }
        binding.popupBubble.tvPaste.setOnClickListener {
            val dialog = pasteScheduleDialog.dialog
            val isShowing = dialog?.isShowing ?: false
            if (isShowing) {
                return@setOnClickListener
            }else{
                val bundle = Bundle().apply {
                    // The fallback to an empty day only applies if copiedDay is null; paste is
                    // hidden in that case.
                    putString(AppConstant.COPY_DAY, viewModel.getFullDayNameFromResource(this@WeeklyProgramActivity, viewModel.copiedDay?.day ?: ""))
                    putString(AppConstant.PASTE_DAY, viewModel.getFullDayNameFromResource(this@WeeklyProgramActivity,item.day))
                }
                pasteScheduleDialog.arguments = bundle
                // Replaces the pressed day with the copied one in both adapters. The vertical
                // adapter's list is then sent to the view model as the new program.
                pasteScheduleDialog.onYesClick = {
                    unselectItem(position)
                    programVerticalAdapter.updateItem(position, viewModel.copiedDay!!)
                    programHorizontalAdapter.updateItem(position, viewModel.copiedDay!!)
                    viewModel.updateProgram(programVerticalAdapter.currentDataList){}
                }
                pasteScheduleDialog.show(supportFragmentManager, "PasteScheduleDialog")
            }
        }
    }

    /**
     * Closes the overlay and bubble, and clears the highlight at this position in both adapters,
     * whichever one was pressed.
     */
    fun unselectItem(position: Int) {
        binding.viewDim.visibility = View.GONE
        binding.popupBubble.root.visibility = View.GONE
        programVerticalAdapter.updateIsSelected(position, false)
        programHorizontalAdapter.updateIsSelected(position, false)
    }

    private fun initAdapter() {
        // The vertical list stacks days top to bottom; the horizontal one lays them side by side.
        binding.rvProgramVertical.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProgramVertical.adapter = programVerticalAdapter

        binding.rvProgramHorizontal.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvProgramHorizontal.adapter = programHorizontalAdapter
    }

    /**
     * Each read goes back to the intent. A missing extra becomes an empty string here, or false
     * for readOnly.
     */
    private val programId: String
        get() = intent.getStringExtra(AppConstant.PROGRAM_ID) ?: ""

    private val programTitle: String
        get() = intent.getStringExtra(AppConstant.TITLE) ?: ""

    private val readOnly: Boolean
        get() = intent.getBooleanExtra(AppConstant.READ_ONLY, false)

    /**
     * Saves the choice, styles the vertical tab as selected and shows only the vertical list. Both
     * adapters keep their data while hidden.
     */
    private fun onVerticalClick() {
        SPUtil.put(this,AppConstant.WEEKLY_PROGRAM_VERTICAL_VIEW,true)
        binding.btnVertical.setBackgroundResource(R.drawable.bg_home_tab_selected)
        binding.ivVertical.setImageResource(R.drawable.ic_vertical_selected)
        binding.tvVertical.setTextColor(getColor(R.color.white))
        binding.rvProgramVertical.visibility = View.VISIBLE

        binding.btnHorizontal.background = null
        binding.ivHorizontal.setImageResource(R.drawable.ic_horizontal)
        binding.tvHorizontal.setTextColor(getColor(R.color.text_save_grey))
        binding.rvProgramHorizontal.visibility = View.GONE
    }

    /**
     * The mirror of onVerticalClick: saves false and shows only the horizontal list.
     */
    private fun onHorizontalClick() {
        SPUtil.put(this,AppConstant.WEEKLY_PROGRAM_VERTICAL_VIEW,false)
        binding.btnHorizontal.setBackgroundResource(R.drawable.bg_home_tab_selected)
        binding.ivHorizontal.setImageResource(R.drawable.ic_horizontal_selected)
        binding.tvHorizontal.setTextColor(getColor(R.color.white))
        binding.rvProgramHorizontal.visibility = View.VISIBLE

        binding.btnVertical.background = null
        binding.ivVertical.setImageResource(R.drawable.ic_vertical)
        binding.tvVertical.setTextColor(getColor(R.color.text_save_grey))
        binding.rvProgramVertical.visibility = View.GONE
    }

}
