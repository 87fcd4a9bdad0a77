/*
 * Singleton whose invoke takes a property map and adds nothing.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenCreateRoomProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
