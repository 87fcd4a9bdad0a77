/*
 * Bottom sheet that makes the user wait before confirming account deletion. The delete button
 * starts disabled while a 10-second countdown updates a progress bar and a seconds counter. When
 * the countdown ends, the bar and counter are hidden and the button becomes enabled with a red
 * background. The caller sets onDeleteClick: Delete runs it and then dismisses, while Cancel and
 * Back only dismiss.
 */
package com.sydelio.millheater.activity.settings.account

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.FragmentDeleteAccountDialogBinding

class DeleteAccountDialogFragment : BaseBottomSheetDialog() {

    companion object {
        private const val SECONDS_10 = 10000L
        private const val SECOND = 1000L
    }

    private lateinit var binding: FragmentDeleteAccountDialogBinding
    /**
     * Defaults to a no-op, so if the caller never sets it, Delete just closes the sheet.
     */
    var onDeleteClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteAccountDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        initUI()
        initListeners()
        // The timer starts after initUI, so the delete button is already disabled when counting
        // begins.
        startTimer()
    }

    private fun startTimer(){
        object : CountDownTimer(SECONDS_10, SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer keeps running after the sheet is dismissed, so views are touched only
                // while the fragment is still added.
                if (isAdded) {
                    // Rounds up so the counter never shows 0 during ticks. With 9500 ms left it
                    // shows 9 + 1 = 10 and progress (10000 − 9500) / 10000 × 100 = 5. With 2300 ms
                    // left it shows 3 and progress 77.
                    val secondsLeft = (millisUntilFinished / SECOND) + 1
                    val progress = ((SECONDS_10 - millisUntilFinished).toDouble() / SECONDS_10 * 100).toInt()
                    binding.progressBar.progress = progress
                    binding.tvCounter.text = secondsLeft.toString()
                }
            }

            override fun onFinish() {
                if (isAdded) {
                    binding.tvCounter.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.btnDelete.setEnabled()
                    binding.btnDelete.setRedBackground()
                }
            }
        }.start()
    }

    private fun initUI(){
        binding.btnDelete.apply {
            setDisabled()
            setText(getString(R.string.mill_delete))
        }
        binding.btnCancel.apply {
            setEnabled()
            setText(getString(R.string.cancel))
        }
    }

    private fun initListeners(){
        binding.btnCancel.setOnBtnClick {
            dismiss()
        }
        binding.btnBack.setOnClickListener {
            dismiss()
        }
        binding.btnDelete.setOnBtnClick {
            onDeleteClick()
            dismiss()
        }
    }
}
