/*
 * Shows the settings screen as three vertical lists (account, device settings, help), each a
 * SettingsAdapter filled once from SettingsViewModel according to a remote-config flag. Taps are
 * matched on the item's string resource id and open other screens or external help. Logging out
 * goes through a confirmation dialog, then a sign-out request, then a local logout that runs
 * whether the request succeeds or fails. The local logout clears stored session data, opens the
 * login screen and finishes every tracked activity.
 */
package com.sydelio.millheater.activity.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.LoginActivity
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity
import com.sydelio.millheater.activity.addDevice.matter.MatterDisclaimerActivity
import com.sydelio.millheater.activity.diagnosticsTool.DiagnosticsToolActivity
import com.sydelio.millheater.activity.home.managehouse.ActivityManageHouses
import com.sydelio.millheater.activity.insight.InsightActivity
import com.sydelio.millheater.activity.settings.account.NotificationsActivity
import com.sydelio.millheater.activity.settings.adapter.SettingsAdapter
import com.sydelio.millheater.activity.settings.calibration.CalibrationActivity
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.data.settings.Setting
import com.sydelio.millheater.databinding.ActivitySettingsBinding
import com.sydelio.millheater.http.impl.LoginImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppManager
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.IntercomHelper
import com.sydelio.millheater.utils.LogoutHelper
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.RemoteConfigUtil
import com.sydelio.millheater.utils.SPUtil
import com.sydelio.millheater.utils.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsActivity : BaseActivity() {

    /**
     * Replaced with a fresh instance on each accepted tap. The first instance is never shown, so
     * its dialog is null and the first tap always passes the showing check.
     */
    private var logoutDialog = LogoutDialogFragment()
    val viewModel: SettingsViewModel by viewModel()
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var accountAdapter: SettingsAdapter
    private lateinit var deviceSettingsAdapter: SettingsAdapter
    private lateinit var helpAdapter: SettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        SegmentHelper.analyticsScreenSettings()
        // Hides the insight entry of the shared bottom bar on this screen before the selected tab
        // is set.
        binding.bottomNav.lnInsight.visibility = View.GONE
        BottomNavUtil.setBottomSelected(5, binding.bottomNav, this)

        initListener()
        initAdapterAccount()
        initAdapterDeviceSettings()
        initAdapterHelp()
    }

    private fun initListener() {
        binding.tvLogOut.setOnClickListener {
            // Ignores repeated taps while a confirmation is still visible, so two dialogs cannot
            // stack.
            if (logoutDialog.dialog?.isShowing == true) {
                return@setOnClickListener
            }
            logoutDialog = LogoutDialogFragment()
            logoutDialog.show(supportFragmentManager, null)
            // The callback is set after show(), which is enough because it only runs when the user
            // confirms inside the dialog.
            logoutDialog.onLogoutClick = {
                signOut()
            }
        }
    }

    private fun initAdapterAccount() {
        binding.rvAccount.apply {
            layoutManager = LinearLayoutManager(this@SettingsActivity, LinearLayoutManager.VERTICAL, false)
            accountAdapter = SettingsAdapter()
            adapter = accountAdapter
            // Which rows appear depends on the premium remote-config flag. Rows are dispatched by
            // their text resource id, and any id not listed below does nothing when tapped.
            accountAdapter.updateData(viewModel.createAccountList(RemoteConfigUtil.showPremium()))
            accountAdapter.onItemClick = { item: Setting ->
                when (item.text) {
                    R.string.account_details -> {
                        val toAccountDetailsIntent = Intent(this@SettingsActivity, AccountDetailsActivity::class.java)
                        startActivity(toAccountDetailsIntent)
                    }
                    R.string.houses -> {
                        val toActivityManageHouses = Intent(this@SettingsActivity, ActivityManageHouses::class.java)
                        startActivity(toActivityManageHouses)
                    }
                    R.string.mill_insights -> {
                        intent = Intent(this.context, InsightActivity::class.java)
                        // Passes the currently selected house id so the insight screen opens on
                        // that house. All other tracked activities except InsightActivity are then
                        // finished, including this one.
                        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, AppConstant.selectHomeId)
                        this.context.startActivity(intent)
                        AppManager.getAppManager().finishExcept(InsightActivity::class.java)
                    }
                    R.string.notifications -> {
                        intent = Intent(this@SettingsActivity, NotificationsActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun initAdapterDeviceSettings() {
        binding.rvDeviceSettings.apply {
            layoutManager = LinearLayoutManager(this@SettingsActivity, LinearLayoutManager.VERTICAL, false)
            deviceSettingsAdapter = SettingsAdapter()
            adapter = deviceSettingsAdapter
            // The matter remote-config flag decides whether the Matter row is part of this list.
            deviceSettingsAdapter.updateData(viewModel.createDeviceSettingsList(RemoteConfigUtil.showMatter()))
            deviceSettingsAdapter.onItemClick = { item: Setting ->
                when (item.text) {
                    R.string.activate_matter -> {
                        // Records the Matter activation with "settings" as its source before the
                        // disclaimer screen opens.
                        SegmentHelper.enableMatter("settings")
                        val intent = Intent(this.context, MatterDisclaimerActivity::class.java)
                        this.context.startActivity(intent)
                    }
                    R.string.alternate_wi_fi_connection -> {
                        // The flow only starts when Permissions.canAddDevice returns true.
                        // Otherwise the tap has no effect in this code.
                        if (Permissions.canAddDevice(this@SettingsActivity)) {
                            ApAddDeviceSelectActivity.launch(this@SettingsActivity)
                        }
                    }
                    R.string.devicepage_calibration_title -> {
                        val intent = Intent(this@SettingsActivity, CalibrationActivity::class.java)
                        startActivity(intent)
                    }
                    R.string.metric_units -> {
                        intent = Intent(this@SettingsActivity, MetricUnitsActivity::class.java)
                        startActivity(intent)
                    }
                    R.string.vacationmode_title -> {
                        // The vacation screen opens only when Permissions.canEditVacation allows
                        // it.
                        if (Permissions.canEditVacation(this@SettingsActivity)) {
                            intent = Intent(this@SettingsActivity, VacationModeActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    private fun initAdapterHelp() {
        binding.rvHelp.apply {
            layoutManager = LinearLayoutManager(this@SettingsActivity, LinearLayoutManager.VERTICAL, false)
            helpAdapter = SettingsAdapter()
            adapter = helpAdapter
            // The Intercom remote-config flag controls the help list's contents.
            helpAdapter.updateData(viewModel.createHelpList(RemoteConfigUtil.showIntercom()))
            // The unread count arrives through a callback and updates the adapter badge. It is
            // requested only once, during setup.
            IntercomHelper.getUnreadConversationCount {
                helpAdapter.updateUnreadCount(it)
            }
            helpAdapter.onItemClick = { item: Setting ->
                when (item.text) {
                    R.string.contact_us -> {
                        openIntercom()
                    }
                    R.string.diagnostics_tool -> {
                        val intent = Intent(this@SettingsActivity, DiagnosticsToolActivity::class.java)
                        startActivity(intent)
                    }
                    R.string.mill_helpdesk -> {
                        gotoHelp()
                    }
                    R.string.settingspage_aboutmill_menu -> {
                        intent = Intent(this@SettingsActivity, AboutMillActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun openIntercom() {
        // An existing Intercom session goes straight to the help center. Otherwise the app first
        // logs in with the stored user id, then either shows the help center or shows an error
        // toast and writes a log entry.
        if (IntercomHelper.isLogged) {
            IntercomHelper.displayHelpCenter()
        } else {
            IntercomHelper.loginUser(AccountData.getUserId()) { isSuccess ->
                if (isSuccess) IntercomHelper.displayHelpCenter() else {
                    ToastHelper.showTipError(getString(R.string.something_went_wrong))
                    Timber.e("Intercom login user error")
                }
            }
        }
    }

    /**
     * Layout id supplied to BaseActivity. The content view itself is set from the view binding in
     * onCreate.
     */
    override fun getLayoutId(): Int = R.layout.activity_settings

    fun signOut() {
        // The progress dialog stays up until logout() dismisses it, which happens in both
        // callbacks.
        progressDialog.show()
        LoginImplUtil.getInstance().signOut(object : LoginImpl.CommonCallback {
            override fun onSuccess(data: String) {
                logout()
            }

            override fun onFailure(message: String, type: String) {
                // Log out locally even when the request fails.
                logout()
            }
        })
    }

    /**
     * The analytics event is sent first, while the session still exists. Stored preferences are
     * cleared, the saved password is overwritten with a single space, and LogoutHelper resets its
     * state. LoginActivity is started before all activities are finished, so the app still has a
     * screen to land on.
     */
    private fun logout() {
        SegmentHelper.loggedOut()
        progressDialog.dismiss()
        SPUtil.logout()
        AccountData.setPass(applicationContext, " ")
        LogoutHelper.logoutInit()
        startActivity(Intent(this@SettingsActivity, LoginActivity::class.java))
        AppManager.getAppManager().finishAllActivity()
        finish()
    }

    private fun gotoHelp() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The result is the locale's language code, for example "nb" or "en".
        val country = resources.configuration.locale.language

        // Any code containing "no" or "nb" selects the Norwegian help link. For example, "nb"
        // gives help_no_uri while "en" falls through to help_us_uri.
        val uriString = if (country.contains("no") || country.contains("NO") || country.contains("nb")) {
            getString(R.string.help_no_uri)
        } else {
            getString(R.string.help_us_uri)
        }
        val uri: Uri = Uri.parse(uriString)
        intent.data = uri
        // Hands the help URL to whichever app handles ACTION_VIEW for it, usually a browser.
        startActivity(intent)
    }
}
