/*
 * Adds ssid under the upper-case key SSID and otaRequired as a Boolean to the passed map, each
 * only when non-null.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenConnectingWifiProperties(
    private val ssid: String?,
    private val otaRequired: Boolean?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        ssid?.let { properties["SSID"] = it }
        otaRequired?.let { properties["otaRequired"] = it }
    }
}
