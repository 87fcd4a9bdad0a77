/*
 * Has nothing to record: invoke leaves the property map as given.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleTestResponse event
 */
internal object BleTestResponseProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
