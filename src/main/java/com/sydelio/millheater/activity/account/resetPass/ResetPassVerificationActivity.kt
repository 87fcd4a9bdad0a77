/*
 * Drives a two-step password-reset screen. In the first step the user enters an email and requests
 * a code; in the second the user enters a six-digit code and goes on to a new-password screen.
 * currentStep records which step is showing, and initEnterEmailUI and initCheckEmailUI switch the
 * same views between the two steps. Pressing back in the code step returns to the email step
 * before the screen closes. A successful code request starts a 60-second countdown that keeps the
 * send button disabled through canSendPin and isTimerRunning, while text input is copied into the
 * injected shared view model.
 */
package com.sydelio.millheater.activity.account.resetPass

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.LoginActivity
import com.sydelio.millheater.activity.account.LoginPresenter
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityResetPassVerificationBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class ResetPassVerificationActivity : BaseActivity() {

    companion object {
        /**
         * Exact length the code field must have before Verify is enabled; checked in
         * checkVerification.
         */
        const val VERIFICATION_CODE_SIZE = 6
    }

    private var loginPresenter: LoginPresenter? = null
    private var loginImpl: LoginImpl? = null
    /**
     * Resolved lazily through Koin; the text listeners write the entered email and code into it.
     */
    private val viewModel: ResetPasswordSharedViewModel by KoinJavaComponent.inject(ResetPasswordSharedViewModel::class.java)

    private lateinit var binding: ActivityResetPassVerificationBinding

    /**
     * Set on every tick and cleared when the countdown finishes, so initEnterEmailUI can keep the
     * send button disabled when the user steps back during a countdown.
     */
    private var isTimerRunning = false
    private var currentStep = ResetPassSteps.ENTER_EMAIL

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity is started.
     */
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            ILog.p("ResetPassVerificationActivity onActivityResult " + result.resultCode)
            // Only result code 2005 is handled. The returned extras are copied into a new intent
            // and returned with code 2006, then this screen closes; any other code leaves it open.
            if (result.resultCode == 2005) {
                val data = result.data
                ILog.p("ResetPassVerificationActivity onActivityResult " + data!!.getStringExtra("operation"))
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtras(data.extras!!)
                setResult(2006, intent)
                finish()
            }
        })

    /**
     * False while a countdown runs; the email listener ANDs it in, so typing a valid email cannot
     * re-enable sending mid-countdown.
     */
    private var canSendPin: Boolean = true

    private var countDownTimer: CountDownTimer? = null

    private fun startTimer() {
        // 60 000 ms in total with a tick every 1 000 ms.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive while the screen is closing; the views must not be
                // touched then.
                if (isFinishing || isDestroyed) {
                    return
                }
                isTimerRunning = true
                canSendPin = false
                setBtPinCanClick(false)
                // Integer division truncates, so 59 600 ms gives 59. Values under 10 get a leading
                // zero, so 7 seconds shows as "(00:07)".
                val second = (millisUntilFinished / 1000).toInt()
                var secondStr: String = second.toString()
                if (second >= 10) {
                    secondStr = "" + second
                } else {
                    secondStr = "0$second"
                }

                binding.btnSendCode.setText(getString(R.string.resend_code) + " (00:" + secondStr + ")")
            }

            override fun onFinish() {
                if (isFinishing || isDestroyed) {
                    return
                }
                isTimerRunning = false
                binding.btnSendCode.setText(getString(R.string.send_code))
                canSendPin = true
                setBtPinCanClick(true)
            }
        }.start()
    }

    /**
     * Which half of the screen is showing; onBack and both init*UI methods read or set it.
     */
    enum class ResetPassSteps{
        ENTER_EMAIL,
        CHECK_VERIFICATION
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPassVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    /**
     * Runs once from onCreate after the binding exists; listeners are attached before the email
     * step is drawn.
     */
    private fun init() {
        SegmentHelper.analyticsScreenForgotPass()
        loginPresenter = LoginPresenter()

        setTitle(getString(R.string.reset_password_title))
        loginImpl = LoginImpl()
        initListeners()
        initEnterEmailUI()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBack()
    }

    /**
     * From the code step, back returns to the email step instead of closing; from the email step
     * it finishes the screen.
     */
    private fun onBack(){
        if (currentStep == ResetPassSteps.CHECK_VERIFICATION){
            initEnterEmailUI()
        }
        else{
            finish()
        }
    }

    /**
     * While a countdown is running the send button stays disabled; otherwise its state follows
     * whether the current email is valid.
     */
    private fun initEnterEmailUI() {
        currentStep = ResetPassSteps.ENTER_EMAIL
        binding.icCentral.setImageResource(R.drawable.ic_forgot_pass)
        binding.tvTitle.setText(getString(R.string.login_forgot_title))
        binding.tvSubtitle.setText(getString(R.string.enter_your_email_address_that_you_used_to_register))

        binding.etEmail.apply {
            setInputTypeEmail()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.reset_password_email))
            setHint(getString(R.string.enter_email))
        }

        binding.etEmail.visibility = View.VISIBLE
        binding.etCode.visibility = View.GONE

        binding.btnSendCode.apply {
            if (isTimerRunning){
                setDisabled()
            }
            else{
                setBtPinCanClick(checkEmail())
            }

            visibility = View.VISIBLE
            setText(getString(R.string.send_code))
        }
        binding.btnVerify.visibility = View.GONE
    }

    /**
     * Reached after a successful code request. The subtitle embeds the email just used, and Verify
     * starts enabled only if the code field already holds a valid code, for example one left from
     * an earlier visit.
     */
    private fun initCheckEmailUI() {
        currentStep = ResetPassSteps.CHECK_VERIFICATION
        binding.icCentral.setImageResource(R.drawable.ic_letter)
        binding.tvTitle.setText(getString(R.string.check_your_email))
        binding.tvSubtitle.setText(getString(R.string.we_have_sent_a_code, binding.etEmail.getText()))

        binding.etEmail.visibility = View.GONE

        binding.etCode.apply {
            setInputTypeNumber()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.verification_code))
            setHint(getString(R.string.hint_verification_code))
        }

        binding.etCode.visibility = View.VISIBLE

        binding.btnVerify.apply {
            setText(getString(R.string.verify))
            visibility = View.VISIBLE
        }

        setBtVerifyCanClick(checkVerification())
    }


    /**
     * True only for non-empty text that StringUtils.isEmail accepts.
     */
    private fun checkEmail(): Boolean {
        var canClick: Boolean = true
        if (binding.etEmail.getText().isEmpty()) {
            canClick = false
        } else if (!StringUtils.isEmail(binding.etEmail.getText())) {
            canClick = false
        }
        return canClick
    }

    /**
     * Requires text that parses as an Int and is exactly six characters long; for example "012345"
     * passes, while "12345" and "12a456" do not.
     */
    private fun checkVerification(): Boolean {
        var canClick: Boolean = true
        if (binding.etCode.getText().isEmpty()) {
            canClick = false
        } else if (binding.etCode.getText().toIntOrNull() == null) {
            canClick = false
        }else if (binding.etCode.getText().length != VERIFICATION_CODE_SIZE){
            canClick = false
        }
        return canClick
    }

    private fun initListeners() {

        // Each change is copied into the shared view model before the send button state is
        // recomputed.
        binding.etEmail.setOnTextChanged {
            viewModel.email = binding.etEmail.getText()
            setBtPinCanClick(canSendPin && checkEmail())
        }
        binding.etCode.setOnTextChanged {
            viewModel.verificationCode = binding.etCode.getText()
            setBtVerifyCanClick(checkVerification())
        }

        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnSendCode.setOnBtnClick {
            sendPin()
        }
        binding.btnVerify.setOnBtnClick {
            toEnterNewPassPage()
        }
    }

    private fun toEnterNewPassPage() {
        ILog.p("to ResetPassEnterNewPassActivity")
        val intent = Intent(this, ResetPassEnterNewActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * Shows the progress dialog and asks LoginImpl to send a code to the entered email; both
     * callbacks dismiss the dialog.
     */
    private fun sendPin() {
        progressDialog.show()
        loginImpl!!.forgotPwd(
            binding.etEmail.getText(),
            object : LoginImpl.CommonCallback {
                override fun onSuccess(data: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipSuccess(R.string.mill_pinsent)
                    // Disables sending and switches to the code step before the countdown starts;
                    // the ticks then keep the button disabled and relabelled.
                    canSendPin = false
                    setBtPinCanClick(false)
                    initCheckEmailUI()
                    binding.btnSendCode.setDisabled()
                    startTimer()
                }

                // On failure the screen stays on the current step and canSendPin is left
                // unchanged.
                override fun onFailure(message: String, type: String) {
                    progressDialog.dismiss()
                }
            })
    }


    private fun setBtPinCanClick(canClick: Boolean){
        if (canClick){
            binding.btnSendCode.setEnabled()
        }
        else{
            binding.btnSendCode.setDisabled()
        }
    }

    private fun setBtVerifyCanClick(canClick: Boolean){
        if (canClick){
            binding.btnVerify.setEnabled()
        }
        else{
            binding.btnVerify.setDisabled()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pass_verification
    }

    /**
     * Cancels the countdown so no ticks follow destruction, and dismisses the dialog so it is not
     * left attached to a destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (progressDialog != null) {
            progressDialog.dismiss()
        }
    }
}
