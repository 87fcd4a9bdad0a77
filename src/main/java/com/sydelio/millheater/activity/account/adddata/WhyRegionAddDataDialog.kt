/*
 * Bottom sheet dialog that inflates a fixed layout whose single OK button closes it. The binding
 * is assigned in onCreateView, which runs before onViewCreated, so the lateinit field is set by
 * the time init reads it. The button is enabled and labelled first, and only then given its click
 * handler.
 */
package com.sydelio.millheater.activity.account.adddata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogWhyRegionAddDataBinding

class WhyRegionAddDataDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogWhyRegionAddDataBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWhyRegionAddDataBinding.inflate(inflater, container, false)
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
        binding.btnOk.setEnabled()
        binding.btnOk.setText(getString(R.string.popup_ok_button))
    }

    private fun initListeners() {
        binding.btnOk.setOnBtnClick {
            this.dismiss()
        }
    }
}
