/*
 * Adds date and relativeDate to the property map, each only when it is non-null. relativeDate is
 * stored as an Int.
 */
package com.sydelio.millheater.segment

class StatisticsDayProperties(
    private val date: String?,
    private val relativeDate: Int?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        date?.let { properties["date"] = it }
        relativeDate?.let { properties["relativeDate"] = it }
    }
}
