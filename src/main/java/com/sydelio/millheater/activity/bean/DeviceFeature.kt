/*
 * Describes one device feature: two icons, a title and subtitle, checked and enabled flags, an
 * optional slider and its kind.
 */
package com.sydelio.millheater.activity.bean

data class DeviceFeature(
    var icEnabled: Int,
    var icDisabled: Int,
    var title: Int,
    var subtitle : String,
    var checked: Boolean,
    var enabled: Boolean,
    var isPid: Boolean = false,
    var featureType: FeatureType = FeatureType.FAN,
    var slider : FeatureSlider? = null,
) {
    /**
     * FAN is the kind used when none is passed.
     */
    enum class FeatureType {
        CONTROL_INDIVIDUALLY, FAN, CHILD_LOCK, TEMPERATURE_SENSOR, OPEN_WINDOW, PID_CONTROL, COMMERCIAL_LOCK, COOLING_MODE, PREDICTIVE_HEATING, NIGHT_SAVING, FROST_PROTECTION
    }
}
