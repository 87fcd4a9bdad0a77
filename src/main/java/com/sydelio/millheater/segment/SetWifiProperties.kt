/*
 * Adds the command and SSID to the given map and omits any null value.
 */
package com.sydelio.millheater.segment

internal class SetWifiProperties(private val command: String?, private val ssid: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        if (command != null)
            properties["command"] = command
        // The ssid value is stored under the upper-case key "SSID", not "ssid".
        if (ssid != null)
            properties["SSID"] = ssid
    }
}
