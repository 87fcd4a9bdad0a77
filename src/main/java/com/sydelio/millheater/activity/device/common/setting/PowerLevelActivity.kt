/*
 * Lets the user type a device power level as a number. The field is prefilled from the view
 * model's powerLevel. Done checks the text and asks the view model to apply it. The page closes
 * only when setPowerSuccess reports true. The progress dialog is shown on Done and dismissed on
 * every validation error and on every reported result.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityPowerLevelBinding
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class PowerLevelActivity : TransTopBaseActivity() {

    /**
     * Injected lazily through Koin, so powerLevel, reqPower and setPowerSuccess all belong to
     * whatever BaseDeviceViewModel the Koin module supplies.
     */
    val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject(BaseDeviceViewModel::class.java)

    private lateinit var binding: ActivityPowerLevelBinding

    companion object {
        /**
         * Inclusive bounds: 2500 and 0 pass, while 2501 and -1 get the wrong_power toast.
         */
        const val POWER_MAX = 2500
        const val POWER_MIN = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPowerLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(getResources().getColor(R.color.transparent), true)
        initListeners()
        initUI()
        initObservers()
    }

    private fun initObservers() {
        // 1.setPowerSuccess
        viewModel.setPowerSuccess.observe(this) { result->
            result?.let{
                progressDialog.dismiss()
                // On false the dialog closes but the page stays open for another try.
                if (result){
                    finish()
                }
                // Clears the handled result, since LiveData hands its last value to a later
                // observer. Without this, that observer would dismiss or finish again; the null
                // itself is skipped by the let above.
                viewModel.setPowerSuccess.value=null
            }
        }
    }

    private fun initListeners() {
        //返回按钮
        binding.rlTop.clCommonBack.setOnClickListener { finish() }
        //框框点击
        binding.containerEt.setOnClickListener {
            // The field gets focus first so the keyboard opens for it.
            binding.etPower.requestFocus()
            //获取输入法管理者
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //弹出输入法
            inputMethodManager.showSoftInput(binding.etPower, InputMethodManager.SHOW_IMPLICIT)
        }
        //完成点击
        binding.rlTop.tvCommonRight.setOnClickListener {
            progressDialog.show()
            // Empty or non-numeric text such as "12a" makes toInt throw. The catch below then
            // closes the dialog and shows the valid-value toast instead.
            try {
                //最大 最小值
                val powerValue = binding.etPower.text.toString().toInt()
                if (powerValue in POWER_MIN..POWER_MAX) {
                    viewModel.reqPower(powerValue)
                } else {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(getString(R.string.wrong_power))
                }
            } catch (e: Exception) {
                progressDialog.dismiss()
                ToastHelper.showTipError(getString(R.string.please_enter_valid_value))
            }
        }
    }

    private fun initUI() {
        //power内容填充
        binding.etPower.setText(viewModel.powerLevel)
        //顶部导航
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text = getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text = getString(R.string.devicepage_oil_power_level)
    }

    override fun getLayoutId(): Int = R.layout.activity_power_level
}
