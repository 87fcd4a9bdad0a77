/*
 * Invoking writes the optional payload into the caller's mutable property map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetVerifierStartResponse event
 */
internal class BleSetVerifierStartResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // With payload null, the map is left exactly as it was passed in.
        payload?.let { properties["payload"] = it }
    }
}
