/*
 * Adds the hour and temperature-unit strings to the map when they are non-null.
 */
package com.sydelio.millheater.segment

internal class AnalyticsScreenUnitsSettings(
    private val hour: String?,
    private val temperatureUnit: String?
) : (MutableMap<String, Any>) -> Unit {

    override fun invoke(properties: MutableMap<String, Any>) {
        hour?.let { properties["hour"] = it }
        // The key here is "temperature", not the field's name.
        temperatureUnit?.let { properties["temperature"] = it }
    }
}
