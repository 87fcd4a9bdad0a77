/*
 * Final step of a password reset: the user types a new password twice plus a verification code,
 * and the reset button stays disabled until every password rule passes and a code is present.
 * Pressing it sends email, password and code from the shared view model to confirmForgotPwd. On
 * success the credentials are stored, and after a six-second wait a login check decides between
 * finishing toward migration and opening the password-changed screen. Every exit returns result
 * code 2005, with an "operation" extra or extras forwarded from the next screen.
 */
package com.sydelio.millheater.activity.account.resetPass

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.LoginActivity
import com.sydelio.millheater.activity.account.LoginPresenter
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityResetPassEnterNewBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.CheckPassUtil
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.RxTimerUtil
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.PasswordRulesWidget
import org.koin.java.KoinJavaComponent

class ResetPassEnterNewActivity : BaseActivity() {

    /**
     * Koin-injected shared state: email, password and verificationCode live here rather than in
     * this activity, so values entered on earlier reset screens are read here and edits made here
     * are visible to them.
     */
    private val viewModel: ResetPasswordSharedViewModel by KoinJavaComponent.inject(ResetPasswordSharedViewModel::class.java)

    /**
     * loginImpl and loginPresenter are assigned in init and later dereferenced with !!, so both
     * must be set before the first click.
     */
    private var loginImpl: LoginImpl? = null
    private var loginPresenter: LoginPresenter? = null
    /**
     * Created only on a successful reset and cancelled in onDestroy.
     */
    private var rxTimerUtil: RxTimerUtil? = null
    lateinit var binding: ActivityResetPassEnterNewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPassEnterNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // initUI prefills the code field before initListeners attaches the text-changed handlers,
        // so that prefill is not routed through them.
        initUI()
        initListeners()
        setTitle(getString(R.string.reset_password_title))
        loginImpl = LoginImpl()
        loginPresenter = LoginPresenter()
    }

    private fun initUI() {
        binding.btnResetPassword.setText(getString(R.string.device_gen2_wattage_button))
        // Passing true evaluates the rules only for the button state and leaves the rules
        // container untouched until the user starts typing.
        checkEnableButton(true)

        binding.etNewPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.change_password_newpassword))
            setHint(getString(R.string.enter_new_password))
        }

        binding.etVerifyNewPassword.apply {
            setInputTypePassword()
            showEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.change_password_verifynewpassword))
            setHint(getString(R.string.re_enter_new_password))
        }

        binding.etCode.apply {
            setInputTypeNumber()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.verification_code))
            setHint(getString(R.string.hint_verification_code))
            setText(viewModel.verificationCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pass_enter_new
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close()
    }
    /**
     * Back navigation reports result 2005 with operation "toMainPage" and the password typed so
     * far; the back button handler below builds the same result.
     */
    private fun close() {
        val intent = Intent(this, ResetPassVerificationActivity::class.java)
        intent.putExtra("operation", "toMainPage")
        intent.putExtra("pw", viewModel.password)
        setResult(2005, intent)
        finish()
    }

    private fun initListeners() {

        binding.btnBack.setOnClickListener {
            val intent = Intent(this, ResetPassVerificationActivity::class.java)
            intent.putExtra("operation", "toMainPage")
            intent.putExtra("pw", viewModel.password)
            setResult(2005, intent)
            finish()
        }
        // When the handler receives true, no request is sent; the banner is shown and only the
        // fields whose checks fail are marked.
        binding.btnResetPassword.setOnBtnClick { aBoolean ->
            if (aBoolean) {
                showErrorBanner(getString(R.string.not_all_requirements))
                // The returned list holds the rules that passed, so a rule missing from it is a
                // failed check.
                val result: List<PasswordRulesWidget.PasswordRules?> =
                    CheckPassUtil.validatePass(
                        binding.etNewPassword.getText(),
                        binding.etVerifyNewPassword.getText(),
                    )
                if (binding.etCode.getText().length == 0) {
                    binding.etCode.showErrorBackground()
                }
                if (!result.contains(PasswordRulesWidget.PasswordRules.RULE_PASS_MATCH)) {
                    binding.etVerifyNewPassword.showErrorBackground()
                }
                // The new-password field is marked if any one of these five strength rules did not
                // pass.
                if (!(
                    result.contains(PasswordRulesWidget.PasswordRules.RULE_MIN_8_CHARS) &&
                        result.contains(PasswordRulesWidget.PasswordRules.RULE_NUMBER) &&
                        result.contains(PasswordRulesWidget.PasswordRules.RULE_IS_NOT_EMPTY) &&
                        result.contains(PasswordRulesWidget.PasswordRules.RULE_UPPERCASE_LETTER) &&
                        result.contains(PasswordRulesWidget.PasswordRules.RULE_LOWERCASE_LETTER)
                    )
                ) {
                    binding.etNewPassword.showErrorBackground()
                }
                return@setOnBtnClick
            }
            login()
        }

        binding.etNewPassword.setOnTextChanged {
            // Kept in sync on every keystroke so that close, doNext and the network calls always
            // use the latest text.
            viewModel.password = binding.etNewPassword.getText()
            checkEnableButton(false)
        }
        binding.etVerifyNewPassword.setOnTextChanged {
            checkEnableButton(false)
        }

        // Leaving the first field shows one error text composed from all the rules that failed.
        binding.etNewPassword.setOnFocusRemoved {
            val result = CheckPassUtil.validatePass(
                binding.etNewPassword.getText(),
                binding.etVerifyNewPassword.getText(),
            )

            if (CheckPassUtil.isPassError(result)) {
                binding.etNewPassword.showErrorBackground()
                binding.etNewPassword.setErrorText(CheckPassUtil.preparePassErrorString(result))
            }
        }

        binding.etVerifyNewPassword.setOnFocusRemoved {
            val result = CheckPassUtil.validatePass(
                binding.etNewPassword.getText(),
                binding.etVerifyNewPassword.getText(),
            )
            // Rule ticks are refreshed here as well, because both fields take part in the match
            // rule.
            binding.containerRules.setSelected(result)

            if (CheckPassUtil.isRepeatPassError(result)) {
                binding.etVerifyNewPassword.showErrorBackground()
                binding.etVerifyNewPassword.setErrorText(getString(R.string.new_password_and_verification_password_don_t_match))
            }
        }

        binding.etCode.setOnTextChanged {
            viewModel.verificationCode = binding.etCode.getText()
            checkEnableButton(false)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result: ActivityResult ->
            ILog.p("ResetPassEnterNewActivity onActivityResult " + result.resultCode)
            // Only 2005 is handled; data!! and extras!! assume such a result always carries
            // extras. They are copied onto a new intent so the outcome of the next screen passes
            // up unchanged, and other codes leave this screen open.
            if (result.resultCode == 2005) {
                val data = result.data
                ILog.p("ResetPassEnterNewActivity onActivityResult " + data!!.getStringExtra("operation"))
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtras(data.extras!!)
                setResult(2005, intent)
                finish()
            }
        }
    )

    private fun doNext() {
        val intent = Intent(this, PasswordChangedActivity::class.java)
        intent.putExtra(PasswordChangedActivity.PASSWORD, viewModel.password)
        launcher.launch(intent)
    }

    private fun login() {
        // The dialog stays visible through the whole chain and is dismissed in onFailure or in one
        // of the three login-check callbacks.
        progressDialog.show()
        loginImpl!!.confirmForgotPwd(
            viewModel.email,
            viewModel.password,
            viewModel.verificationCode,
            object : LoginImpl.CommonCallback {
                override fun onFailure(message: String, type: String) {
                    progressDialog.dismiss()
                    showErrorBanner(message)
                    // For a wrong one-time code, the code field is made visible so the user can
                    // correct it.
                    if (type == INCORRECT_CODE) {
                        binding.etCode.visibility = View.VISIBLE
                    }
                }

                override fun onSuccess(data: String) {
                    SegmentHelper.resetPassword()
                    // The new credentials are saved before the login check, which reuses the same
                    // email and password.
                    AccountData.setEmail(this@ResetPassEnterNewActivity, viewModel.email)
                    AccountData.setPass(this@ResetPassEnterNewActivity, viewModel.password)
                    rxTimerUtil = RxTimerUtil()
                    // Wait a few seconds before checking the new credentials
                    rxTimerUtil!!.timer(6000) {
                        checkAbleStatus()
                    }
                }
            },
        )
    }

    private fun checkAbleStatus() {
        loginPresenter!!.toLoginCheck(
            viewModel.email,
            viewModel.password,
            object : LoginPresenter.MigrationCallback {

                // The migration case finishes directly with operation "goToMigration" and the
                // inMigration flag, skipping the password-changed screen.
                override fun goToMigration(inMigration: Boolean) {
                    ILog.p("goToMigration onActivityResult")
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    val intent = Intent(this@ResetPassEnterNewActivity, ResetPassVerificationActivity::class.java)
                    intent.putExtra("operation", "goToMigration")
                    intent.putExtra("inMigration", inMigration)
                    setResult(2005, intent)
                    finish()
                }

                override fun signFail(message: String, type: String) {
                    progressDialog.dismiss()
                    ILog.p("signFail $message")
                    // A failed check leaves the user on this screen with the banner; the reset
                    // itself has already succeeded and been stored.
                    showErrorBanner(message)
                }

                override fun toMainPage() {
                    ILog.p("toMainPage onActivityResult")
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    // A normal login opens the password-changed screen, whose 2005 result the
                    // launcher forwards.
                    doNext()
                }
            },
        )
    }

    /**
     * Central gate for the button, re-run after each edit of the password fields and of the code
     * field.
     */
    private fun checkEnableButton(isFirstTime: Boolean) {
        val result: List<PasswordRulesWidget.PasswordRules> =
            CheckPassUtil.validatePass(
                binding.etNewPassword.getText(),
                binding.etVerifyNewPassword.getText(),
            )
        if (!isFirstTime) {
            binding.containerRules.setSelected(result)
        }
        // Enabling requires every PasswordRules value to appear in the result and a non-empty
        // code. If the enum has six rules and five pass, size 5 is not equal to 6 and the button
        // stays disabled. When it does pass, all field errors and the banner are cleared.
        if (result.size == PasswordRulesWidget.PasswordRules.values().size && binding.etCode.getText().isNotEmpty()) {
            binding.btnResetPassword.setEnabled()
            binding.etVerifyNewPassword.hideErrorBackground()
            binding.etNewPassword.hideErrorBackground()
            binding.etCode.hideErrorBackground()
            hideErrorBanner()
            return
        }
        // The button stays clickable in this state so a press can still reach setOnBtnClick and
        // show which requirements fail.
        binding.btnResetPassword.setDisabledClickable()
    }

    private fun hideErrorBanner() {
        binding.message.visibility = View.GONE
    }

    private fun showErrorBanner(error: String) {
        binding.message.showMessagePermanent(error)
    }
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        rxTimerUtil?.cancel()
    }
    companion object {
        /**
         * Matched against the type string that confirmForgotPwd passes to onFailure.
         */
        private const val INCORRECT_CODE = "IncorrectOneTimeCodeError"
    }
}
