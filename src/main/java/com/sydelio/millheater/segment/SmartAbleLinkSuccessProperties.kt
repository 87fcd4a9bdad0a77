/*
 * Writes deviceName into the property map only when it is non-null.
 */
package com.sydelio.millheater.segment

class SmartAbleLinkSuccessProperties(
    private val deviceName: String?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        deviceName?.let { properties["deviceName"] = it }
    }
}
