/*
 * Shows a bottom sheet for adding or editing one weekly heating time slot, with its program type,
 * the days it repeats on, and a start and end time. The arguments bundle supplies the mode, the
 * type, the initial times and whether the day row is shown, and it is read again on every access.
 * Time pickers and a delete confirmation are opened from here and write their results back into
 * this dialog's fields. On Done, the days, order and minimum duration are checked before the
 * shared WeeklyProgramViewModel receives the edit and the caller's onDoneClick runs.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.program.editProgram.adapter.DaysAdapter
import com.sydelio.millheater.activity.program.editProgram.adapter.ProgramTypesAdapter
import com.sydelio.millheater.activity.program.editProgram.model.ItemProgramType
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.DialogEditProgramBinding
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class EditProgramDialog : BaseBottomSheetDialog() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated and so before any init step
     * touches a view; reading it earlier throws.
     */
    internal lateinit var binding: DialogEditProgramBinding

    /**
     * The Koin view model is resolved lazily on first use, and all saving, deleting and selection
     * lookups go through it.
     */
    internal val viewModel: WeeklyProgramViewModel by KoinJavaComponent.inject(WeeklyProgramViewModel::class.java)
    private val programTypesAdapter = ProgramTypesAdapter()
    private val daysAdapter = DaysAdapter()
    /**
     * One picker instance serves both the start and the end fields, so only one picker can be open
     * at a time; each tap replaces it with a fresh instance.
     */
    private var selectProgramTimeDialog = SelectProgramTimeDialog()
    private var deleteDialog = DeleteTimeSlotDialog()
    /**
     * Holds the working start time as a text time; it is seeded from the padded argument and then
     * overwritten by the picker's result.
     */
    internal var startTimeCurrent = ""
    internal var endTimeCurrent = ""
    /**
     * Snapshot of the days that were selected when the dialog opened; it is sent to editAddMode
     * alongside the current selection.
     */
    private val previouslySelectedDays: MutableList<String> = mutableListOf()

    /**
     * Invoked only after a successful save and just before dismiss; it is not called on close or
     * delete.
     */
    var onDoneClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = DialogEditProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initUI()
        initListeners()
        initAdapters()
        // With the day row hidden, Done still needs a non-empty selection, so it must come from
        // the days preselected in initAdapters.
        if (showDaySelection) {
            binding.rvDays.visibility = View.VISIBLE
            binding.tvDayOfTheWeek.visibility = View.VISIBLE
        } else {
            binding.rvDays.visibility = View.GONE
            binding.tvDayOfTheWeek.visibility = View.GONE
        }
        initObservers()
    }


    private fun initAdapters() {
        binding.rvTypes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTypes.adapter = programTypesAdapter
        // The list and index from the view model's callback go straight to the adapter;
        // programType falls back to "comfort" when the argument is missing.
        viewModel.prepareProgramTypes(programType) { typeList: ArrayList<ItemProgramType>, i: Int ->
            programTypesAdapter.updateData(
                typeList, i
            )
        }


        binding.rvDays.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvDays.adapter = daysAdapter
        // Selected days are computed for the view model's currently selected day, which is
        // null-safe here when no day is selected.
        val daysIsAdd = viewModel.getDaysIsAdd(viewModel.getSelectedDay()?.day)
        previouslySelectedDays.clear()
        daysIsAdd.forEach { if (it.isSelected) previouslySelectedDays.add(it.day) }
        daysAdapter.updateData(daysIsAdd, false)

    }


    private fun initUI() {
        if (isEdit) {
            binding.tvTitle.text = getString(R.string.edit_mode)
        } else {
            binding.tvTitle.text = getString(R.string.add_mode)
        }

        // Missing arguments fall back to the program_time_zero_a resource before padding.
        startTimeCurrent = TimeUtils.addLeadingZeros(startTime)
        endTimeCurrent = TimeUtils.addLeadingZeros(endTime)
        binding.tvStartTimeValue.text = TimeUtils.getProgramTime(
            startTimeCurrent, AccountData.getHourSystem(MyApplication.context) == 1
        )
        binding.tvEndTimeValue.text = TimeUtils.getProgramTime(
            endTimeCurrent, AccountData.getHourSystem(MyApplication.context) == 1
        )

    }


    private fun initListeners() {
        binding.btnClose.setOnClickListener { dismiss() }

        binding.tvDone.setOnClickListener {
            // Checked first, so an empty day selection shows its own message even when the times
            // are also invalid.
            if (daysAdapter.getSelectedDays().isEmpty()) {
                ToastHelper.showTipError(getString(R.string.select_repeate_days))
                return@setOnClickListener
            }

            if (timeValidation()) {

                // Example: a start of 07:30 and an end of 07:40 give 450 and 460 minutes;
                // validation passes, but the difference of 10 is under 15, so the minimum-duration
                // toast is shown.
                if (isTimeDifferenceAtLeast15Minutes()) {
                    // A midnight end time is stored as the end of the day
                    var timeTemp = this.endTimeCurrent
                    if (timeTemp == getString(R.string.program_time_zero_a)) timeTemp =
                        getString(R.string.program_time_twelve_p)

                    viewModel.editAddMode(
                        programTypesAdapter.getSelectedProgramType().programType,
                        daysAdapter.getSelectedDays(),
                        startTimeCurrent,
                        timeTemp,
                        previouslySelectedDays,
                        isEdit
                    )
                    onDoneClick.invoke()
                    dismiss()
                } else {
                    ToastHelper.showTipError(getString(R.string.min_duration_is_15_min))
                }
            } else {
                ToastHelper.showTipError(getString(R.string.vacationmode_endtime_laterstart))
            }

        }

        binding.tvStartTimeValue.setOnClickListener {
            // Ignores taps while a picker is already visible, so repeated taps cannot stack
            // pickers.
            if (selectProgramTimeDialog.dialog?.isShowing == true) return@setOnClickListener

            selectProgramTimeDialog = SelectProgramTimeDialog()
            selectProgramTimeDialog.arguments = Bundle().apply {
                putString(AppConstant.TIME, startTimeCurrent)
            }
            // The picker's string is stored as is and only formatted for display, using the
            // hour-system setting compared with 1.
            selectProgramTimeDialog.setOnDoneClick { time ->
                startTimeCurrent = time
                binding.tvStartTimeValue.text = TimeUtils.getProgramTime(
                    time, AccountData.getHourSystem(MyApplication.context) == 1
                )
            }

            selectProgramTimeDialog.show(requireActivity().supportFragmentManager, "SelectProgramTimeDialog")
        }

        binding.tvEndTimeValue.setOnClickListener {
            if (selectProgramTimeDialog.dialog?.isShowing == true) return@setOnClickListener

            selectProgramTimeDialog = SelectProgramTimeDialog()
            selectProgramTimeDialog.arguments = Bundle().apply {
                putString(AppConstant.TIME, endTimeCurrent)
            }
            selectProgramTimeDialog.setOnDoneClick { time ->
                endTimeCurrent = time
                binding.tvEndTimeValue.text = TimeUtils.getProgramTime(
                    time, AccountData.getHourSystem(MyApplication.context) == 1
                )
            }

            selectProgramTimeDialog.show(requireActivity().supportFragmentManager, "SelectProgramTimeDialog")
        }

        binding.btnDelete.setOnClickListener {
            if (deleteDialog.dialog?.isShowing == true) return@setOnClickListener

            deleteDialog = DeleteTimeSlotDialog()
            deleteDialog.show(requireActivity().supportFragmentManager, "DeleteTimeSlotDialog")
            // The callback is attached after show(), but it only runs when Yes is tapped later.
            // Both the selected mode and the selected day must be non-null, or an error toast
            // appears and the sheet stays open.
            deleteDialog.onYesClick = {
                if (viewModel.getSelectedMode() != null && viewModel.getSelectedDay() != null) {
                    viewModel.deleteMode(
                        viewModel.getSelectedMode(), true, viewModel.getSelectedDay()!!, false
                    )
                    dismiss()
                } else {
                    ToastHelper.showTipError(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Returns false when the end is equal to or before the start. An end equal to the
     * program_time_zero_a resource is first swapped for program_time_twelve_p, as on save.
     */
    private fun timeValidation(): Boolean {
        val startTime = TimeUtils.toMinutes(startTimeCurrent)
        val endTimeTemp =
            if (endTimeCurrent == getString(R.string.program_time_zero_a)) getString(R.string.program_time_twelve_p) else endTimeCurrent
        val endTime = TimeUtils.toMinutes(endTimeTemp)

        return endTime > startTime
    }

    /**
     * Parses "H:M" text by splitting on the colon, and each unparsable part counts as 0, so
     * "07:30" gives 450. Input without a colon throws on parts[1].
     */
    private fun toMinutes(time: String): Int {
        val parts = time.split(":")
        val hours = parts[0].toIntOrNull() ?: 0
        val minutes = parts[1].toIntOrNull() ?: 0
        return hours * 60 + minutes
    }

    // An end time earlier than the start time counts as running past midnight
    private fun isTimeDifferenceAtLeast15Minutes(): Boolean {
        val startTime = toMinutes(startTimeCurrent)
        val endTime = toMinutes(
            if (endTimeCurrent == getString(R.string.program_time_zero_a)) getString(R.string.program_time_twelve_p) else endTimeCurrent
        )
        val diff = if (endTime >= startTime) {
            endTime - startTime
        } else {
            // Example: a start of 23:50 (1430) and an end of 00:10 (10) give 10 + 1440 - 1430 = 20
            // minutes.
            endTime + (24 * 60 - startTime)
        }
        return diff >= 15
    }

    /**
     * Each of these getters runs its lambda on every access, so the value always reflects the
     * current arguments bundle; a missing bundle or key gives false here.
     */
    private val isEdit: Boolean
        get() = {
            val bundle = arguments
            bundle?.getBoolean(AppConstant.IS_EDIT) ?: false
        }()

    private val programType: String
        get() = {
            val bundle = arguments
            bundle?.getString(AppConstant.PROGRAM_TYPE) ?: "comfort"
        }()

    private val startTime: String
        get() = {
            val bundle = arguments
            bundle?.getString(AppConstant.START_TIME) ?: getString(R.string.program_time_zero_a)
        }()

    private val endTime: String
        get() = {
            val bundle = arguments
            bundle?.getString(AppConstant.END_TIME) ?: getString(R.string.program_time_zero_a)
        }()

    private val showDaySelection: Boolean
        get() = {
            val bundle = arguments
            bundle?.getBoolean(AppConstant.SHOW_DAY_SELECTION) ?: false
        }()


    private fun initObservers() {
        // Any non-null value shows the program-limit toast. The observer is tied to the view
        // lifecycle, so it stops once the sheet's view is destroyed.
        viewModel.moreThanAllowedPrograms.observe(viewLifecycleOwner) { res ->
            res?.let {
                ToastHelper.showTipError(getString(R.string.more_than_8_programs))
            }

        }

    }
}
