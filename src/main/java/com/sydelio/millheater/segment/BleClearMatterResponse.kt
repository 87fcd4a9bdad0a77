/*
 * Stores the non-null payload under the key "payload"; a null payload adds nothing.
 */
package com.sydelio.millheater.segment

internal class BleClearMatterResponse(
    private val payload: String?
) : (MutableMap<String, Any>) -> Unit {

    override fun invoke(properties: MutableMap<String, Any>) {
        payload?.let { properties["payload"] = it }
    }
}
