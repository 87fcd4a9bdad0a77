/*
 * Asks the user to confirm deleting a time slot, using the paste-schedule layout with its title
 * replaced and its subtitle hidden. onViewCreated runs initUI and then initListeners. Close and
 * Cancel only dismiss, while Yes invokes onYesClick and then dismisses.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogPasteScheduleBinding

class DeleteTimeSlotDialog : BaseBottomSheetDialog() {

    private lateinit var binding: DialogPasteScheduleBinding

    /**
     * Supplied by the caller before showing; the default does nothing.
     */
    var onYesClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPasteScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    private fun init() {
        initUI()
        initListeners()
    }

    private fun initUI() {

        binding.tvTitle.text = getString(R.string.are_you_sure_you_want_to_delete_time_slot)
        // Hidden so that only the question in the title shows.
        binding.tvSubtitle.visibility = View.GONE

        binding.btnYes.apply {
            setText(getString(R.string.yes_delete))
            setEnabled()
        }

        binding.btnCancel.apply {
            setText(getString(R.string.cancel))
            setEnabled()
        }
    }

    private fun initListeners() {
        // Close uses a plain view click listener, whereas Yes and Cancel use the custom button's
        // setOnBtnClick.
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnYes.setOnBtnClick {
            onYesClick()
            dismiss()
        }

        binding.btnCancel.setOnBtnClick {
            dismiss()
        }
    }
}
