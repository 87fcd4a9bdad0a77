/*
 * Contributes no properties, so invoking it changes nothing in the map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleUnbind event
 */
internal object BleUnbindProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
