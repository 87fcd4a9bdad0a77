/*
 * Shared function object whose invoke adds nothing to the given map.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenChangeCountryProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
