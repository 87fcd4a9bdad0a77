/*
 * A bottom sheet that shows the panel serial number explanation layout with a single enabled
 * confirm button, whose tap only dismisses the sheet.
 */
package com.sydelio.millheater.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogPanelSerialNumberBinding

/**
 * 面板序列号说明弹窗
 */
class PanelSerialNumberDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogPanelSerialNumberBinding
    /**
     * The binding is inflated without attaching to the container; the returned root becomes this
     * fragment's view, and onViewCreated then sets up the button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPanelSerialNumberBinding.inflate(inflater, container, false)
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
        binding.btnYes.setEnabled()
        binding.btnYes.text = getString(R.string.adddevice_info_button)
    }

    private fun initListeners() {
        // Dismissing is the only action, so closing the sheet by any route leaves no other state
        // behind.
        binding.btnYes.setOnBtnClick {
            dismiss()
        }
    }
}
