/*
 * Writes deviceName, deviceId and searchTime into the passed map, skipping nulls; deviceId goes
 * under the key deviceID, the others under their own names.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenDeviceFoundBleProperties(
    private val deviceName: String?,
    private val deviceId: String?,
    private val searchTime: String?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        deviceName?.let { properties["deviceName"] = it }
        deviceId?.let { properties["deviceID"] = it }
        searchTime?.let { properties["searchTime"] = it }
    }
}
