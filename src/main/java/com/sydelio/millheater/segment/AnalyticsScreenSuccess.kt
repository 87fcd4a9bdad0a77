/*
 * Adds no properties, so invoking it leaves the supplied map unchanged.
 */
package com.sydelio.millheater.segment

internal object AnalyticsScreenSuccess : (MutableMap<String, Any>) -> Unit {

    override fun invoke(it: MutableMap<String, Any>) {
    }
}
