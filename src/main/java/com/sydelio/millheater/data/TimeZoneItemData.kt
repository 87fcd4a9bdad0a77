/*
 * Wraps a mutable list of time zone entries as one value.
 */
package com.sydelio.millheater.data

data class TimeZoneItemData constructor(val items: MutableList<TimeZoneItem>)
