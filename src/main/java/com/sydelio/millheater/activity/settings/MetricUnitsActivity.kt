/*
 * Lets the user pick the temperature unit (Celsius or Fahrenheit) and the clock format (24 or 12
 * hour), and shows the stored choice from AccountData on open. Each pick edits the cached settings
 * wrapper and sends it through updateSetting behind a progress dialog. On success the choice is
 * stored in AccountData and user info is fetched again. The two pickers differ in timing: the unit
 * radios change only after success, while the clock radios change at once and are flipped back on
 * failure.
 */
package com.sydelio.millheater.activity.settings

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityMetricUnitsBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.GetUserInfo
import com.sydelio.millheater.utils.ToastHelper

/**
 * 单位设置
 */
class MetricUnitsActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_metric_units

    private lateinit var binding: ActivityMetricUnitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMetricUnitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        initUI()
        initListeners()
        // Loads the account settings that the unit and clock changes below update.
        GetUserInfo.getUserInfo()

        // A stored type of 0 means Celsius, and any other value shows Fahrenheit.
        if (AccountData.getTempType(this) == 0) {
            selectCelsius()
        } else {
            selectFahrenheit()
        }

        // An hour system of 1 means 24-hour, and any other value shows 12-hour.
        if (AccountData.getHourSystem(MyApplication.context) == 1) {
            select24Hour()
        } else {
            select12Hour()
        }

        // For example, hour system 1 and temp type 0 send ("24", "C").
        SegmentHelper.analyticsScreenUnitsSettings(
            if (AccountData.getHourSystem(MyApplication.context) == 1) "24" else "12",
            if (AccountData.getTempType(this) == 0) "C" else "F",
        )
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        // The radio is not selected here. setTemperature selects it only after the server accepts
        // the change.
        binding.radioCelsius.root.setOnClickListener {
            setTemperature(0)
        }
        binding.radioFahrenheit.root.setOnClickListener {
            setTemperature(1)
        }

        binding.radio24Hour.root.setOnClickListener {
            // This must run before reqChangeSetting, which reads the 24-hour radio's selected
            // state to build the request.
            select24Hour()
            reqChangeSetting()
        }

        binding.radio12Hour.root.setOnClickListener {
            select12Hour()
            reqChangeSetting()
        }
    }

    private fun selectFahrenheit() {
        binding.radioFahrenheit.ivRadio.isSelected = true
        binding.radioCelsius.ivRadio.isSelected = false
    }

    private fun selectCelsius() {
        binding.radioFahrenheit.ivRadio.isSelected = false
        binding.radioCelsius.ivRadio.isSelected = true
    }

    private fun select24Hour() {
        binding.radio24Hour.ivRadio.isSelected = true
        binding.radio12Hour.ivRadio.isSelected = false
    }

    private fun select12Hour() {
        binding.radio24Hour.ivRadio.isSelected = false
        binding.radio12Hour.ivRadio.isSelected = true
    }

    private fun initUI() {
        binding.radioCelsius.tv.text = getString(R.string.registration_temperature_type_celsius)
        binding.radioFahrenheit.tv.text = getString(R.string.registration_temperature_type_fahrenheit)


        binding.radio24Hour.tv.text = getString(R.string.timepage_24hourtime)
        binding.radio12Hour.tv.text = getString(R.string.timepage_12hourtime)

    }

    //0 c 1f
    private fun setTemperature(type: Int) {
        // The local type and the radios follow only on success.

        var userBean = LoginImplUtil.getInstance().settingWrapper ?: return
        // If no settings wrapper is cached, the method has already returned, so the click shows
        // nothing and sends nothing.
        progressDialog.show()
        // Kept so the wrapper can be restored on failure.
        val previousUnit = userBean.temperatureUnit
        // A type of 0 maps to "C", and any other value maps to "F".
        userBean.temperatureUnit = if (type == 0) ("C") else ("F")

        LoginImplUtil.getInstance().settingWrapper = userBean

        LoginImplUtil.getInstance().updateSetting(userBean, object : LoginImpl.CommonCallback {
            override fun onSuccess(data: String) {
                GetUserInfo.getUserInfo()

                progressDialog.dismiss()

                // Stores the same 0/1 code that init reads to choose the radio.
                AccountData.setTempType(this@MetricUnitsActivity, type)
                ToastHelper.showTipSuccess(R.string.mill_success)
                if (type == 0) {
                    selectCelsius()
                } else {
                    selectFahrenheit()
                }
            }

            // Inside this callback, type is the callback's string, not the chosen unit, because
            // the parameter shadows it.
            override fun onFailure(message: String, type: String) {
                progressDialog.dismiss()
                userBean.temperatureUnit = previousUnit
                ToastHelper.showTipError(message)
            }
        })
    }


    /**
     * Builds the clock setting from the radios, which the click handler has already switched.
     */
    private fun reqChangeSetting() {
        var userBean = LoginImplUtil.getInstance().settingWrapper ?: return
        progressDialog.show()
        userBean.isTwentyFourHours = binding.radio24Hour.ivRadio.isSelected

        LoginImplUtil.getInstance().settingWrapper = userBean

        LoginImplUtil.getInstance().updateSetting(userBean, object : LoginImpl.CommonCallback {
            override fun onSuccess(data: String) {
                GetUserInfo.getUserInfo()

                progressDialog.dismiss()

                // Stores 1 for 24-hour and 0 for 12-hour, the codes that init reads back.
                AccountData.setHourSystem(
                    this@MetricUnitsActivity,
                    if (binding.radio24Hour.ivRadio.isSelected()) (1) else (0)
                )
                ToastHelper.showTipSuccess(R.string.mill_success)
            }

            override fun onFailure(message: String, type: String) {
                progressDialog.dismiss()

                // Inverting both radios undoes the switch made in the click handler. The wrapper
                // is then set to match the restored radio and written back to the cache.
                binding.radio24Hour.ivRadio.isSelected = !binding.radio24Hour.ivRadio.isSelected
                binding.radio12Hour.ivRadio.isSelected = !binding.radio12Hour.ivRadio.isSelected
                userBean.isTwentyFourHours = binding.radio24Hour.ivRadio.isSelected

                LoginImplUtil.getInstance().settingWrapper = userBean

                ToastHelper.showTipError(message)
            }
        })
    }
}
