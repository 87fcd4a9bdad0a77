/*
 * Fills the hour wheel with "00" to "23" and the minute wheel with "00" to "59". It sets both
 * wheels to the time parsed from the TIME argument. On Done, the chosen positions are formatted
 * back into text for the block given to setOnDoneClick, and the sheet is dismissed.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.DialogSelectProgramTimeBinding
import com.sydelio.millheater.utils.TimeUtils

/**
 * Hour and minute wheels for one end of a time slot. Starts at the "HH:mm" passed under
 * AppConstant.TIME; Done hands the picked time back as "HH:mm".
 */
class SelectProgramTimeDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogSelectProgramTimeBinding
    /**
     * The default is an empty block, so Done only closes the sheet until setOnDoneClick provides a
     * receiver.
     */
    private var onDoneClick: (String) -> Unit = {}

    fun setOnDoneClick(block: (String) -> Unit) {
        onDoneClick = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectProgramTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val time = TimeUtils.extractTimePartsFromString(arguments?.getString(AppConstant.TIME) ?: "")
        binding.wheelViewHour.setAdapter(ArrayWheelAdapter((0..23).map { String.format("%02d", it) }))
        binding.wheelViewMinute.setAdapter(ArrayWheelAdapter((0..59).map { String.format("%02d", it) }))
        // Both lists start at 0, so a wheel position equals its value. A parsed 7 selects "07",
        // and Done reads the same positions back.
        binding.wheelViewHour.setCurrentItem(time.hours)
        binding.wheelViewMinute.setCurrentItem(time.minutes)
        binding.btnDone.setOnClickListener {
            // For example, hour position 7 and minute position 5 give "07:05".
            onDoneClick(String.format("%02d:%02d", binding.wheelViewHour.getCurrentItem(), binding.wheelViewMinute.getCurrentItem()))
            dismiss()
        }
    }
}
