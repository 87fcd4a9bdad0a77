/*
 * Adds no properties. Invoking it leaves the supplied event property map unchanged.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleSetSensorLevels event
 */
internal object BleSetSensorLevelsProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
