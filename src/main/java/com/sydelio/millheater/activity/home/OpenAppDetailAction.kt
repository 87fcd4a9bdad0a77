/*
 * Opens the app detail page for a fixed package name through AppUtils, passing the held activity.
 */
package com.sydelio.millheater.activity.home

import com.sydelio.millheater.utils.AppUtils

private class OpenAppDetailAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        AppUtils.launchAppDetail(activity,"com.tordavan.heater")
    }
}
