/*
 * Supplies no properties. Calling invoke does nothing to the given map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetVerifierStart event
 */
internal object BleSetVerifierStartProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
