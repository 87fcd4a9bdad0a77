/*
 * Singleton no-op function object; invoke adds nothing to the map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenGreeBleScanProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
