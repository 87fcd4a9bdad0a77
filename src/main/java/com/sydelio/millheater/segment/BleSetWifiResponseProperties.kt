/*
 * Copies the stored payload into the supplied event property map on invoke.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetWifiResponse event
 */
internal class BleSetWifiResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // Null payload writes nothing; else it sets or replaces "payload".
        payload?.let { properties["payload"] = it }
    }
}
