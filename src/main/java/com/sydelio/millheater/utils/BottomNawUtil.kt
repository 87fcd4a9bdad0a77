/*
 * Restyles the shared bottom tab bar for one screen and wires its five tabs to navigation.
 * setBottomSelected first resets every tab icon and label to the unselected look, then highlights
 * the tab matching index, then attaches click listeners. Those listeners compare against the
 * activity AppManager reported as current when the bar was set up. They start the target screen
 * and trim the activity stack through AppManager. The Insight tap counter lives on this singleton,
 * so every bar shares it.
 */
package com.sydelio.millheater.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.home.HomeActivityNew
import com.sydelio.millheater.activity.insight.InsightActivity
import com.sydelio.millheater.activity.program.firstPage.ProgramsActivity
import com.sydelio.millheater.activity.settings.SettingsActivity
import com.sydelio.millheater.activity.statistic.StatisticMainActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ItemBottomNawBinding

object BottomNawUtil {
    /**
     * Counts Insight taps since Insight last opened; because it sits on the object, taps made on
     * different screens add up.
     */
    var counter = 0
    /**
     * index picks the highlighted tab: 1 Home, 2 Programs, 3 Insight, 4 Statistic, 5 Settings; any
     * other value leaves all five unselected. context supplies drawables and styles and starts the
     * activities.
     */
    fun setBottomSelected(
        index: Int,
        item: ItemBottomNawBinding,
        context: Context
    ) {
        // Only the Home container's background is cleared here; the other containers keep whatever
        // background they have.
        item.lnHome.background = null
        item.imgHome.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_house_new
            )
        )
        item.tvHome.setTextAppearance(
            context,
            R.style.tab_home_un_select
        )
        item.imgPrograms.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_program_new
            )
        )
        item.tvPrograms.setTextAppearance(
            context,
            R.style.tab_home_un_select
        )
        item.imgInsight.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_premium_new
            )
        )
        item.tvInsight.setTextAppearance(
            context,
            R.style.tab_home_un_select
        )
        item.imgStatistic.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_statistic_new
            )
        )
        item.tvStatistic.setTextAppearance(
            context,
            R.style.tab_home_un_select
        )
        item.imgSettings.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_settings_new
            )
        )
        item.tvSettings.setTextAppearance(
            context,
            R.style.tab_home_un_select
        )

        // For example, index 3 swaps in the selected Insight icon and label style, while the other
        // four keep the reset state applied above.
        when (index) {
            1 -> {
                item.imgHome.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_house_new_selected
                    )
                )
                item.tvHome.setTextAppearance(
                    context,
                    R.style.tab_home_select
                )
            }
            2 -> {
                item.imgPrograms.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_program_new_selected
                    )
                )
                item.tvPrograms.setTextAppearance(
                    context,
                    R.style.tab_home_select
                )
            }
            3 -> {
                item.imgInsight.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_premium_new_selected
                    )
                )
                item.tvInsight.setTextAppearance(
                    context,
                    R.style.tab_home_select
                )
            }
            4 -> {
                item.imgStatistic.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_statistic_new_selected
                    )
                )
                item.tvStatistic.setTextAppearance(
                    context,
                    R.style.tab_home_select
                )
            }
            5 -> {
                item.imgSettings.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_settings_new_selected
                    )
                )
                item.tvSettings.setTextAppearance(
                    context,
                    R.style.tab_home_select
                )
            }
        }

        val manager = AppManager.getAppManager()
        // Captured once, at setup, so every listener below compares against this activity rather
        // than the one on top at click time.
        val selectActivity = manager.currentActivity()
        item.lnHome.setOnClickListener {
            // Tapping Home while already on HomeActivityNew does nothing.
            if (selectActivity.javaClass.name != HomeActivityNew::class.java.name) {
                ILog.p("current isNot HomeActivity to HomeActivity")
                val intent = Intent(
                    context,
                    HomeActivityNew::class.java
                )
                // Home is started with judgeUserInfoData set to false, and finishExcept runs only
                // after startActivity has been called.
                intent.putExtra("judgeUserInfoData", false)
                context.startActivity(intent)
                AppManager.getAppManager()
                    .finishExcept(HomeActivityNew::class.java)
            }
        }

        item.lnPrograms.setOnClickListener {
            // If canEditProgram returns false the tap is ignored with no feedback; otherwise the
            // same-screen check applies as for the other tabs.
            if (Permissions.canEditProgram(context)) {
                if (selectActivity.javaClass.name != ProgramsActivity::class.java.name) {
                    // finishAllActivity runs before startActivity, and the intent is started from
                    // the context passed in when the bar was set up.
                    AppManager.getAppManager().finishAllActivity()
                    val intent = Intent(
                        context,
                        ProgramsActivity::class.java
                    )
                    context.startActivity(intent)
                }
            }
        }

        // Insight opens only after several taps; earlier taps just show a "coming soon" tip
        item.lnInsight.setOnClickListener {
            // With counter at 0, 1 and 2 the tap only shows the tip and increments; the fourth tap
            // finds 3, resets to 0 and opens Insight. Unlike the other tabs, there is no check
            // against the current activity, so this can reopen Insight from Insight itself.
            if (counter < 3) {
                ToastHelper.showTipSuccess(R.string.coming_soon)
                counter++
            } else {
                counter=0
                val intent = Intent(
                    context,
                    InsightActivity::class.java
                )
                // The house id comes from AppConstant.selectHomeId, not from AccountData as the
                // Statistic tab uses.
                intent.putExtra(
                    AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID,
                    AppConstant.selectHomeId
                )
                context.startActivity(intent)
                AppManager.getAppManager()
                    .finishExcept(InsightActivity::class.java)
            }
        }

        item.lnStatistic.setOnClickListener {
            // Statistic both calls finishAllActivity before starting and finishExcept after it,
            // keeping only StatisticMainActivity by name.
            if (selectActivity.javaClass.name != StatisticMainActivity::class.java.name) {
                AppManager.getAppManager().finishAllActivity()
                val intent = Intent(
                    context,
                    StatisticMainActivity::class.java
                )
                // The selected home read from AccountData is passed under the key statisticsId.
                intent.putExtra(
                    "statisticsId",
                    AccountData.getSelectHome(context)
                )
                context.startActivity(intent)
                AppManager.getAppManager()
                    .finishExcept(StatisticMainActivity::class.java)
            }
        }

        item.lnSettings.setOnClickListener {
            // Settings calls finishAllActivity before starting but, unlike Home, Insight and
            // Statistic, makes no finishExcept call afterwards.
            if (selectActivity.javaClass.name != SettingsActivity::class.java.name) {
                AppManager.getAppManager().finishAllActivity()
                val intent = Intent(
                    context,
                    SettingsActivity::class.java
                )
                context.startActivity(intent)
            }
        }

    }
}
