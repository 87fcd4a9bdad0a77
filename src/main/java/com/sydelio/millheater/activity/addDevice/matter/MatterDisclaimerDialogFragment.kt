/*
 * Shows a bottom-sheet yes/no prompt for the Matter flow and hands the Yes answer back to the
 * caller through a callback. The caller assigns onYesClick before the user taps. Yes runs that
 * callback and then dismisses the sheet, while No only dismisses it.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogMatterDisclaimerBinding

class MatterDisclaimerDialogFragment : BaseBottomSheetDialog() {

    private lateinit var binding: DialogMatterDisclaimerBinding

    /**
     * Defaults to an empty lambda, so tapping Yes without a callback set just closes the sheet. It
     * is read when Yes is tapped, so it must be assigned before then.
     */
    var onYesClick: (() -> Unit) = { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMatterDisclaimerBinding.inflate(inflater, container, false)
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
        binding.btnYes.setText(getString(R.string.yes))

        binding.btnNo.setEnabled()
        binding.btnNo.setText(getString(R.string.no))
    }

    private fun initListeners() {

        binding.btnNo.setOnBtnClick {
            dismiss()
        }

        binding.btnYes.setOnBtnClick {
            // The callback runs before dismiss(), so the caller acts while the fragment is still
            // attached.
            onYesClick.invoke()
            dismiss()
        }
    }
}
