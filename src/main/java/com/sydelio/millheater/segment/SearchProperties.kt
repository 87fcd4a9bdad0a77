package com.sydelio.millheater.segment

/**
 * Contributes no properties, and the map passed to invoke is unchanged.
 */
internal object SearchProperties : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
    }
}
