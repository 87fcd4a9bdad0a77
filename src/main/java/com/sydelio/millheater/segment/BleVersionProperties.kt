/*
 * Invoke adds nothing, leaving the event's property map unchanged.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleVersion event
 */
internal object BleVersionProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
