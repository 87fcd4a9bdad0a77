package com.sydelio.millheater.segment

/**
 * Captures the properties required for the gree ap cfg on register event.
 */
object GreeApCfgOnRegisterProperties : (MutableMap<String, Any>) -> Unit {
    /**
     * Adds no keys; the map passed in is left unchanged.
     */
    override fun invoke(it: MutableMap<String, Any>) {
    }
}
