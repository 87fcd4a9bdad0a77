/*
 * Runs the sign-up form: it collects an email, a password and a repeat of that password, then asks
 * the injected view model to check the new email. Text listeners copy the email and password into
 * the view model and re-run checkEnableButton. That method enables Continue only when every
 * password rule passes, the email is valid and the terms checkbox is ticked. The checkbox is
 * ticked by hand or by a result from the web screen carrying ACCEPT set to true. The pin success
 * and failure observers dismiss the progress dialog that Continue shows, and success opens
 * RegisterCheckEmailActivity.
 */
package com.sydelio.millheater.activity.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.web.CommonWebActivity
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityRegisterCreateAccountBinding
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.CheckPassUtil
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.PasswordRulesWidget
import org.koin.java.KoinJavaComponent

class RegisterCreateAccountActivity : BaseActivity() {

    lateinit var binding: ActivityRegisterCreateAccountBinding
    /**
     * Resolved lazily from Koin on first access; the text listeners write the typed email and
     * password into it.
     */
    private val viewModel: RegisterSharedViewModel by KoinJavaComponent.inject(RegisterSharedViewModel::class.java)

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, RegisterCreateAccountActivity::class.java)
            )
        }

        // Name of the boolean extra that onActivityResult reads to tick the terms checkbox.
        const val ACCEPT = "ACCEPT"
        // Request code that ties the web screen's result back to onActivityResult.
        private const val INTENT_REQUEST_ACCEPT = 1002
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register_create_account
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because every step of init touches the lateinit binding.
        init()
    }

    private fun init() {
        SegmentHelper.analyticsScreenSignup()
        initObserver()
        setTitle(getString(R.string.registration_title))
        initUI()
        // Passing true sets the button state without highlighting the rules widget before the user
        // has typed anything.
        checkEnableButton(true)
        initListener()
    }

    private fun initObserver() {
        //observe data for update ui
        viewModel.onGetPinSuccess.observe(this) {
            // Null is skipped, so the observer ignores a value that has been cleared as well as an
            // empty one.
            if (it != null) {
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_pinsent)
                val intent = Intent(this, RegisterCheckEmailActivity::class.java)
                startActivity(intent)
                // Cleared only after navigating, so the success toast and the screen change run
                // first.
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

    private fun initUI() {
        binding.btnContinue.text = getString(R.string.continue_)
        binding.etEmail.apply {
            setInputTypeEmail()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(this@RegisterCreateAccountActivity.getString(R.string.reset_password_email))
            setHint(this@RegisterCreateAccountActivity.getString(R.string.enter_email))
        }
        binding.etPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(this@RegisterCreateAccountActivity.getString(R.string.personal_information_password))
            setHint(this@RegisterCreateAccountActivity.getString(R.string.heatpump_enter_password))
        }
        binding.etVerifyPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(this@RegisterCreateAccountActivity.getString(R.string.change_password_verifynewpassword))
            setHint(this@RegisterCreateAccountActivity.getString(R.string.re_enter_new_password))
        }
    }


    private fun initListener() {
        binding.btnLogIn.setOnClickListener {
            finish()
        }

        binding.etEmail.setOnTextChanged {
            viewModel.email = binding.etEmail.text
            // Passing false makes each keystroke also refresh the rules widget.
            checkEnableButton(false)
        }

        binding.etPassword.setOnTextChanged {
            viewModel.password = binding.etPassword.text
            checkEnableButton(false)
        }

        // The repeated password is not stored in the view model and is only read for validation.
        binding.etVerifyPassword.setOnTextChanged {
            checkEnableButton(false)
        }

        // Errors appear only when focus leaves the field, and only checkEnableButton clears the
        // error backgrounds, once the button becomes enabled.
        binding.etEmail.setOnFocusRemoved {
            if (binding.etEmail.text.isEmpty() || !StringUtils.isEmail(binding.etEmail.text)) {
                binding.etEmail.showErrorBackground()
                binding.etEmail.setErrorText(getString(R.string.incorrect_emaild))
            }
        }

        binding.etPassword.setOnFocusRemoved {
            val passError = CheckPassUtil.validatePass(
                binding.etPassword.text,
                binding.etVerifyPassword.text
            )
            // Here validatePass compares the password with the repeat field, which may still be
            // empty while the user fills the password first.
            if (CheckPassUtil.isPassError(passError)) {
                binding.etPassword.showErrorBackground()
                binding.etPassword.setErrorText(
                    CheckPassUtil.preparePassErrorString(passError)
                )
            }
        }

        binding.etVerifyPassword.setOnFocusRemoved {
            val passError = CheckPassUtil.validatePass(
                binding.etPassword.text,
                binding.etVerifyPassword.text
            )
            binding.containerRules.setSelected(passError)
            // Only the repeat-mismatch case marks this field; other rule failures show only in the
            // rules widget.
            if (CheckPassUtil.isRepeatPassError(passError)) {
                binding.etVerifyPassword.showErrorBackground()
                binding.etVerifyPassword.setErrorText(getString(R.string.new_password_and_verification_password_don_t_match))
            }
        }

        binding.tvAgree.setOnClickListener {
            val intent = Intent(
                this,
                CommonWebActivity::class.java,
            )
            // The checkbox is ticked only when this screen returns an ACCEPT extra set to true.
            startActivityForResult(intent, INTENT_REQUEST_ACCEPT)
        }

        binding.checkbox.setOnClickListener {
            checkEnableButton(false)
        }
        binding.btnContinue.setOnBtnClick {
            // The dialog stays up until one of the two pin observers dismisses it.
            progressDialog.show()
            viewModel.checkNewEmail()
        }
    }

    /**
     * The button is enabled only if three gates pass in order: all password rules, then a valid
     * email, then the checkbox. For example, if all rules pass and the email is valid but the box
     * is unticked, the button is disabled; ticking the box re-runs this method, which enables the
     * button and clears all three error backgrounds.
     */
    private fun checkEnableButton(isFirstTime: Boolean) {
        val pwRule = CheckPassUtil.validatePass(
            binding.etPassword.text, binding.etVerifyPassword.text
        )
        if (!isFirstTime) {
            binding.containerRules.setSelected(pwRule)
        }
        // The rules pass when validatePass returns as many entries as PasswordRules has values.
        if (pwRule.size == PasswordRulesWidget.PasswordRules.values().size) {
            if (binding.etEmail.text.isEmpty() || !StringUtils.isEmail(binding.etEmail.text)) {
                binding.btnContinue.setDisabled()
                return
            }
            if (!binding.checkbox.isChecked) {
                binding.btnContinue.setDisabled()
            } else {
                binding.btnContinue.setEnabled()
                binding.etVerifyPassword.hideErrorBackground()
                binding.etPassword.hideErrorBackground()
                binding.etEmail.hideErrorBackground()
            }
        } else {
            binding.btnContinue.setDisabled()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra or a false value leaves the checkbox as it was.
        if (requestCode == INTENT_REQUEST_ACCEPT && data != null && data.hasExtra(ACCEPT) && data.getBooleanExtra(
                ACCEPT, false
            )
        ) {
            binding.checkbox.isChecked = true
            checkEnableButton(false)
        }
    }


}
