/*
 * A bottom sheet dialog that shows a fixed title, subtitle and OK button, taking their text from
 * string resources and reusing the DialogWhyRegionAddDataBinding layout. The OK button only
 * dismisses the dialog. The onDestroy callback lets the host react once the fragment is destroyed.
 */
package com.sydelio.millheater.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogWhyRegionAddDataBinding

class PredictiveHeatingDialog : BaseBottomSheetDialog() {
   private lateinit var binding: DialogWhyRegionAddDataBinding

    /**
     * No-op by default; the overridden onDestroy() runs it after super.onDestroy(), so assign it
     * before the dialog is shown.
     */
    var onDestroy: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        // Text is set in code, so the reused layout's own strings are replaced.
        binding.btnOk.apply {
            setEnabled()
            text = getString(R.string.popup_ok_button)
        }
        binding.tvTitle.text = getString(R.string.predictive_heating_title)
        binding.tvSubtitle.text = getString(R.string.predictive_heating_subtitle)

    }

    private fun initListeners() {
        binding.btnOk.setOnBtnClick {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroy.invoke()
    }
}
