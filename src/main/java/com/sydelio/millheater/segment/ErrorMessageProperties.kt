package com.sydelio.millheater.segment

/**
 * Captures the error message for the error message event.
 */
class ErrorMessageProperties(private val message: String?) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // Skipped when null, since the map's values are typed as non-null Any.
        message?.let { properties["message"] = it }
    }
}
