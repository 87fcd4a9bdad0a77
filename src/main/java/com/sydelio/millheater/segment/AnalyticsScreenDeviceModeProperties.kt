/*
 * Puts deviceMode into the passed map under the same key, unless it is null.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenDeviceModeProperties(
    private val deviceMode: String?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        deviceMode?.let { properties["deviceMode"] = it }
    }
}
