/*
 * Confirmation screen shown after an email change succeeds, reusing the password-changed layout
 * with email-specific title and subtitle. Its single button asks AppManager to finish
 * CheckEmailActivity and ChangeEmailNewActivity, then finishes itself.
 */
package com.sydelio.millheater.activity.settings.account

import android.os.Bundle

import com.sydelio.millheater.R
import com.sydelio.millheater.base.NoNavBaseAcitivity
import com.sydelio.millheater.databinding.ActivityPasswordChangedBinding
import com.sydelio.millheater.utils.AppManager

class EmailChangedActivity : NoNavBaseAcitivity() {
    private lateinit var binding : ActivityPasswordChangedBinding

    override fun getLayoutId() = R.layout.activity_password_changed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordChangedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init(){
        initListener()
        binding.tvTitle.setText(getString(R.string.email_changed))
        binding.tvSubtitle.setText(getString(R.string.your_email_was_changed))
        // Unlike the buttons on the other screens of this flow, this one is enabled right away, so
        // the user can leave immediately.
        binding.btnResetPassword.setEnabled()
        binding.btnResetPassword.apply {
            setText(getString(R.string.devicepage_oil_power_level_setting_done))
        }
    }

    private fun initListener(){
        binding.btnResetPassword.setOnBtnClick{
            // The two earlier screens of the email-change flow are finished before this one, so
            // finishing does not return to either of them.
            AppManager.getAppManager().finishActivity(CheckEmailActivity::class.java)
            AppManager.getAppManager().finishActivity(ChangeEmailNewActivity::class.java)
            finish()
        }
    }
}
