/*
 * Bottom-sheet confirmation shown before one day's schedule is pasted over another. The two day
 * labels come from fragment arguments and are formatted into the title and subtitle. Confirming
 * runs the caller-supplied onYesClick and then dismisses, while close and cancel only dismiss.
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

class PasteScheduleDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogPasteScheduleBinding
    /**
     * The default does nothing, so confirming before a callback is assigned just closes the sheet.
     * The callback lives only on this instance, not in the arguments.
     */
    var onYesClick: () -> Unit = {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPasteScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until here because the binding is only assigned in onCreateView.
        init()
    }

    private fun init() {
        initUI()
        initListeners()
    }

    private fun initUI() {
        binding.apply {
            // The first placeholder takes the copied day and the second the target day.
            tvTitle.text =
                getString(R.string.pasting_the_schedule_on, copyDay, pasteDay)
            tvSubtitle.text = getString(
                R.string.are_you_sure_you_want_to_override_the_schedule_in_the_planner,
                pasteDay
            )
            btnYes.apply {
                setText(getString(R.string.yes_paste))
                setEnabled()
            }
            btnCancel.apply {
                setText(getString(R.string.cancel))
                setEnabled()
            }
        }
    }

    private fun initListeners() {
        binding.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
            btnYes.setOnBtnClick {
                // The callback runs before dismiss, so the caller's paste starts while the dialog
                // is still attached.
                onYesClick()
                dismiss()
            }
            btnCancel.setOnBtnClick {
                dismiss()
            }
        }
    }

    /**
     * These are read from the arguments on each access, so the caller must put COPY_DAY and
     * PASTE_DAY there before showing the dialog.
     */
    private val copyDay: String
        get() {
            return arguments?.getString(AppConstant.COPY_DAY).toString()
        }
    private val pasteDay: String
        get() {
            return arguments?.getString(AppConstant.PASTE_DAY).toString()
        }
}
