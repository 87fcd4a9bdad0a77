/*
 * Stores the response string under the key "response" if it is non-null.
 */
package com.sydelio.millheater.segment

internal class BleCommandReceived(
    private val response: String?
) : (MutableMap<String, Any>) -> Unit {

    override fun invoke(properties: MutableMap<String, Any>) {
        response?.let { properties["response"] = it }
    }
}
