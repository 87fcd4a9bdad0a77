/*
 * Shows a bottom sheet that asks the user to confirm logging out. Both the cancel and back buttons
 * only dismiss the sheet. The logout button runs the caller's onLogoutClick, then logs out of
 * Intercom, then dismisses.
 */
package com.sydelio.millheater.activity.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.FragmentLogoutDialogBinding
import com.sydelio.millheater.utils.IntercomHelper

class LogoutDialogFragment : BaseBottomSheetDialog() {
    /**
     * Assigned in onCreateView, so it is only usable from onViewCreated onward.
     */
    private lateinit var binding: FragmentLogoutDialogBinding

    /**
     * Defaults to a no-op. The caller must assign it before the user taps logout, or logging out
     * here only affects Intercom.
     */
    var onLogoutClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogoutDialogBinding.inflate(inflater, container, false)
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
        binding.btnLogout.apply {
            setEnabled()
            setText(getString(R.string.log_out))
        }

        binding.btnCancel.apply {
            setEnabled()
            setText(getString(R.string.cancel))
        }
    }

    private fun initListeners() {
        binding.btnCancel.setOnBtnClick {
            dismiss()
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnLogout.setOnBtnClick {
            // The caller's action runs before the Intercom logout and before the dismiss.
            onLogoutClick()
            IntercomHelper.logout()
            dismiss()
        }
    }
}
