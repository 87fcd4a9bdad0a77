/*
 * Shared no-op function object: invoking it writes nothing into the map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenAccountDetailsProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
