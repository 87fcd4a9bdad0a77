/*
 * Adds the stored payload to an event property map when called.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetVerifierResponse event
 */
internal class BleSetVerifierResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // Null means no entry is written; otherwise the "payload" key is overwritten.
        payload?.let { properties["payload"] = it }
    }
}
