/*
 * Shows a disclaimer screen whose Next button, labelled with R.string.i_understand, stays disabled
 * during a 6-second countdown and then opens a confirmation dialog. Confirming starts
 * SelectDeviceMatterActivity and closes this screen. onCreate logs an analytics screen event,
 * disables the button, starts the CountDownTimer and wires the listeners.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityMatterDisclaimerBinding
import com.sydelio.millheater.segment.SegmentHelper

class MatterDisclaimerActivity : BaseActivity() {
    private lateinit var  binding : ActivityMatterDisclaimerBinding
    private var isTimerRunning = false // Track if timer is running
    private var canClickNext = true // Track if Next button is clickable
    /**
     * One dialog fragment instance is created with the activity and reused for every Next tap.
     */
    private var matterDisclaimerDialog: MatterDisclaimerDialogFragment = MatterDisclaimerDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatterDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_matter_disclaimer
    }

    private fun init() {
        SegmentHelper.analyticsScreenEnableWifi()

        // Initialize UI and start the 6-second timer for Next button
        initUI()
        initListeners()
    }

    private fun initUI() {
        // Disable Next button and set its label
        binding.btnNext.setDisabled()
        binding.btnNext.setText(getString(R.string.i_understand))
        // Start 6-second countdown timer
        startTimer()
    }

    private fun initListeners() {
        // Set click listener for Next button
        binding.btnNext.setOnBtnClick {

            // Prevents the same fragment from being shown twice when Next is tapped while the
            // dialog is already open.
            val dialog = matterDisclaimerDialog.dialog
            if (dialog != null && dialog.isShowing) {
                return@setOnBtnClick
            }
            matterDisclaimerDialog.show(
                supportFragmentManager,
                null
            )
            // The confirm handler is assigned on each tap, after show is called; it navigates
            // forward and finishes this activity, so Back does not return to the disclaimer.
            matterDisclaimerDialog.onYesClick = {
                            val intent = Intent(this, SelectDeviceMatterActivity::class.java)
                            startActivity(intent)
                            finish()
                        }

        }
        // Set click listener for Back button
        binding.btnBack.setOnClickListener { v: View? -> finish() }
    }

    private fun startTimer() {
        object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each callback returns early once the activity is finishing or destroyed, so the
                // timer does not update the views of a closed screen.
                if (isFinishing || isDestroyed) return
                isTimerRunning = true
                canClickNext = false
                setBtnCanClick(false)
                // Whole seconds left, truncated: for example, 4200 ms remaining gives 4, which
                // shows as the label plus (00:04).
                val secs = millisUntilFinished / 1000
                binding.btnNext.setText(getString(R.string.i_understand) + " (00:" +
                        (if (secs >= 10) secs.toString() else "0$secs") + ")")
            }

            override fun onFinish() {
                if (isFinishing || isDestroyed) return
                isTimerRunning = false
                binding.btnNext.setText(getString(R.string.i_understand))
                canClickNext = true
                // The button is enabled only here, once the 6000 ms countdown has finished.
                setBtnCanClick(true)
            }
        }.start()
    }

    private fun setBtnCanClick(canClick: Boolean) {
        if (canClick) {
            binding.btnNext.setEnabled()
        } else {
            binding.btnNext.setDisabled()
        }
    }
}
