/*
 * Shows the sensor's update interval, taken from MillSenseViewModel, as a readable label, and
 * opens SelectIntervalActivity when the interval row is tapped. Click listeners are set once in
 * onCreate. The header and value are rebuilt in onResume, so an interval picked on the other
 * screen shows up on return.
 */
package com.sydelio.millheater.activity.device.fragment.sensor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityUpdateIntervalNewBinding
import org.koin.java.KoinJavaComponent

class UpdateIntervalNewActivity : BaseActivity() {

    private val viewModel: MillSenseViewModel by KoinJavaComponent.inject(MillSenseViewModel::class.java)

    private lateinit var binding: ActivityUpdateIntervalNewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateIntervalNewBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initListeners()
    }

    /**
     * initUI runs here rather than in init so that each return to this screen reads the current
     * interval again.
     */
    override fun onResume() {
        super.onResume()
        initUI()
    }

    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener { finish() }
        binding.containerIntervals.setOnClickListener {
            startActivity(Intent(this, SelectIntervalActivity::class.java))
        }
    }

    private fun initUI() {
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.visibility = View.GONE
        binding.rlTop.tvCommonTitle.text = getString(R.string.sensor_update_interval)
        // Set interval time to the TextView
        val timerLabel = binding.tvValue
        setTimer(timerLabel, viewModel.getUpdateInterval())
    }

    /**
     * Turns a minute count into a label: 0 is treated as 1 minute, and values of 60 or more show
     * whole hours only. For example, 0 gives "1" plus the minute string, 45 gives "45" plus
     * mill_minutes, 60 gives "1" plus hour, and 150 gives "2" plus mill_hours.
     */
    private fun setTimer(textView: TextView, minute: Int) {

        val timeInMinutes = if(minute == 0) 1 else minute
        // The tag keeps the adjusted minute count, not the hour figure on screen.
        textView.tag = timeInMinutes
        // Integer division drops leftover minutes, so 90 minutes shows as 1 hour.
        val hours = timeInMinutes / 60

        if (hours > 0) {
            val suffix = if (hours == 1) getString(R.string.hour) else getString(R.string.mill_hours)
            textView.text = "$hours $suffix"
        } else {
            val suffix = if (timeInMinutes == 1) getString(R.string.minute) else getString(R.string.mill_minutes)
            textView.text = "$timeInMinutes $suffix"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_interval_new
    }

}
