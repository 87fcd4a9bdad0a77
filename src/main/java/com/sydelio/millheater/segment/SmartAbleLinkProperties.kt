/*
 * Records deviceName and wifiName in the given property map. A null value is skipped rather than
 * stored, so that key stays absent.
 */
package com.sydelio.millheater.segment

class SmartAbleLinkProperties(
    private val deviceName: String?,
    private val wifiName: String?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        deviceName?.let { properties["deviceName"] = it }
        wifiName?.let { properties["wifiName"] = it }
    }
}
