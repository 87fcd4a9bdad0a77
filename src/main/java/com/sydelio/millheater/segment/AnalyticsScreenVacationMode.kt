/*
 * Records vacation settings in the caller's map: an enabled flag, start and end strings, a target
 * temperature and a follow-room flag. Null values are omitted.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenVacationMode(
    private val enabled: Boolean?,
    private val startTime: String?,
    private val endTime: String?,
    private val targetTemperature: String?,
    private val followRoomTemperature: Boolean?
) : (MutableMap<String, Any>) -> Unit {

    /**
     * Times and targetTemperature are copied as the strings given, without being parsed.
     */
    override fun invoke(properties: MutableMap<String, Any>) {
        enabled?.let { properties["enabled"] = it }
        startTime?.let { properties["startTime"] = it }
        endTime?.let { properties["endTime"] = it }
        targetTemperature?.let { properties["targetTemperature"] = it }
        followRoomTemperature?.let { properties["followRoomTemperature"] = it }
    }
}
