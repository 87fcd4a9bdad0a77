/*
 * Shared function object; invoke leaves the passed property map as is.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenEnableWifiProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
