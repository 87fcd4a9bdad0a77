/*
 * Writes the optional payload into the given event property map on invoke.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleWifiResponse event
 */
internal class BleWifiResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // A null payload leaves the map untouched; otherwise it sets "payload".
        payload?.let { properties["payload"] = it }
    }
}
