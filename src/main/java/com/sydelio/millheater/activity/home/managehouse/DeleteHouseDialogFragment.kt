/*
 * Shows a bottom-sheet confirmation for deleting a house, in which the delete button stays locked
 * until a five-second countdown ends. onViewCreated runs initUI, initListeners and startTimer in
 * that order. The timer's ticks fill a progress bar and show the remaining seconds. onFinish swaps
 * the subtitle, hides the counter and bar, and enables a red delete button. Pressing Delete calls
 * onDeleteClick and then dismisses.
 */
package com.sydelio.millheater.activity.home.managehouse

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.FragmentDeleteAccountDialogBinding

class DeleteHouseDialogFragment : BaseBottomSheetDialog() {
    private lateinit var binding: FragmentDeleteAccountDialogBinding
    /**
     * Set by the caller before showing; the default does nothing, so Delete would only close the
     * sheet.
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

    private fun init() {
        initUI()
        initListeners()
        startTimer()
    }

    private fun startTimer() {
        // The timer object is not kept in a field, so nothing here cancels it and its callbacks
        // can still arrive after dismissal.
        object : CountDownTimer(SECONDS_5, SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAdded) return // Check if the fragment is still attached
                // The division truncates, so adding 1 rounds up; for example, 3500 ms left gives 3
                // + 1 = 4.
                val secondsRemaining = millisUntilFinished / 1000 + 1
                // Elapsed share as a percent: with 3500 ms left, (5000 - 3500) / 5000 * 100 = 30.
                val progress = (SECONDS_5 - millisUntilFinished).toDouble() / SECONDS_5 * 100
                binding.progressBar.progress = progress.toInt()
                binding.tvCounter.text = secondsRemaining.toString()
            }

            override fun onFinish() {
                if (!isAdded) return
                binding.tvSubtitle.text =
                    getString(R.string.deleting_the_house_will_remove2)
                binding.tvCounter.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.btnDelete.apply {
                    setEnabled()
                    setRedBackground()
                }
            }
        }.start()
    }

    private fun initUI() {
        binding.tvTitle.text = getString(R.string.rightmenu_delete_house)
        binding.tvSubtitle.text = getString(R.string.deleting_the_house_will_remove)
        binding.btnDelete.apply {
            // Stays disabled until onFinish enables it, which forces the full wait.
            setDisabled()
            setText(getString(R.string.mill_delete))
        }
        binding.btnCancel.apply {
            setEnabled()
            setText(getString(R.string.cancel))
        }
    }

    private fun initListeners() {
        binding.btnCancel.setOnBtnClick {
            dismiss()
        }
        binding.btnBack.setOnClickListener {
            dismiss()
        }
        binding.btnDelete.setOnBtnClick {
            // The callback runs before dismiss, while the dialog is still attached.
            onDeleteClick()
            dismiss()
        }
    }

    companion object {
        private const val SECONDS_5 = 5000L
        private const val SECOND = 1000L
    }
}
