/*
 * Bottom-sheet dialog that shows three fixed network tips, with an OK button and a close text that
 * both dismiss it. The view binding is inflated in onCreateView and is only used from
 * onViewCreated onward, so the lateinit field is always set before init fills the tip rows and
 * wires the listeners.
 */
package com.sydelio.millheater.activity.diagnosticsTool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogHowToFixThisBinding
import com.sydelio.millheater.databinding.ItemNetworkTipBinding

class HowDoFixDialog : BaseBottomSheetDialog() {

    private lateinit var binding: DialogHowToFixThisBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHowToFixThisBinding.inflate(inflater, container, false)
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

    private fun initListeners() {
        binding.btnOk.setOnBtnClick { dismiss() }
        binding.tvClose.setOnClickListener { dismiss() }
    }

    private fun initUI() {
        initTip(binding.tip1, R.string.network_tip_1)
        initTip(binding.tip2, R.string.network_tip_2)
        initTip(binding.tip3, R.string.network_tip_3)

        binding.btnOk.setEnabled()
        binding.btnOk.setText(getString(R.string.popup_ok_button))
    }

    /**
     * The binding parameter shadows the dialog's own binding field, so only the given tip row is
     * touched; its text is loaded from the string resource id.
     */
    private fun initTip(binding: ItemNetworkTipBinding, @StringRes content: Int) {
        binding.tvTip.text = getString(content)
    }

}
