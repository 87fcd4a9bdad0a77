package com.sydelio.millheater.segment

/**
 * Adds no entries; invoke does nothing with the map it receives.
 */
internal object GreeScanSuccessProperties : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
    }
}
