/*
 * Leaves the passed property map untouched; this event carries no extra properties.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetVerifier event
 */
internal object BleSetVerifierProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
