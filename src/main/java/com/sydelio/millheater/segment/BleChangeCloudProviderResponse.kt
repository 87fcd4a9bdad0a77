/*
 * Adds the payload string under the key "payload" only when it is non-null.
 */
package com.sydelio.millheater.segment

internal class BleChangeCloudProviderResponse(
    private val payload: String?
) : (MutableMap<String, Any>) -> Unit {

    override fun invoke(properties: MutableMap<String, Any>) {
        payload?.let { properties["payload"] = it }
    }
}
