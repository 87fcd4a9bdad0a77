/*
 * Shared function object; invoke adds no entries to the given map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenAlternateWifiProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
