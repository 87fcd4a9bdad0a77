/*
 * Singleton no-op function object; invoke leaves the passed property map untouched.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenAssignRoomProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
