/*
 * Confirmation screen shown after a password change. Its single button is relabelled with a "done"
 * string, and tapping it closes both the ChangePassActivity tracked by AppManager and this screen.
 */
package com.sydelio.millheater.activity.settings.account

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityPasswordChangedBinding
import com.sydelio.millheater.utils.AppManager

class PasswordChangedActivity : BaseActivity() {
    private lateinit var binding: ActivityPasswordChangedBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordChangedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initListener()
        binding.btnResetPassword.setEnabled()
        binding.btnResetPassword.text = getString(R.string.devicepage_oil_power_level_setting_done)
    }


    private fun initListener() {
        binding.btnResetPassword.setOnBtnClick {
            // Closing ChangePassActivity as well keeps Back from returning to the finished form.
            AppManager.getAppManager().finishActivity(ChangePassActivity::class.java)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_password_changed
    }
}
