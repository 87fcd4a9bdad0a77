/*
 * Lets the user pick the repeat days for a timer and hands the picks back to the caller. The
 * RepeatData list arrives in the intent extra REPEAT_LIST and is shown through RepeatTimerAdapter.
 * When Done is pressed, the list held in infos is returned under the same key with RESULT_OK; the
 * back button finishes without a result. Deselect all clears every isChecked flag in that list and
 * redraws the rows.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityRepeatTimerBinding
import com.sydelio.millheater.utils.AppUtils

class TimerRepeatActivity : TransTopBaseActivity() {

    /**
     * Set in init from the intent; the click listeners expect it to be non-null when they run.
     */
    private var infos: List<RepeatData>? = null
    private var repeatTimerAdapter: RepeatTimerAdapter? = null

    companion object{
        /**
         * The same key is used to receive the list and to return it, so the caller reads its
         * result under this name.
         */
        const val REPEAT_LIST = "repeatDataList"
    }

    private lateinit var binding: ActivityRepeatTimerBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_repeat_timer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepeatTimerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // init reads the intent and uses binding, so it must run after the binding is assigned and
        // setContentView is called.
        init()
    }

    private fun initListeners() {
        binding.tvAirPurifierDeselectAll.setOnClickListener {
            for (index in infos!!.indices) {
                infos!![index].isChecked = false
            }
            repeatTimerAdapter!!.notifyDataSetChanged()
        }
        binding.rlTop.clCommonBack.setOnClickListener { finish() }
        binding.rlTop.tvCommonRight.setOnClickListener { //回传设置的值
            val intent = Intent()
            // Returns infos, including any flags cleared by Deselect all, cast to ArrayList so it
            // can be put in the intent.
            intent.putExtra(REPEAT_LIST, infos as ArrayList<RepeatData>)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun init() {
        // Listeners are attached before infos is read; they touch infos only when clicked.
        initListeners()
        hideBottom()
        hideTop()
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text = getString(R.string.air_purifier_repeat_timer)
        val utils = AppUtils()
        infos = gainIntentValue(REPEAT_LIST) as List<RepeatData>?
        repeatTimerAdapter = RepeatTimerAdapter(infos, applicationContext)
        utils.setRecycler(repeatTimerAdapter, binding.recycleTimerRepeat, 1, -1, -1)
    }
}
