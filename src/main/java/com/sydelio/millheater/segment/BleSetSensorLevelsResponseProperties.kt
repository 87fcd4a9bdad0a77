/*
 * Copies the held payload string into a caller's event property map when invoked.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetSensorLevelsResponse event
 */
internal class BleSetSensorLevelsResponseProperties(
    private val payload: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // A null payload adds no key. A non-null one replaces any existing "payload" entry.
        payload?.let { properties["payload"] = it }
    }
}
