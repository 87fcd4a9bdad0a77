/*
 * Adds up to seven String entries naming the source and the device, room and house to the caller's
 * map. Each null value is left out.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenStatisticsDetails(
    private val source: String?,
    private val deviceName: String?,
    private val deviceID: String?,
    private val roomName: String?,
    private val roomID: String?,
    private val houseName: String?,
    private val houseID: String?
) : (MutableMap<String, Any>) -> Unit {

    /**
     * Names and IDs are written independently, so a name can appear without its matching ID, or
     * the reverse.
     */
    override fun invoke(properties: MutableMap<String, Any>) {
        source?.let { properties["source"] = it }
        deviceName?.let { properties["deviceName"] = it }
        deviceID?.let { properties["deviceID"] = it }
        roomName?.let { properties["roomName"] = it }
        roomID?.let { properties["roomID"] = it }
        houseName?.let { properties["houseName"] = it }
        houseID?.let { properties["houseID"] = it }
    }
}
