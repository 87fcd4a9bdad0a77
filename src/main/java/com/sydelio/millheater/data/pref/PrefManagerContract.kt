package com.sydelio.millheater.data.pref

/**
 * PrefManager reports the chart as opened until a value is stored.
 */
interface PrefManagerContract {
    /**
     * Store is open chart
     */
    fun setChartIsOpened(isOpened: Boolean)

    /**
     * Get is open chart
     */
    fun getChartIsOpened(): Boolean
}
