/*
 * A bottom sheet that asks whether the user likes the app, in one of two text variants chosen by
 * the isFirstScreen argument. Yes and No each run their callback and then dismiss. Close dismisses
 * without running either callback. Hosts build the arguments with getBundle; when the key is
 * absent, the first-screen texts are used.
 */
package com.sydelio.millheater.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogRateMillBinding

class RateMillDialog : BaseBottomSheetDialog() {
    companion object {
        private const val IS_FIRST_SCREEN = "isFirstScreen"

        /**
         * The returned Bundle must be set as the fragment's arguments, because resumeBundle reads
         * it with requireArguments.
         */
        fun getBundle(isFirstScreen: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(IS_FIRST_SCREEN, isFirstScreen)
            }
        }
    }

    private lateinit var binding: DialogRateMillBinding

    /**
     * Stays true when the arguments lack the key.
     */
    private var isFirstScreen = true

    /**
     * Both callbacks are no-ops unless the host assigns them before a button is clicked.
     */
    var onNoClick: () -> Unit = {}
    var onYesClick: () -> Unit = {}

    private fun resumeBundle() {
        // requireArguments throws IllegalStateException if no arguments were set at all;
        // containsKey only guards a missing key.
        if (requireArguments().containsKey(IS_FIRST_SCREEN))
            isFirstScreen = requireArguments().getBoolean(IS_FIRST_SCREEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRateMillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Must come before initUI, which branches on isFirstScreen.
        resumeBundle()
        initUI()
        initListeners()
    }

    private fun initUI() {
        // Both branches style the buttons the same way; only the subtitle and button texts differ.
        if (isFirstScreen) {
            binding.tvSubtitle.text = getString(R.string.popup_likeapp_question)
            binding.btnYes.apply {
                setEnabled()
                setRedBackground()
                text = getString(R.string.i_am_loving_it)
            }
            binding.btnNo.apply {
                setEnabled()
                text = getString(R.string.popup_likeapp_notsatisfied_button)
            }
        } else {
            binding.tvSubtitle.text = getString(R.string.rate_app_store)
            binding.btnYes.apply {
                setEnabled()
                setRedBackground()
                text = getString(R.string.popup_yes_button)
            }
            binding.btnNo.apply {
                setEnabled()
                text = getString(R.string.popup_nothanks_button)
            }
        }
    }

    private fun initListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.btnYes.setOnBtnClick {
            // The callback runs before dismiss(), so the host acts while the dialog is still
            // attached.
            onYesClick.invoke()
            dismiss()
        }
        binding.btnNo.setOnBtnClick {
            onNoClick.invoke()
            dismiss()
        }
    }

}
