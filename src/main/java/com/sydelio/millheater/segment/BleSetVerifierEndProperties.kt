/*
 * Contributes nothing to the event's property map. Invoke is a no-op.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetVerifierEnd event
 */
internal object BleSetVerifierEndProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
