/*
 * Adds currentVersion and otaVersion to the property map unchanged, each only when it is non-null.
 */
package com.sydelio.millheater.segment

class UpdateFirmwareProperties(
        private val currentVersion: String?,
        private val otaVersion: String?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        currentVersion?.let { properties["currentVersion"] = it }
        otaVersion?.let { properties["otaVersion"] = it }
    }
}
