/*
 * Adds year and relativeYear to the property map, each only when it is non-null. relativeYear is
 * stored as an Int.
 */
package com.sydelio.millheater.segment

class StatisticsYearProperties(
    private val year: String?,
    private val relativeYear: Int?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        year?.let { properties["year"] = it }
        relativeYear?.let { properties["relativeYear"] = it }
    }
}
