/*
 * Lets the user pick an oil heater power level from a list instead of typing a number. The rows
 * are the view model's strPower strings, and the current gear of tempDeviceData is preselected.
 * Done sends the chosen row position as the oil_heater_power_level setting through
 * deviceControlGen3New. The request's own callback, not a LiveData observer, closes the page on
 * success or shows the returned code on failure.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.BaseDeviceViewModel
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivityPowerLevelOilBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent

class PowerLevelOilActivity : TransTopBaseActivity() {

    val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject(BaseDeviceViewModel::class.java)

    private lateinit var binding: ActivityPowerLevelOilBinding

    /**
     * Keeps the row choice. Done reads its selectedPos and treats -1 as nothing chosen.
     */
    private val powerAdapter=SelectPowerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPowerLevelOilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init(){
        //适配状态栏
        setPageStatusBarColor(getResources().getColor(R.color.transparent), true)
        initAdapter()
        initListeners()
        initUI()
    }

    private fun initAdapter() {
        //recyclerview基础
        binding.rvPowerLevel.layoutManager = LinearLayoutManager(MyApplication.context, LinearLayoutManager.VERTICAL, false)
        binding.rvPowerLevel.adapter = powerAdapter
        val strPower = viewModel.strPower
        // Reads the current gear with !!, so this screen expects the view model to already hold a
        // device when it opens.
        val oilSetPower = BaseDevicePresent.getInstance().gainOilPowerGear(viewModel.tempDeviceData!!)
        powerAdapter.updateData(strPower,oilSetPower,false)
    }

    private fun initListeners() {
        //返回按钮
        binding.rlTop.clCommonBack.setOnClickListener {finish()}
        //完成点击
        binding.rlTop.tvCommonRight.setOnClickListener {
            // With no row chosen, no request is sent and only a generic error toast appears.
            if (powerAdapter.selectedPos != -1) {
                reqIndividually(powerAdapter.selectedPos)
            }else{
                ToastHelper.showTipError(R.string.something_went_wrong)
            }
        }

    }

    private fun initUI() {
        binding.rlTop.tvCommonBack.text=getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonRight.text=getString(R.string.devicepage_oil_power_level_setting_done)
        binding.rlTop.tvCommonTitle.text=getString(R.string.devicepage_oil_power_level)

    }

    override fun getLayoutId(): Int =  R.layout.activity_power_level_oil

    /**
     * level is a row index, not a power value: the second row gives 1, which gainOilSetPower
     * converts before it goes into the setting string.
     */
    private fun reqIndividually(level: Int) {
        val setPower = level
        // This check comes before the dialog is shown, so a missing device returns with no dialog
        // left open.
        if (viewModel.tempDeviceData == null) {
            return
        }
        progressDialog.show()
        var deviceType = BaseDevicePresent.getInstance().gainDeviceTypeStr(viewModel.tempDeviceData!!)
        // The device's current enabled state is sent unchanged alongside the new power setting.
        viewModel.deviceControlGen3New(deviceType, viewModel.tempDeviceData!!.isEnabled(),
            BaseDevicePresent.getInstance().gainSettingStr("oil_heater_power_level", BaseDevicePresent.getInstance().gainOilSetPower(setPower)),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, tag: String) {
                    progressDialog.dismiss()
                    //finish关闭当前页面
                    finish()
                    //Toast..形容成功
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }
                // The page stays open so another level can be picked; code is passed to the toast
                // as it arrives, possibly null.
                override fun onFailure(code: String?, tag: String) {
                    progressDialog.dismiss()
                    ToastHelper.showTipError(code)
                }

            })
    }

}
