/*
 * Calls setNotAssess on the application-wide assessPreferences; it throws NullPointerException if
 * that is still null.
 */
package com.sydelio.millheater.activity.home

import com.sydelio.millheater.application.MyApplication

private object MarkNotAssessed : () -> Unit {
    override fun invoke() {
        MyApplication.assessPreferences!!.setNotAssess()
    }
}
