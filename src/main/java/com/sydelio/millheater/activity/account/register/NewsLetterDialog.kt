/*
 * Shows a full-height bottom sheet asking the user to subscribe to a newsletter, and records
 * whether they did. When the view is created it sets the button labels, clears the first-register
 * flag, starts a settings fetch that LoginImplUtil caches, and saves the current time under
 * "news_popup_last_date". Skip counts a decline and uploads an opt-out; Sign me up uploads an
 * opt-in. An upload writes the choice into the cached settings object and sends it to the server.
 * On success it stores the choice locally and closes the sheet. Every dismiss also tells the
 * listener.
 */
package com.sydelio.millheater.activity.account.register

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.DialogNewsLetterBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.utils.SPUtil
import com.sydelio.millheater.utils.ToastHelper

class NewsLetterDialog : BottomSheetDialogFragment() {

    var newsLetterDialogListener: NewsLetterDialogListener? = null

    interface NewsLetterDialogListener {
        fun onPrivacyClick()
        fun onDismiss()
    }

    /**
     * Each path that closes the sheet through dismiss() reports to the listener afterwards.
     */
    override fun dismiss() {
        super.dismiss()
        newsLetterDialogListener?.onDismiss()

    }

    private lateinit var binding: DialogNewsLetterBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        // Together with the locked drag state set on show, the user can only leave through the
        // buttons or by cancelling the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Runs each time the dialog is shown, because the sheet container exists only then.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Returns early with the default sheet behaviour if the container view is not found.
        val sheetParent = bottomSheetDialog.findViewById<View>(com.tordavan.heater.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheetParent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetParent.setBackgroundColor(Color.TRANSPARENT)

        // With a peek height of 0 and dragging turned off, the sheet stays expanded and has no
        // collapsed stop.
        behavior.peekHeight = 0
        behavior.isDraggable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DialogNewsLetterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.btnSkip.setEnabled()
        binding.btnSkip.setText(getString(R.string.registration_newsletter_skip_button))
        binding.btnSignMeUp.setEnabled()
        binding.btnSignMeUp.setText(getString(R.string.registration_newsletter_signup_button))
        initListeners()
        // Clears the flag as soon as the sheet appears, whichever button is pressed later.
        RegRecordUtil.isFirstRegister = false
        // The result is ignored here. uploadData later reads the settings that LoginImplUtil kept,
        // and dismisses without uploading if none are there yet.
        LoginImplUtil.getInstance().selectSetting(object : LoginImplUtil.SelectSettingCallback {
            override fun gainSettingData(settingWrapper: UserBean?) {
                //缓存在LoginImplUtil
            }
        })
        SPUtil.put(MyApplication.context, "news_popup_last_date", System.currentTimeMillis())
    }

    private fun initListeners() {
        // Dismisses at once without waiting for the upload, so a later failure only shows a toast.
        binding.btnSkip.setOnBtnClick {
            setNoCount()
            uploadData(0)
            dismiss()
        }
        // Stays open until the upload succeeds. On failure the user sees a toast and can try
        // again.
        binding.btnSignMeUp.setOnBtnClick {
            uploadData(1)
        }
        binding.tvPrivacy.setOnClickListener {
            newsLetterDialogListener?.onPrivacyClick()
        }
    }

    /**
     * Increments the stored decline count. A missing value or a non-Int value counts as 0, so it
     * becomes 1. Example: a stored 2 becomes 3.
     */
    private fun setNoCount() {
        var counter = SPUtil.get(MyApplication.context, "news_letter_no_count", 0) as? Int
        counter = if (counter == null) {
            0
        } else {
            counter
        }

        if (counter == 0) {
            SPUtil.put(MyApplication.context, "news_letter_no_count", 1)
        } else {
            SPUtil.put(MyApplication.context, "news_letter_no_count", counter + 1)
        }

    }

    private fun uploadData(newsletter: Int) {
        if (LoginImplUtil.getInstance().settingWrapper != null) {
            val settingWrapper = LoginImplUtil.getInstance().settingWrapper!!
            // Mutates the cached settings object in place before the server confirms the change.
            settingWrapper.isNewsletterSubscription = newsletter == 1
            LoginImplUtil.getInstance().settingWrapper = settingWrapper
            LoginImplUtil.getInstance().updateSetting(settingWrapper, object : LoginImpl.CommonCallback {
                override fun onSuccess(data: String) {
                    AccountData.setNewsLetter(MyApplication.context, "$newsletter")
                    // Skip may already have closed the sheet by the time this callback runs, so
                    // dismiss is skipped unless the fragment is still added.
                    if (isAdded) dismiss()
                }

                override fun onFailure(message: String, type: String) {
                    ToastHelper.showTipError(message)
                }
            })
        } else {
            // No cached settings yet, so the choice is neither uploaded nor stored locally.
            dismiss()
        }
    }
}
