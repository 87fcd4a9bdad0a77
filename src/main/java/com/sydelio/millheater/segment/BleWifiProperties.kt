/*
 * Adds no properties; the passed map stays as it was.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleWifi event
 */
internal object BleWifiProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
