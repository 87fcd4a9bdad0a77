/*
 * Puts date into the property map when it is non-null, and otherwise leaves the map unchanged.
 */
package com.sydelio.millheater.segment

class StatisticsNavigateBackProperties(
    private val date: String?
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        date?.let { properties["date"] = it }
    }
}
