/*
 * Adds the device name and message to the given map, with each written only when it is non-null.
 */
package com.sydelio.millheater.segment

internal class ReceiveMsgProperties(private val deviceName: String?, private val message: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // The null checks are needed because the map's values are non-null Any.
        if (deviceName != null)
            properties["deviceName"] = deviceName
        if (message != null)
            properties["message"] = message
    }
}
