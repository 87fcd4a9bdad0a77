/*
 * Pairs a date string with a formatted one; the JvmName renames free the getDate and
 * getFormatedDate names for the explicit methods below.
 */
package com.sydelio.millheater.activity.statistic.bean

data class StatisticDate(
    @get:JvmName("dateValue") var date: String,
    @get:JvmName("formatedDateValue") var formatedDate: String
) {
    fun getDate() = date
    fun getFormatedDate() = formatedDate
}
