package com.sydelio.millheater.segment

/**
 * Captures the properties required for the gree ap cfg error event.
 */
class GreeApCfgErrorProperties(private val message: String?) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // A null message adds no key; otherwise any existing message entry is replaced.
        message?.let { properties["message"] = it }
    }
}
