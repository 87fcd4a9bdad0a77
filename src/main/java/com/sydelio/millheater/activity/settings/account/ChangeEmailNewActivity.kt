/*
 * Collects a new email address, asks the server to send a PIN to it, and moves on to
 * CheckEmailActivity once the send succeeds. Text changes are copied into the injected
 * ChangeEmailViewModel, and the save button is enabled only while the text passes
 * StringUtils.isEmail. Pressing save shows progressDialog and calls getPin. Two LiveData observers
 * then close the dialog, show a toast, and clear the event they handled.
 */
package com.sydelio.millheater.activity.settings.account

import android.content.Intent
import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityChangeEmailNewBinding
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class ChangeEmailNewActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeEmailNewBinding

    private val viewModel: ChangeEmailViewModel by KoinJavaComponent.inject(ChangeEmailViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEmailNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setBottomSelected(4)
        initUI()
        initListeners()
        initObserver()
    }

    private fun initObserver() {
        // Each result is cleared after it is handled. LiveData hands its last value to an observer
        // that becomes active again, so without the clear, returning from CheckEmailActivity would
        // start it a second time.
        viewModel.onGetPinSuccess.observe(this) {
            if (it != null) {
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_pinsent)
                intent = Intent(this@ChangeEmailNewActivity, CheckEmailActivity::class.java)
                startActivity(intent)
                viewModel.clearGetPinSuccess()
            }
        }

        viewModel.getPinFailure.observe(this) {
            if (it != null) {
                progressDialog.dismiss()
                ToastHelper.showTipError(it)
                viewModel.clearGetPinFailure()
            }
        }
    }

    private fun initListeners() {
        binding.btnSave.setOnBtnClick {
            // Only the two observers in initObserver dismiss this dialog, so it stays open until
            // the view model reports success or failure.
            progressDialog.show()
            viewModel.getPin()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.etEmail.setOnTextChanged {
            // The view model's email is updated on every keystroke, so getPin always sends
            // whatever text is in the field at that moment.
            viewModel.email = binding.etEmail.text
            checkEnableBtn()
        }
    }

    private fun initUI() {
        binding.etEmail.run {
            setInputTypeText()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.new_email))
            setHint(getString(R.string.enter_new_email))
        }

        binding.btnSave.run {
            // Runs once at setup, so an empty field starts with the save button disabled.
            checkEnableBtn()
            setText(getString(R.string.save_changes))
        }
    }

    private fun checkEnableBtn() {
        // An empty string fails the first check and disables the button before isEmail is ever
        // called.
        if (binding.etEmail.text.isNotEmpty() && StringUtils.isEmail(binding.etEmail.text)) {
            binding.btnSave.setEnabled()
        } else {
            binding.btnSave.setDisabled()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_email_new
    }
}
