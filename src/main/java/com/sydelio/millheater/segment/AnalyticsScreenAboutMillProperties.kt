/*
 * Singleton function object whose invoke leaves the passed map exactly as given.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenAboutMillProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
