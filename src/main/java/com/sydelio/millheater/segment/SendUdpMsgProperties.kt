/*
 * Adds the device name and message to the given map, with each written only when it is non-null.
 */
package com.sydelio.millheater.segment

internal class SendUdpMsgProperties(private val deviceName: String?, private val message: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // A null value adds nothing rather than removing an existing entry.
        if (deviceName != null)
            properties["deviceName"] = deviceName
        if (message != null)
            properties["message"] = message
    }
}
