/*
 * Singleton no-op; invoking it adds no entries to the map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenEnterWifiPasswordProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
