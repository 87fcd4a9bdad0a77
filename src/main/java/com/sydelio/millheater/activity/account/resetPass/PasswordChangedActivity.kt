/*
 * Confirms a finished password reset: it reads the password handed in by the launching screen,
 * sets up one button, and on its tap returns that password through the activity result under code
 * 2005, then closes.
 */
package com.sydelio.millheater.activity.account.resetPass

import android.content.Intent
import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityPasswordChangedBinding

class PasswordChangedActivity : BaseActivity() {

    private lateinit var binding: ActivityPasswordChangedBinding
    private var password: String = ""
    companion object {
        const val PASSWORD = "password"
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_password_changed
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPasswordChangedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init (){
        // A missing extra becomes an empty string, so the returned result never carries a null
        // password.
        password = intent.getStringExtra(PASSWORD)?:""
        initListener()
        with (binding.btnResetPassword){
            setEnabled()
            setText(getString(R.string.sensor_conncetion_button))
        }
    }

    private fun initListener(){
        binding.btnResetPassword.setOnBtnClick{
            Intent(this,ResetPassEnterNewActivity::class.java).apply {
                putExtra("operation","toMainPage")
                putExtra("pw",password)
                // Inside apply, this is the new Intent, so the result holds both extras; finish
                // then delivers it to the caller.
                setResult(2005, this)
            }
            finish()

        }
    }
}
