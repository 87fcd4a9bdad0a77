/*
 * Reuses the paste-schedule layout as a confirmation to reverse a day. The title comes from a
 * string resource, and the subtitle is the REVERSE_DAY argument. Yes runs the block given to
 * setOnYesClick and then dismisses the sheet. Cancel and the close button only dismiss it.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.DialogPasteScheduleBinding

/**
 * Confirms reverting the day named under AppConstant.REVERSE_DAY to its saved schedule; only Yes
 * runs the callback.
 */
class ReverseScheduleDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogPasteScheduleBinding
    /**
     * The default is an empty block, so Yes still just closes the sheet when setOnYesClick was
     * never called.
     */
    private var onYesClick: () -> Unit = {}

    fun setOnYesClick(block: () -> Unit) {
        onYesClick = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPasteScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.are_you_sure_you_want_to_reverse)
        // Missing arguments or a missing key give an empty subtitle instead of null.
        binding.tvSubtitle.text = arguments?.getString(AppConstant.REVERSE_DAY) ?: ""
        binding.btnYes.apply {
            setText(getString(R.string.yes))
            setEnabled()
        }
        binding.btnCancel.apply {
            setText(getString(R.string.cancel))
            setEnabled()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it sees the sheet still attached.
        binding.btnYes.setOnBtnClick {
            onYesClick()
            dismiss()
        }
        binding.btnCancel.setOnBtnClick { dismiss() }
    }
}
