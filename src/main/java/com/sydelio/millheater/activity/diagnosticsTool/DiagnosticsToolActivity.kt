/*
 * Runs a timed diagnostic screen that looks for blocked ports and shows one of three panels:
 * running, no problem, or problem found. On creation it shows the running panel, starts a ring
 * animation chained through a main-looper handler, and starts a one-second ticker that fills the
 * progress wheel. It also asks the view model for blocked ports, and the observer later switches
 * panels from that result. The tick count and animation flag live in the view model, and reaching
 * maxTime stops both the ticker and the animation.
 */
package com.sydelio.millheater.activity.diagnosticsTool

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityDiagnosticsToolBinding
import com.sydelio.millheater.utils.TimerUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiagnosticsToolActivity : BaseActivity() {

    companion object {
        /**
         * Milliseconds to wait before showing the no-problem panel for an empty result, so the
         * running panel stays up a little longer.
         */
        private const val DELAY: Long = 2000
    }

    private lateinit var binding: ActivityDiagnosticsToolBinding
    private val viewModel: DiagnosticsToolViewModel by viewModel()

    /**
     * Drives the ring animation steps; stopAnimation clears every callback posted to this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single dialog instance is reused, so the click listener checks whether it is already
     * showing before calling show again.
     */
    private var howDoFixThisDialog: HowDoFixDialog = HowDoFixDialog()
    private val blockedPortsAdapter: PortAdapter = PortAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: ActivityDiagnosticsToolBinding = ActivityDiagnosticsToolBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        startAnimation()
        // The wheel's maximum is set before the ticker starts, so each tick's count is drawn
        // against maxTime.
        binding.containerRunning.progressView.maxCount = viewModel.maxTime.toFloat()
        startTimer()
        binding.containerRunning.root.visibility = View.VISIBLE
        binding.containerNoProblem.root.visibility = View.GONE
        binding.containerProblemFound.root.visibility = View.GONE
        viewModel.getBlockedPorts()
        initObserver()
        initAdapter()
        initBtn()
        initListeners()
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.containerProblemFound.btnHowToFix.setOnBtnClick {
            // Ignores taps while the dialog is visible, because showing the same fragment instance
            // twice would fail.
            if (howDoFixThisDialog.dialog?.isShowing == true) return@setOnBtnClick
            howDoFixThisDialog.show(supportFragmentManager, null)
        }
    }

    private fun initBtn() {
        binding.containerProblemFound.btnHowToFix.setText(getString(R.string.how_do_i_fix_this))
        binding.containerProblemFound.btnHowToFix.setEnabled()
    }

    private fun initAdapter() {
        binding.containerProblemFound.rvBlockedPorts.layoutManager = LinearLayoutManager(MyApplication.context, LinearLayoutManager.VERTICAL, false)
        binding.containerProblemFound.rvBlockedPorts.adapter = blockedPortsAdapter
    }

    private fun initObserver() {
        viewModel.blockedPorts.observe(this) {
            // Null results are skipped. An empty list shows the no-problem panel after DELAY, and
            // a non-empty list shows the problem panel at once with the ports loaded into the
            // adapter.
            if (it == null) return@observe

            if (it.isEmpty()) {
                // This is a separate Handler, so stopAnimation's removeCallbacksAndMessages does
                // not cancel this delayed panel switch.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.containerRunning.root.visibility = View.GONE
                    binding.containerNoProblem.root.visibility = View.VISIBLE
                    binding.containerProblemFound.root.visibility = View.GONE
                }, DELAY)
            } else {
                binding.containerRunning.root.visibility = View.GONE
                binding.containerNoProblem.root.visibility = View.GONE
                binding.containerProblemFound.root.visibility = View.VISIBLE
                blockedPortsAdapter.updateData(it)
            }
            // The result is cleared in the view model right after each non-null value is handled.
            viewModel.clearBlockedPorts()
        }
    }

    private fun startAnimation() {
        viewModel.isAnimating = true
        animateRings(0)
    }

    /**
     * Step 0 hides all three rings, and steps 1 to 3 reveal one ring each, 1000 ms apart, so a
     * full cycle takes 4 s. The isAnimating check makes a step already queued before a stop do
     * nothing.
     */
    private fun animateRings(step: Int) {
        if (!viewModel.isAnimating) return
        when (step) {
            0 -> {
                binding.containerRunning.ivBackgroundRing11.visibility = View.INVISIBLE
                binding.containerRunning.ivBackgroundRing22.visibility = View.INVISIBLE
                binding.containerRunning.ivBackgroundRing33.visibility = View.INVISIBLE
            }
            1 -> {
                binding.containerRunning.ivBackgroundRing11.visibility = View.VISIBLE
            }
            2 -> {
                binding.containerRunning.ivBackgroundRing22.visibility = View.VISIBLE
            }
            3 -> {
                binding.containerRunning.ivBackgroundRing33.visibility = View.VISIBLE
            }
        }
        // Wraps around after the last ring, for example 0→1→2→3→0.
        val nextStep = if (step < 3) step + 1 else 0
        handler.postDelayed({ animateRings(nextStep) }, 1000)
    }

    fun stopAnimation() {
        viewModel.isAnimating = false
        handler.removeCallbacksAndMessages(null)
        binding.containerRunning.ivBackgroundRing11.visibility = View.INVISIBLE
        binding.containerRunning.ivBackgroundRing22.visibility = View.INVISIBLE
        binding.containerRunning.ivBackgroundRing33.visibility = View.INVISIBLE
    }

    private fun startTimer() {
        // The ticker comes from gainInstance, so any ticker still running is stopped first to
        // avoid two tickers counting at once.
        stopTimer()
        TimerUtil.gainInstance().timer(1000) {
            // With maxTime 30, the 30th tick sets current to 30, fills the wheel and ends the
            // timer and the animation.
            viewModel.current++
            showTimer(viewModel.current)
            if (viewModel.current >= viewModel.maxTime) {
                whenOnTimeFinish()
            }
        }
    }

    private fun stopTimer() {
        if (TimerUtil.gainInstance().isStart) {
            TimerUtil.gainInstance().stop()
        }
    }

    private fun showTimer(current: Int) {
        setWheelProgress(
            if (current >= viewModel.maxTime) {
                viewModel.maxTime
            } else {
                current
            }
        )
    }

    private fun setWheelProgress(value: Int) {
        binding.containerRunning.progressView.setCurrentCount(value.toFloat())
    }

    /**
     * Only stops the ticker and the rings; the panels change solely through the blockedPorts
     * observer.
     */
    private fun whenOnTimeFinish() {
        stopTimer()
        stopAnimation()
    }

    override fun onDestroy() {
        // Stops the ticker so its callbacks stop updating this activity's views once it is
        // destroyed.
        stopTimer()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_diagnostics_tool
    }
}
