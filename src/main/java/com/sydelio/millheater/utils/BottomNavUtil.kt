/*
 * Renders the shared bottom navigation bar and wires up its five tabs. setBottomSelected first
 * resets every icon to its normal drawable. It then swaps in the selected drawable for the given
 * index, from 1 for home through 5 for settings, and any other value leaves all five unselected.
 * Finally it sets click listeners that start the target activity and prune the back stack through
 * AppManager. The only state kept across calls is the counter that gates the insight tab.
 */
package com.sydelio.millheater.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.home.HomeActivity
import com.sydelio.millheater.activity.insight.InsightActivity
import com.sydelio.millheater.activity.program.editProgram.ProgramsNewActivity
import com.sydelio.millheater.activity.settings.SettingsActivity
import com.sydelio.millheater.activity.statistic.StatisticMainActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ItemBottomNawBinding

object BottomNavUtil {

    /**
     * This tap count for the insight tab is process-wide and shared by every bar that calls
     * setBottomSelected. It survives until the process ends.
     */
    var counter = 0

    fun setBottomSelected(index: Int, item: ItemBottomNawBinding, context: Context) {
        item.lnHome.background = null
        item.imgHome.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_house_new))
        item.imgPrograms.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_program_new))
        item.imgInsight.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_premium_new))
        item.imgStatistic.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_statistic_new))
        item.imgSettings.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_settings_new))
        when (index) {
            1 -> {
                item.imgHome.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_house_new_selected))
            }
            2 -> {
                item.imgPrograms.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_program_new_selected))
            }
            3 -> {
                item.imgInsight.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_premium_new_selected))
            }
            4 -> {
                item.imgStatistic.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_statistic_new_selected))
            }
            5 -> {
                item.imgSettings.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_settings_new_selected))
            }
        }

        // This activity is captured once, when the bar is set up. Every listener below compares
        // against it rather than against the activity on top at click time, and the comparison is
        // by class name, so tapping the tab of the screen already shown does nothing.
        val topActivity = AppManager.getAppManager().currentActivity()



        // Starts HomeActivity with judgeUserInfoData set to false, then calls
        // AppManager.finishExcept for HomeActivity.
        item.lnHome.setOnClickListener {
            if (topActivity::class.java.name!=HomeActivity::class.java.name) {
                ILog.p("current isNot HomeActivity to HomeActivity")
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("judgeUserInfoData", false)
                context.startActivity(intent)
                AppManager.getAppManager().finishExcept(HomeActivity::class.java)
            }

        }


        item.lnPrograms.setOnClickListener {
            // When Permissions.canEditProgram returns false the tap is silently ignored. Otherwise
            // the whole stack is finished before ProgramsNewActivity is started.
            if (Permissions.canEditProgram(context) && topActivity::class.java.name != ProgramsNewActivity::class.java.name) {
                AppManager.getAppManager().finishAllActivity()
                val programsActivity = Intent(context, ProgramsNewActivity::class.java)
                context.startActivity(programsActivity)
            }
        }

        item.lnInsight.setOnClickListener {
            // the first three taps only show a "coming soon" tip
            if (counter < 3) {
                ToastHelper.showTipSuccess(R.string.coming_soon)
                counter++
                return@setOnClickListener
            }
            counter=0
            val intent = Intent(context, InsightActivity::class.java)
            intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, AppConstant.selectHomeId)
            context.startActivity(intent)
            AppManager.getAppManager().finishExcept(InsightActivity::class.java)

        }

        item.lnStatistic.setOnClickListener {
            if (topActivity::class.java.name != StatisticMainActivity::class.java.name) {
                // Finishes the stack, starts StatisticMainActivity with the selected home from
                // AccountData as statisticsId, and then calls finishExcept for
                // StatisticMainActivity.
                AppManager.getAppManager().finishAllActivity()
                val intent = Intent(context, StatisticMainActivity::class.java)
                intent.putExtra("statisticsId", AccountData.getSelectHome(context))
                context.startActivity(intent)
                AppManager.getAppManager().finishExcept(StatisticMainActivity::class.java)
            }
        }

        item.lnSettings.setOnClickListener {
            // Unlike the statistic tab, this passes no extras and makes no finishExcept call after
            // starting SettingsActivity.
            if (topActivity::class.java.name != SettingsActivity::class.java.name) {
                AppManager.getAppManager().finishAllActivity()
                val intent = Intent(context, SettingsActivity::class.java)
                context.startActivity(intent)
            }
        }

    }


}
