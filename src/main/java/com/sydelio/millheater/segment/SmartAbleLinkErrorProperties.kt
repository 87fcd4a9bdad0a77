/*
 * Adds deviceName and error to an analytics property map, skipping each one that is null so it
 * leaves no key.
 */
package com.sydelio.millheater.segment

class SmartAbleLinkErrorProperties(
    private val deviceName: String?,
    private val error: String?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        deviceName?.let { properties["deviceName"] = it }
        error?.let { properties["error"] = it }
    }
}
