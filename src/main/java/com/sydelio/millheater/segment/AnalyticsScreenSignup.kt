/*
 * Singleton with an empty invoke, so the map passed in is left unchanged.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenSignup : (MutableMap<String, Any>) -> Unit {

    override fun invoke(it: MutableMap<String, Any>) {
    }
}
