/*
 * Stores one boolean chart flag in app-private SharedPreferences, which the constructor opens
 * before any getter or setter runs; reads fall back to true.
 */
package com.sydelio.millheater.data.pref

import android.content.Context
import android.content.SharedPreferences

class PrefManager(private val context: Context) : PrefManagerContract {

    init {
        //init preference
        initPreference()
    }

    private fun initPreference() {
        //set pref
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        //set editor
        editor = pref?.edit()
    }

    override fun setChartIsOpened(isOpened: Boolean) {
        editor?.putBoolean(CHART_IS_OPENED, isOpened)
        // commit writes to disk synchronously before returning.
        editor?.commit()
    }

    override fun getChartIsOpened(): Boolean {
        // Returns true both when the key was never written and when pref is null.
        return pref?.getBoolean(CHART_IS_OPENED, true) ?: true
    }

    companion object {
        private const val PREF_NAME = "mill_preference"
        private const val CHART_IS_OPENED = "chartIsOpened"
        /**
         * Shared by every PrefManager instance, and each new instance reassigns pref and editor.
         */
        private var pref: SharedPreferences? = null
        private var editor: SharedPreferences.Editor? = null
    }
}
