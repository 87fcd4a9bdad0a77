/*
 * Contributes no properties, so invoking it does nothing to the map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for convertMatterSuccess event
 */
internal object ConvertMatterSuccessProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
