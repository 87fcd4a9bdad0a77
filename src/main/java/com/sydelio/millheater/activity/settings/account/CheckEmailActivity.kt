/*
 * Runs the code-entry step of an email change: the resend button starts on a 60-second cooldown,
 * the user can ask for a new pin or submit a six-digit code, and ChangeEmailViewModel's results
 * drive the screen through LiveData observers. Each button tap shows progressDialog and calls
 * getPin or changeEmail. The matching observer dismisses the dialog, shows a toast and calls the
 * view model's clear method after handling the value. A successful change stores viewModel.email
 * in AccountData, reloads user info and opens EmailChangedActivity. The timer, listeners and
 * observers all write to binding, so init must run after setContentView has assigned it.
 */
package com.sydelio.millheater.activity.settings.account

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.register.RegisterFillDataActivity
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityRegisterCheckEmailBinding
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.GetUserInfo
import com.sydelio.millheater.utils.ToastHelper

import org.koin.java.KoinJavaComponent

class CheckEmailActivity : BaseActivity() {

    companion object {
        /**
         * Timer values are in milliseconds: a 60-second cooldown that ticks once per second.
         */
        private const val TIMER_DURATION = 60000L
        private const val TIMER_INTERVAL = 1000L
        /**
         * checkBtn enables verification only when the code has exactly this many characters.
         */
        private const val VERIFICATION_CODE_LENGTH = 6
    }

    private lateinit var binding: ActivityRegisterCheckEmailBinding
    private val viewModel: ChangeEmailViewModel by KoinJavaComponent.inject<ChangeEmailViewModel>(ChangeEmailViewModel::class.java)
    private var canSendPin: Boolean = true
    private var isTimerRunning: Boolean = false

    override fun getLayoutId() = R.layout.activity_register_check_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCheckEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Each tick disables the send button and shows the remaining seconds. onFinish restores the
     * plain label and re-enables the button. The timer runs apart from the activity's lifecycle,
     * so both callbacks first check isFinishing and isDestroyed before touching views.
     */
    private fun startTimer() {
        object : CountDownTimer(TIMER_DURATION, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing && !isDestroyed) {
                    isTimerRunning = true
                    setBtPinCanClick(false)
                    val seconds = millisUntilFinished / 1000
                    // Pads single digits, for example 7000 ms left gives seconds 7, "07" and the
                    // label "… (00:07)".
                    val formattedTime = if (seconds >= 10) seconds.toString() else "0$seconds"
                    binding.btnSendCode.setText("${getString(R.string.resend_code)} (00:$formattedTime)")
                }
            }

            override fun onFinish() {
                if (!isFinishing && !isDestroyed) {
                    isTimerRunning = false
                    binding.btnSendCode.setText(getString(R.string.send_code))
                    setBtPinCanClick(true)
                }
            }
        }.start()
    }

    private fun setBtPinCanClick(canClick: Boolean) {
        if (canClick) binding.btnSendCode.setEnabled() else binding.btnSendCode.setDisabled()
    }

    /**
     * Listeners and UI are set before observers. The cooldown starts as soon as the screen opens,
     * before any tap on the send button.
     */
    private fun init() {
        initListeners()
        initUI()
        initObservers()
        onCodeSend()
    }

    /**
     * Runs when the screen opens and after each successful pin request. Every call starts its own
     * CountDownTimer.
     */
    private fun onCodeSend(){
        canSendPin = false
        setBtPinCanClick(canSendPin)
        binding.btnSendCode.setDisabled()
        startTimer()
    }

    private fun initObservers() {
        // On a pin result, the observer records the Segment event, dismisses the dialog and
        // restarts the cooldown through onCodeSend.
        viewModel.onGetPinSuccess.observe(this){ success ->
            success?.let {
                SegmentHelper.verifyEmail()
                progressDialog.dismiss()
                ToastHelper.showTipSuccess(R.string.mill_pinsent)
                onCodeSend()
                viewModel.clearGetPinSuccess()
            }
        }

        viewModel.getPinFailure.observe(this){ error ->
            error?.let {
                progressDialog.dismiss()
                ToastHelper.showTipError(it)
                viewModel.clearGetPinFailure()
            }
        }

        viewModel.changeEmailSuccess.observe(this) { success ->
            success?.let {
                GetUserInfo.getUserInfo()
                progressDialog.dismiss()
                // The new address is saved locally only after the view model reports a successful
                // change.
                AccountData.setEmail(this@CheckEmailActivity, viewModel.email)
                ToastHelper.showTipSuccess(R.string.mill_success)
                intent = Intent(this, EmailChangedActivity::class.java)
                startActivity(intent)
                viewModel.clearChangeEmailSuccess()
            }
        }

        viewModel.changeEmailFailure.observe(this){ error ->
            error?.let {
                progressDialog.dismiss()
                ToastHelper.showTipError(it)
                viewModel.clearChangeEmailFailure()
            }
        }
    }

    private fun initUI() {
        binding.btnSendCode.setText(getString(R.string.send_code))
        // Puts the address held by the view model into the subtitle text.
        binding.tvSubtitle.setText(getString(R.string.we_have_sent_a_code, viewModel.email))

        binding.etCode.apply {
            setInputTypeNumber()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.verification_code))
            setHint(getString(R.string.hint_verification_code))
        }

        binding.btnVerify.apply {
            setText(getString(R.string.verify))
            setDisabled()
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnDone.setOnClickListener{
            RegisterFillDataActivity.launch(this)
        }

        binding.btnSendCode.setOnBtnClick {
            progressDialog.show()
            viewModel.getPin()
        }

        // Copies the current text into viewModel.verificationCode on every change, so changeEmail
        // always reads the latest input.
        binding.etCode.setOnTextChanged {
            viewModel.verificationCode = binding.etCode.text
            checkBtn()
        }

        binding.btnVerify.setOnBtnClick {
            progressDialog.show()
            viewModel.changeEmail()
        }
    }

    private fun checkBtn() {
        // "012345" has length 6 and parses to 12345, so Verify is enabled; "12a456" parses to null
        // and "12345" is too short, so both leave it disabled.
        val bol = binding.etCode.text.length == VERIFICATION_CODE_LENGTH && binding.etCode.text.toIntOrNull() != null
        if (bol) {
            binding.btnVerify.setEnabled()
        } else {
            binding.btnVerify.setDisabled()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any progress dialog still showing when the activity is destroyed.
        progressDialog?.dismiss()
    }
}
