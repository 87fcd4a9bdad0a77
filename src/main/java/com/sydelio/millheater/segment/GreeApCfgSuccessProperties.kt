package com.sydelio.millheater.segment

/**
 * Captures the properties required for the gree ap cfg success event.
 */
object GreeApCfgSuccessProperties : (MutableMap<String, Any>) -> Unit {
    /**
     * Adds no keys; the map passed in is left unchanged.
     */
    override fun invoke(it: MutableMap<String, Any>) {
    }
}
