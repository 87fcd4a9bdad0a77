/*
 * Shows a yes/no bottom sheet about a newly installed filter. onCreateView builds the binding that
 * onViewCreated then uses to label and enable both buttons and attach their click handlers.
 */
package com.sydelio.millheater.activity.device.airpurifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogInstalledNewFilterBinding

/**
 * Asks whether a new filter has been installed. Yes runs the callback set by setOnYesClick and
 * closes the sheet; No only closes it.
 */
class InstalledNewFilterDialog : BaseBottomSheetDialog() {

    private lateinit var binding: DialogInstalledNewFilterBinding

    /**
     * Starts as a no-op, so Yes still closes the sheet if setOnYesClick is never called. It is
     * read at tap time, so setting it after the sheet opens still takes effect.
     */
    private var onYesClick: () -> Unit = {}

    fun setOnYesClick(listener: () -> Unit) {
        onYesClick = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment adds the returned root to its container itself.
        binding = DialogInstalledNewFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnYes.setEnabled()
        binding.btnNo.setEnabled()
        binding.btnYes.setText(getString(R.string.yes))
        binding.btnNo.setText(getString(R.string.no))
        binding.btnYes.onBtnClick = {
            onYesClick.invoke()
            dismiss()
        }
        binding.btnNo.onBtnClick = {
            dismiss()
        }
    }
}
