/*
 * Shared function object; invoking it writes no entries into the map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenChangePasswordProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
