/*
 * Stores the power state Boolean under the key state, or adds nothing when state is null.
 */
package com.sydelio.millheater.segment

class ToggleDevicePowerProperties(
    private val state: Boolean?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any?>) {
        state?.let { properties["state"] = it }
    }
}
