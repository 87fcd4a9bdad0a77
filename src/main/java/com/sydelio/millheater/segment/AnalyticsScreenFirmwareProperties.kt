/*
 * Copies currentFirmware, newFirmware and newFirmwareLink into the passed map under matching keys,
 * skipping nulls, so any earlier entry for a null field stays.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenFirmwareProperties(
    private val currentFirmware: String?,
    private val newFirmware: String?,
    private val newFirmwareLink: String?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        currentFirmware?.let { properties["currentFirmware"] = it }
        newFirmware?.let { properties["newFirmware"] = it }
        newFirmwareLink?.let { properties["newFirmwareLink"] = it }
    }
}
