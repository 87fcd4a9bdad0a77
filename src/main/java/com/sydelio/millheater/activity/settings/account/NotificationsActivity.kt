/*
 * Shows two subscription toggles, one for the newsletter and one for text messages, fills them
 * from the settings fetched through LoginImplUtil, and writes changes back. On create the layout
 * is bound, listeners are attached, and the stored settings are requested. The callback sets both
 * toggles and reports the screen to analytics with the current values. A tap on either toggle runs
 * saveData, which copies both toggle states into the shared settingWrapper and sends it to the
 * server. Success shows a toast and refreshes user info; failure shows the returned message.
 */
package com.sydelio.millheater.activity.settings.account

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.databinding.ActivityNotificationsBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.GetUserInfo
import com.sydelio.millheater.utils.ToastHelper

open class NotificationsActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // Listeners go on before the settings request, so a tap made before the callback arrives
        // saves whatever the toggles show at that moment.
        initListeners()
        tv_title.text = getString(R.string.settingspage_newsletter)
        LoginImplUtil.getInstance().selectSetting(object : LoginImplUtil.SelectSettingCallback {
            override fun gainSettingData(settingWrapper: UserBean?) {
                // A null result leaves both toggles at their layout defaults and skips the
                // analytics call.
                settingWrapper?.let {
                    binding.toggleNewsLetter.isChecked = it.isNewsletterSubscription
                    binding.toggleMobileAlerts.isChecked = it.isTextMessageSubscription
                    SegmentHelper.analyticsScreenNotificationsSettings(it.isTextMessageSubscription, it.isNewsletterSubscription)
                }
            }
        })
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.toggleMobileAlerts.setOnClickListener {
            saveData()
        }

        binding.toggleNewsLetter.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        val userSettingWrapper = LoginImplUtil.getInstance().settingWrapper
        // When no settings are held, nothing is saved or sent. Otherwise both flags are written on
        // every tap, not just the one that changed.
        userSettingWrapper?.let {
            it.isNewsletterSubscription = binding.toggleNewsLetter.isChecked
            it.isTextMessageSubscription = binding.toggleMobileAlerts.isChecked
            LoginImplUtil.getInstance().settingWrapper = it
            LoginImplUtil.getInstance().updateSetting(
                it,
                object : LoginImpl.CommonCallback {
                    override fun onFailure(message: String, type: String) {
                        ToastHelper.showTipError(message)
                    }

                    override fun onSuccess(data: String) {
                        ToastHelper.showTipSuccess(R.string.mill_success)
                        // User info is refreshed only after the server accepts the update.
                        GetUserInfo.getUserInfo()
                    }
                }
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_notifications
}
