/*
 * Singleton function object whose invoke writes nothing into the map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenDeviceVersionProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
