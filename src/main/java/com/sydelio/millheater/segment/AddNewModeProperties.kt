/*
 * Puts programMode into the passed map under key programMode, only when non-null.
 */
package com.sydelio.millheater.segment

internal class AddNewModeProperties(
    private val programMode: String?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        programMode?.let { properties["programMode"] = it }
    }
}
