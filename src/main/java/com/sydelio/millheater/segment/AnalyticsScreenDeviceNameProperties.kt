/*
 * Shared no-op function object; invoke leaves the given map unchanged.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenDeviceNameProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
