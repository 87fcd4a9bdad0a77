package com.sydelio.millheater.segment

/**
 * Adds no entries, so invoke leaves the given property map as it is.
 */
internal object GreeScanStartProperties : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
    }
}
