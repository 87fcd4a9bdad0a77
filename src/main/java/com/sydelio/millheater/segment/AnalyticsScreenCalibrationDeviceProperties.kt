/*
 * Writes adjustTempValue into the passed map when non-null; null leaves any existing entry
 * unchanged.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenCalibrationDeviceProperties(
    private val adjustTempValue: String?,
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        adjustTempValue?.let { properties["adjustTempValue"] = it }
    }
}
