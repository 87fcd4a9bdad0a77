/*
 * Shows the programs of the selected home, each with the names of the rooms that use it, and lets
 * the user open, rename, delete or add a program. onCreate wires the listeners, observers and
 * adapter and shows the progress dialog, and onResume then asks the view model for the list. The
 * view model answers through three LiveData fields: readyList fills the adapter, deleteSuccess
 * either reloads the list or dismisses the dialog, and hideProgressBar only dismisses it. The two
 * event fields are reset to null as soon as they are read, so a value delivered again when the
 * activity re-observes is skipped.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.adapter.ProgramsAdapter
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ActivityProgramsNewBinding
import com.sydelio.millheater.utils.BottomNavUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProgramsNewActivity : BaseActivity() {
    private lateinit var binding: ActivityProgramsNewBinding
    /**
     * Kept so that a second tap on delete does not open another dialog while one is still showing.
     */
    private var deleteProgramDialog: DeleteProgramDialog? = null
    val viewModel by viewModel<ProgramsViewModel>()
    /**
     * Created once with the activity and filled later through updateData when readyList emits.
     */
    private val programsAdapter = ProgramsAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_programs_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        binding.bottomNav.lnInsight.visibility = View.GONE
        BottomNavUtil.setBottomSelected(2, binding.bottomNav, this)
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initListeners()
        initObservers()
        // Shown before the first load that onResume starts, and dismissed by one of the three
        // observers.
        progressDialog.show()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list reloads after returning from the
        // weekly, edit or create screens.
        viewModel.getPrograms()
    }

    private fun initAdapter() {
        binding.rvPrograms.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPrograms.adapter = programsAdapter
        programsAdapter.onDotsClick = { item, view ->
            showPopupMenu(item, view)
        }
        // The row at position 0 opens read-only, so the program at the top of the list cannot be
        // changed in the weekly screen.
        programsAdapter.onClick = { item, position ->
            val intent = Intent(this, WeeklyProgramActivity::class.java)
            intent.putExtra(AppConstant.TITLE, item.name)
            intent.putExtra(AppConstant.PROGRAM_ID, item.id)
            intent.putExtra(AppConstant.READ_ONLY, position == 0)
            startActivity(intent)
        }
    }

    private fun showPopupMenu(item: ListProgramItem, anchorView: View) {
        val inflater = LayoutInflater.from(anchorView.context)
        // Inflated without a parent because the PopupWindow hosts the view.
        val popupView = inflater.inflate(R.layout.item_edit_program_popup, null)

        val defaultWidth = anchorView.context.resources.getDimension(R.dimen.dp_200).toInt()
        val padding = anchorView.context.resources.getDimension(R.dimen.dp_16).toInt()

        // The last argument makes the popup focusable, so it takes touches and can be dismissed
        // with back or an outside tap.
        val popupWindow = PopupWindow(
            popupView,
            defaultWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Close when clicking outside
        popupWindow.isOutsideTouchable = true

        popupWindow.elevation = 8f

        val btnEdit = popupView.findViewById<ConstraintLayout>(R.id.btn_edit)
        btnEdit.setOnClickListener {
            popupWindow.dismiss()
            val intent = Intent(this, EditProgramNameOrCreateActivity::class.java)
            intent.putExtra(AppConstant.IS_EDIT, true)
            intent.putExtra(AppConstant.PROGRAM_NAME, item.name)
            intent.putExtra(AppConstant.PROGRAM_ID, item.id)
            startActivity(intent)
        }

        val btnDelete = popupView.findViewById<ConstraintLayout>(R.id.btn_delete)
        btnDelete.setOnClickListener {
            popupWindow.dismiss()
            // The comparison with true also passes when the dialog or its inner dialog is null, so
            // a new dialog is built unless one is visible.
            if (deleteProgramDialog?.dialog?.isShowing != true) {
                deleteProgramDialog = DeleteProgramDialog().apply {
                    // Confirming shows the progress dialog and starts the delete, and the result
                    // comes back through deleteSuccess.
                    onYesClick = {
                        progressDialog.show()
                        viewModel.deleteProgram(item.id)
                    }
                }
                deleteProgramDialog?.show(supportFragmentManager, "deleteProgramDialog")
            }
        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val screenWidth = anchorView.context.resources.displayMetrics.widthPixels

        // getDimension returns pixels. Example: screen 1080, anchor at x=1000, width 200, padding
        // 16 gives 1080 - 1200 - 16 = -136, so the popup moves 136 px left.
        val xOffset = if (anchorX + defaultWidth > screenWidth) {
            // Shift left so it fits, leaving a margin
            screenWidth - (anchorX + defaultWidth) - padding
        } else if (anchorX < 0) {
            // If anchor is off-screen left, shift right onto the screen
            -anchorX + padding
        } else {
            0
        }

        popupWindow.showAsDropDown(anchorView, xOffset, 0)
    }

    private fun initListeners() {
        binding.ivAdd.setOnClickListener {
            val intent = Intent(this, EditProgramNameOrCreateActivity::class.java)
            intent.putExtra(AppConstant.IS_EDIT, false)
            startActivity(intent)
        }
    }

    private fun initObservers() {
        // On an empty list the dialog is still dismissed, but the adapter keeps whatever it showed
        // before.
        viewModel.readyList.observe(this) { it ->
            progressDialog.dismiss()
            if (it.isNotEmpty()) {
                programsAdapter.updateData(it)
            }
        }
        // On true the dialog stays up until the reload reaches readyList or hideProgressBar. On
        // false it is dismissed at once.
        viewModel.deleteSuccess.observe(this) {success ->
            if (success != null) {
                viewModel.clearDeleteSuccess()
                if (success) {
                    viewModel.getPrograms()
                } else progressDialog.dismiss()
            }
        }
        viewModel.hideProgressBar.observe(this) {hide ->
            if (hide != null) {
                viewModel.clearHideProgressBar()
                progressDialog.dismiss()
            }
        }
    }
}
