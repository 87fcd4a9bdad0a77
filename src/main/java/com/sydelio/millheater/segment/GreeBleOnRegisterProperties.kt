package com.sydelio.millheater.segment

/**
 * Adds no entries, so invoke returns without changing the map.
 */
internal object GreeBleOnRegisterProperties : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
    }
}
