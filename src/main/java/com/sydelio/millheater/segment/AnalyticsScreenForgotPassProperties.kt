/*
 * Shared function object whose invoke leaves the supplied map unchanged.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenForgotPassProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
