/*
 * Lets a signed-in user change their password through three password fields: current, new and
 * repeat. Every text change re-runs setNextCanClick, which marks the satisfied password rules and
 * enables Save. Save re-checks the new password and then sends it with the current one through
 * LoginImpl.changePwd, showing a progress dialog until the callback returns. On success the new
 * password is stored through AccountData and PasswordChangedActivity is opened. On failure the
 * server message is shown as an error toast.
 */
package com.sydelio.millheater.activity.settings.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityChangePasswordBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.CheckPassUtil
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.PasswordRulesWidget

class ChangePassActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Created in init and dereferenced with !! in save, so it must be assigned before any click on
     * Save can arrive.
     */
    private var loginImpl: LoginImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run after setContentView, because the listeners and UI setup it calls all
        // reach into the inflated binding.
        init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    private fun init() {
        loginImpl = LoginImpl()
        initListeners()
        initUI()
    }

    private fun initUI() {
        binding.btnSave.setText(getString(R.string.save_changes))

        binding.etCurrentPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.personal_information_current_password))
            setHint(getString(R.string.enter_current_password))
        }

        binding.etNewPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.registration_password_title))
            setHint(getString(R.string.heatpump_enter_password))
        }

        binding.etVerifyNewPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.repeat_password))
            setHint(getString(R.string.re_enter_password))
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnSave.setOnBtnClick {
            save()
        }

        binding.etCurrentPassword.setOnTextChanged {
            setNextCanClick()
        }

        binding.etNewPassword.setOnTextChanged {
            setNextCanClick()
        }

        binding.etVerifyNewPassword.setOnTextChanged {
            setNextCanClick()
        }
    }

    /**
     * Called from all three fields' text listeners, so the rule widget and the Save state always
     * reflect the latest input. The rules are computed from the new and repeat fields only; the
     * current password affects only the empty check below.
     */
    private fun setNextCanClick() {
        val passwordRules = CheckPassUtil.validatePass(
            binding.etNewPassword.text,
            binding.etVerifyNewPassword.text
        )
        binding.containerRules.setSelected(passwordRules)

        // Save is enabled only when all fields are filled and every password rule is satisfied
        if (!TextUtils.isEmpty(binding.etCurrentPassword.text)
            && !TextUtils.isEmpty(binding.etNewPassword.text)
            && !TextUtils.isEmpty(binding.etVerifyNewPassword.text)
            && binding.etNewPassword.text.length == binding.etVerifyNewPassword.text.length
            && passwordRules.size == PasswordRulesWidget.PasswordRules.values().size
        ) {
            binding.btnSave.setEnabled()
        } else {
            binding.btnSave.setDisabled()
        }
    }

    private fun save() {
        // This is the strict check that runs before any network call. Both new fields must pass
        // StringUtils.isAccountRegex and be exactly equal, otherwise a wrong-password tip is
        // shown.
        if (!StringUtils.isAccountRegex(binding.etNewPassword.text)
            || !StringUtils.isAccountRegex(binding.etVerifyNewPassword.text)
            || binding.etNewPassword.text != binding.etVerifyNewPassword.text
        ) {
            ToastHelper.showTipError(R.string.mill_wrong_password)
            return
        }

        // Rejects reusing the current password. At this point the new and repeat values are
        // already equal, so both comparisons test the same text.
        if (binding.etCurrentPassword.text == binding.etNewPassword.text
            || binding.etCurrentPassword.text == binding.etVerifyNewPassword.text
        ) {
            ToastHelper.showTipError(R.string.new_password_must_be_different)
            return
        }

        // The dialog is dismissed in both callbacks, so every path after this point must go
        // through one of them.
        progressDialog.show()
        // Argument order is new password first, current password second.
        loginImpl!!.changePwd(
            binding.etNewPassword.text,
            binding.etCurrentPassword.text,
            object : LoginImpl.CommonCallback {
                override fun onFailure(message: String, type: String) {
                    progressDialog.dismiss()
                    ILog.p("changePassword error: $message")
                    ToastHelper.showTipError(message)
                }

                override fun onSuccess(data: String) {
                    SegmentHelper.resetPassword()
                    progressDialog.dismiss()
                    // The locally stored password is replaced only after the server has accepted
                    // the change.
                    AccountData.setPass(
                        this@ChangePassActivity,
                        binding.etNewPassword.text
                    )
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    // This opens the confirmation screen without calling finish, so this activity
                    // stays on the back stack.
                    intent =
                        Intent(this@ChangePassActivity, PasswordChangedActivity::class.java)
                    startActivity(intent)
                }
            })
    }
}
