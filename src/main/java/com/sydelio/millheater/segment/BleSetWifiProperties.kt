/*
 * No properties are added; invoke returns without touching the map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetWifi event
 */
internal object BleSetWifiProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
