/*
 * Immutable holder whose items list is a mutable ArrayList of TimeZoneItemBean entries.
 */
package com.sydelio.millheater.data.selectcountry

data class TimeZoneBeans(
    val items: ArrayList<TimeZoneItemBean>
)
