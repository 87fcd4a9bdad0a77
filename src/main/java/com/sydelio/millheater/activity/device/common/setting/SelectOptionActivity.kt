/*
 * Lets the user pick one timer action and returns it to the calling activity. The choices are turn
 * on and turn off, plus turn on or off with night mode for floor heaters. The starting choice
 * comes from the OPTION_TYPE extra. Each option row's click updates optionType and redraws the
 * check marks through turnONOrOFF. The Done text in the top bar sends optionType back under the
 * same OPTION_TYPE key with RESULT_OK, while back finishes without setting a result.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivitySelectOptionBinding
import com.sydelio.millheater.databinding.ItemTimerOptionBinding

class SelectOptionActivity : TransTopBaseActivity() {
    companion object {
        const val OPTION_TYPE = "optionType"
        const val IS_FLOOR_HEATER = "isFloorHeater"

        /**
         * These option codes travel under the OPTION_TYPE extra in both directions, and TURN_NONE
         * means no option is chosen.
         */
        const val TURN_NONE = 0
        const val TURN_ON = 1
        const val TURN_OFF = 2
        const val TURN_ON_WITH_NIGHT = 3
        const val TURN_OFF_WITH_NIGHT = 4

    }

    private lateinit var binding: ActivitySelectOptionBinding
    /**
     * This holds the current choice and stays TURN_NONE until init reads the intent value.
     */
    private var optionType = TURN_NONE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.topBar.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.topBar.tvCommonTitle.text = getString(R.string.air_purifier_select_option)
        binding.topBar.tvCommonRight.text = getString(R.string.frontpage_override_countdown_done)
        initUI()
        // The value read here must be an Int, or the cast throws.
        optionType = gainIntentValue(OPTION_TYPE) as Int
        // The night-mode rows are shown only when the caller flags a floor heater. The extra
        // defaults to false, which hides them.
        if(intent.getBooleanExtra(IS_FLOOR_HEATER,false)){
            binding.btnTurnOnWithNight.root.visibility = View.VISIBLE
            binding.btnTurnOffWithNight.root.visibility = View.VISIBLE
        }else{
            binding.btnTurnOnWithNight.root.visibility = View.GONE
            binding.btnTurnOffWithNight.root.visibility = View.GONE
        }
        // This draws the initial check mark before any click happens.
        turnONOrOFF(optionType)
        initListeners()
    }

    private fun initUI() {
        initItemUI(binding.btnTurnOn, R.string.independentdevice_add_timer_turnon)
        initItemUI(binding.btnTurnOff, R.string.independentdevice_add_timer_turnoff)
        initItemUI(binding.btnTurnOnWithNight, R.string.turn_on_with_night_mode)
        initItemUI(binding.btnTurnOffWithNight, R.string.turn_off_with_night_mode)
    }

    /**
     * Every option row uses the same item layout, so only its label text differs.
     */
    private fun initItemUI(binding: ItemTimerOptionBinding, optionText: Int) {
        binding.apply {
            tvTurnOn.text = getString(optionText)
        }
    }

    private fun initListeners() {
        binding.btnTurnOn.root.setOnClickListener {
            optionType = TURN_ON
            turnONOrOFF(optionType)
        }
        binding.btnTurnOff.root.setOnClickListener {
            optionType = TURN_OFF
            turnONOrOFF(optionType)
        }
        binding.btnTurnOnWithNight.root.setOnClickListener {
            optionType = TURN_ON_WITH_NIGHT
            turnONOrOFF(optionType)
        }
        binding.btnTurnOffWithNight.root.setOnClickListener {
            optionType = TURN_OFF_WITH_NIGHT
            turnONOrOFF(optionType)
        }
        binding.topBar.clCommonBack.setOnClickListener {
            finish()
        }

        // Done returns whatever optionType holds, including TURN_NONE if the user picked nothing.
        binding.topBar.tvCommonRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra(OPTION_TYPE, optionType)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Marks one row's rbTurnOn as selected and clears the other three. For TURN_NONE no branch
     * matches, so no mark is changed.
     */
    private fun turnONOrOFF(value: Int) {
        if (value == TURN_ON) {
            binding.btnTurnOn.rbTurnOn.isSelected = true
            binding.btnTurnOff.rbTurnOn.isSelected = false
            binding.btnTurnOnWithNight.rbTurnOn.isSelected = false
            binding.btnTurnOffWithNight.rbTurnOn.isSelected = false
        } else if (value == TURN_OFF) {
            binding.btnTurnOn.rbTurnOn.isSelected = false
            binding.btnTurnOff.rbTurnOn.isSelected = true
            binding.btnTurnOnWithNight.rbTurnOn.isSelected = false
            binding.btnTurnOffWithNight.rbTurnOn.isSelected = false
        } else if(optionType == TURN_ON_WITH_NIGHT){
            binding.btnTurnOn.rbTurnOn.isSelected = false
            binding.btnTurnOff.rbTurnOn.isSelected = false
            binding.btnTurnOnWithNight.rbTurnOn.isSelected = true
            binding.btnTurnOffWithNight.rbTurnOn.isSelected = false
        } else if(optionType == TURN_OFF_WITH_NIGHT){
            binding.btnTurnOn.rbTurnOn.isSelected = false
            binding.btnTurnOff.rbTurnOn.isSelected = false
            binding.btnTurnOnWithNight.rbTurnOn.isSelected = false
            binding.btnTurnOffWithNight.rbTurnOn.isSelected = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_option
    }


}
