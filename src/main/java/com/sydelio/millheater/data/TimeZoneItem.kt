/*
 * Holds one time zone's region name and its offset text.
 */
package com.sydelio.millheater.data

data class TimeZoneItem(val region: String, val timeShift: String)
