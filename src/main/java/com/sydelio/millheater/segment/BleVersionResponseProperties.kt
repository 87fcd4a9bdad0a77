/*
 * On invoke, puts the held payload into the caller's property map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleVersionResponse event
 */
internal class BleVersionResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // Nothing is written when payload is null; otherwise "payload" is set.
        payload?.let { properties["payload"] = it }
    }
}
