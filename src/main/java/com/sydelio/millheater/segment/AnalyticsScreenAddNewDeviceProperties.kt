/*
 * Singleton whose invoke accepts a property map and leaves it unchanged.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenAddNewDeviceProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
