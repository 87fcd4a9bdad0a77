/*
 * Adds month and relativeMonth to the property map, each only when it is non-null. relativeMonth
 * is stored as an Int.
 */
package com.sydelio.millheater.segment

class StatisticsMonthProperties(
    private val month: String?,
    private val relativeMonth: Int?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        month?.let { properties["month"] = it }
        relativeMonth?.let { properties["relativeMonth"] = it }
    }
}
