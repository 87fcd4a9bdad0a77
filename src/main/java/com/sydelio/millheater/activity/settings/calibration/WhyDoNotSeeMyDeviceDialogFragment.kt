package com.sydelio.millheater.activity.settings.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog

/**
 * Bottom sheet that explains why a device is missing from the calibration list. A tap closes it.
 */
class WhyDoNotSeeMyDeviceDialogFragment : BaseBottomSheetDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        setPadding(padding, padding, padding, padding)
        text = getString(R.string.settingspage_settings_calibration_popup)
        setOnClickListener { dismiss() }
    }
}
