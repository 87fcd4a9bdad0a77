/*
 * Builds the fixed rows of the settings screen as lists of Setting, each pairing a string resource
 * with an icon resource. The three builders share no state and can be called in any order, and
 * each list's contents depend only on the Boolean passed in.
 */
package com.sydelio.millheater.activity.settings

import android.app.Application
import com.sydelio.millheater.R
import com.sydelio.millheater.data.settings.Setting
import com.sydelio.millheater.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class SettingsViewModel(
    application: Application,
    coroutineScope: CoroutineScope,
) : BaseViewModel(application, coroutineScope) {

    /**
     * The premium row is appended after the three base rows, so the list has four entries when
     * includePremium is true and three otherwise.
     */
    fun createAccountList(includePremium: Boolean): List<Setting> = arrayListOf(
        Setting(R.string.account_details, R.drawable.ic_settings_account_details),
        Setting(R.string.notifications, R.drawable.ic_settings_notification),
        Setting(R.string.houses, R.drawable.ic_settings_houses),
    ).also {
        if (includePremium) {
            it.add(Setting(R.string.mill_insights, R.drawable.ic_premium_black))
        }
    }

    fun createDeviceSettingsList(includeMatter: Boolean): List<Setting> {
        val settings = listOf(
            Setting(R.string.vacationmode_title, R.drawable.ic_settings_vacation),
            Setting(R.string.devicepage_calibration_title, R.drawable.ic_settings_calibration),
            Setting(R.string.metric_units, R.drawable.ic_settings_metric_unit),
            Setting(R.string.alternate_wi_fi_connection, R.drawable.ic_settings_alternative_connection)
        )
        return if (includeMatter) {
            // The plus operator returns a new five-element list with the Matter row last and
            // leaves the read-only base list unchanged.
            settings + Setting(R.string.activate_matter, R.drawable.ic_matter)
        } else {
            settings
        }
    }

    /**
     * Exactly one of the two contact rows comes first, followed by the diagnostics and about rows,
     * so the result always has three entries.
     */
    fun createHelpList(intercom: Boolean): List<Setting> = arrayListOf<Setting>().apply {
        if (intercom) {
            add(Setting(R.string.contact_us, R.drawable.ic_contact_us))
        } else {
            add(Setting(R.string.mill_helpdesk, R.drawable.ic_settings_account_details))
        }
        add(Setting(R.string.diagnostics_tool, R.drawable.ic_diagnostic))
        add(Setting(R.string.settingspage_aboutmill_menu, R.drawable.ic_settings_houses))
    }
}
