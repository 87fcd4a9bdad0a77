/*
 * Serializable entry holding region, timezone offset and time shift strings, which toString prints
 * quoted by name.
 */
package com.sydelio.millheater.data.selectcountry

import java.io.Serializable

class TimeZoneItemBean(
    val region: String,
    val timezoneOffset: String,
    val timeShift: String
) : Serializable {
    override fun toString(): String {
        return "TimeZoneItemBean(region='$region', timezoneOffset='$timezoneOffset', timeShift='$timeShift')"
    }

}
