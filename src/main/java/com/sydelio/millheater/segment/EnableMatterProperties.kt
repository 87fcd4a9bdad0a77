package com.sydelio.millheater.segment

/**
 * Captures the properties required for the enable matter event.
 */
class EnableMatterProperties(private val screen: String?) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // A null screen adds no key; otherwise any existing screen entry is replaced.
        screen?.let { properties["screen"] = it }
    }
}
