package com.sydelio.millheater.segment

/**
 * Captures the properties required for the edit event.
 */
class EditProperties(private val screen: String?) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // Skipped when null, since the map's values are typed as non-null Any.
        screen?.let { properties["screen"] = it }
    }
}
