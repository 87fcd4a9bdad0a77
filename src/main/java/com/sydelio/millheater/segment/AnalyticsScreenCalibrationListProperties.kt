/*
 * Adds each of the two device name lists to the passed map when non-null, under the keys
 * devicesNamesList and devicesCustomNamesList.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenCalibrationListProperties(
    private val devicesNameList: List<String>?,
    private val devicesCustomNameList: List<String>?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        devicesNameList?.let { properties["devicesNamesList"] = it }
        devicesCustomNameList?.let { properties["devicesCustomNamesList"] = it }
    }
}
