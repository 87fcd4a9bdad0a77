/*
 * The sign-up screen where the user enters the six-digit code sent to their email. Opening the
 * screen starts a 60-second cooldown on the send-code button. Resend results come back through the
 * shared view model's LiveData observers. Tapping verify passes the email, code and password to
 * LoginImpl.verifyLogin. A successful result is remembered per email, so later taps skip the
 * network and go straight to RegisterFillDataActivity. init must run only after the binding is
 * inflated, because every step it calls touches binding views.
 */
package com.sydelio.millheater.activity.account.register

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityRegisterCheckEmailBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.RxTimerUtil
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class RegisterCheckEmailActivity : BaseActivity() {
    private val viewModel: RegisterSharedViewModel by KoinJavaComponent.inject(RegisterSharedViewModel::class.java)

    private lateinit var binding: ActivityRegisterCheckEmailBinding;

    //解决重复调登录，重复遮罩问题
    private val registerRecord = HashMap<String, Boolean>()

    private var rxTimerUtil: RxTimerUtil? = null
    private var loginImpl: LoginImpl? = null
    private var canSendPin = true

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterCheckEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private var isTimerRunning = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Cancels any earlier countdown before starting a new one, so two timers never write the
     * button label at the same time after a resend. The timer ticks every second for 60 seconds.
     */
    private fun startTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This check keeps late ticks from touching views of a closing activity.
                if (!isFinishing && !isDestroyed) {
                    isTimerRunning = true
                    canSendPin = false
                    setBtPinCanClick(false)
                    // Pads to two digits. For example, 9500 ms left gives 9 and the label
                    // "(00:09)", while 45000 ms gives "(00:45)".
                    val time = millisUntilFinished / 1000
                    val timeS = if (time >= 10) "$time" else "0$time"
                    binding.btnSendCode.text =
                        getString(R.string.resend_code) + " (00:$timeS)"
                }
            }

            // When the countdown ends, the button gets back its normal label and can be clicked
            // again.
            override fun onFinish() {
                if (!isFinishing && !isDestroyed) {
                    isTimerRunning = false
                    binding.btnSendCode.text = getString(R.string.send_code)
                    canSendPin = true
                    setBtPinCanClick(true)
                }
            }
        }.start()
    }

    private fun setBtPinCanClick(canClick: Boolean) {
        if (canClick) {
            binding.btnSendCode.setEnabled()
        } else {
            binding.btnSendCode.setDisabled()
        }
    }

    private fun init() {
        initObserver()
        loginImpl = LoginImpl()
        initUI()
        initListener()
        // Starts the cooldown as soon as the screen opens, so the send button stays disabled for
        // the first minute.
        onCodeSend()
        checkBtn()
    }

    private fun onCodeSend() {
        canSendPin = false
        setBtPinCanClick(false)
        binding.btnSendCode.setDisabled()
        startTimer()
    }

    private fun initObserver() {
        viewModel.onGetPinSuccess.observe(this) {
            it?.let {
                SegmentHelper.verifyEmail()
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_pinsent)
                onCodeSend()

                // Clears the event so that a later re-observation does not deliver it again, which
                // would repeat the toast and restart the timer.
                viewModel.clearGetPinSuccess()
            }
        }

        viewModel.getPinFailure.observe(this) {
            it?.let {
                progressDialog.dismiss()
                ToastHelper.showTipError(it)

                viewModel.clearGetPinFailure()
            }
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnDone.setOnClickListener { showRegisterFillData() }
        // The progress dialog shown here is dismissed by whichever observer receives the result.
        binding.btnSendCode.setOnBtnClick {
            progressDialog.show()
            viewModel.checkNewEmail()
        }
        // Keeps the view model's code in step with the field and rechecks whether verify may be
        // tapped.
        binding.etCode.setOnTextChanged {
            viewModel.verificationCode = binding.etCode.text
            checkBtn()
        }
        binding.btnVerify.setOnBtnClick {
            register()
        }
    }

    private fun checkBtn() {
        // "123456" enables verify. "12345" (too short) or "12a456" (not a number) disables it.
        if (binding.etCode.text.length == 6 && binding.etCode.text.toIntOrNull() != null) {
            binding.btnVerify.setEnabled()
        } else {
            binding.btnVerify.setDisabled()
        }
    }


    private fun register() {
        // 判断是否已经注册过
        if (registerRecord.containsKey(viewModel.email) && registerRecord[viewModel.email]!!) {
            showRegisterFillData()
            return
        }
        if (!isFinishing) progressDialog.show()
        loginImpl!!.verifyLogin(
            viewModel.email,
            viewModel.verificationCode,
            viewModel.password,
            object : LoginImpl.CommonCallback {
                override fun onSuccess(data: String) {
                    viewModel.showCreateHouse = true

                    ToastHelper.showTipSuccess(R.string.mill_success)
                    progressDialog.dismiss()
                    registerRecord[viewModel.email] = true

                    // Reveals the done button and the success panel, so a user who comes back to
                    // this screen can continue through btnDone.
                    binding.btnDone.visibility = View.VISIBLE
                    binding.containerSuccess.root.visibility = View.VISIBLE

                    showRegisterFillData()
                }

                override fun onFailure(message: String, type: String) {
                    progressDialog.dismiss()
                    registerRecord[viewModel.email] = false

                    ToastHelper.showTipError(message)
                }
            })
    }

    /**
     * Reached from verify success, from a repeat verify and from the done button. Each call
     * reports signedUp again and launches the next screen again.
     */
    private fun showRegisterFillData() {
        SegmentHelper.signedUp()
        RegisterFillDataActivity.launch(this@RegisterCheckEmailActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register_check_email
    }

    private fun initUI() {
        binding.btnSendCode.text = getString(R.string.send_code)
        binding.tvSubtitle.text = getString(R.string.we_have_sent_a_code, viewModel.email)

        binding.etCode.setInputTypeNumber()
        binding.etCode.hideEndDrawable()
        binding.etCode.hideForgotPasswordText()
        binding.etCode.setTitleText(getString(R.string.verification_code))
        binding.etCode.setHint(getString(R.string.hint_verification_code))

        binding.btnVerify.text = getString(R.string.verify)
        binding.btnVerify.setDisabled()
    }

    /**
     * Cancelling the countdown stops its callbacks from running after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        rxTimerUtil?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
