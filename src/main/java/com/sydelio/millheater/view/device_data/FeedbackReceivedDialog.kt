/*
 * A bottom-sheet dialog with a single OK button that closes it. onCreateView inflates the binding,
 * and onViewCreated then labels the button, calls its setEnabled and attaches the dismiss handler,
 * so binding exists before init runs.
 */
package com.sydelio.millheater.view.device_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogFeedbackReceivedBinding

class FeedbackReceivedDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogFeedbackReceivedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = DialogFeedbackReceivedBinding.inflate(inflater, container, false)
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
        binding.btnOk.apply {
            setEnabled()
            setText(getString(R.string.popup_ok_button))
        }
    }

    private fun initListeners() {
        binding.btnOk.setOnBtnClick {
            dismiss()
        }
    }

}
