/*
 * Singleton no-op function object; invoke leaves the supplied map unchanged.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenChangeEmailProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
