/*
 * When invoked, puts the optional payload string into the given property map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetVerifierEndResponse event
 */
internal class BleSetVerifierEndResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // Skipped when payload is null, so the map then gets no "payload" key.
        payload?.let { properties["payload"] = it }
    }
}
