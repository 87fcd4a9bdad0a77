/*
 * Adds no properties: invoking it leaves the map unchanged.
 */
package com.sydelio.millheater.segment

object StopOverrideProperties : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
