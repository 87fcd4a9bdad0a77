/*
 * Shows a bottom-sheet confirmation for deleting a program, and its red Delete button is enabled
 * at once with no countdown. After the view is created, initUI sets the button texts and styles,
 * then initListeners makes Cancel dismiss and Delete run onYesClick before dismissing.
 */
package com.sydelio.millheater.activity.program.editProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogDeleteProgramBinding

class DeleteProgramDialog : BaseBottomSheetDialog() {

    private lateinit var binding: DialogDeleteProgramBinding
    /**
     * Assigned by the caller; if it is left at the default no-op, Delete behaves like Cancel.
     */
    var onYesClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDeleteProgramBinding.inflate(inflater, container, false)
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
        binding.btnDelete.apply {
            setText(getString(R.string.mill_delete))
            setEnabled()
            setRedBackground()
        }

        binding.btnCancel.apply {
            setText(getString(R.string.cancel))
            setEnabled()
        }
    }

    private fun initListeners() {
        binding.btnCancel.setOnBtnClick {
            dismiss()
        }

        binding.btnDelete.setOnBtnClick {
            // Called before dismiss, so the caller's deletion logic starts while the sheet is
            // still showing.
            onYesClick()
            dismiss()
        }
    }
}
