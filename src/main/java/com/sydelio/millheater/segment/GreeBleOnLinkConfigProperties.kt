package com.sydelio.millheater.segment

/**
 * Leaves the given property map untouched, because invoke adds no keys.
 */
internal object GreeBleOnLinkConfigProperties : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
    }
}
