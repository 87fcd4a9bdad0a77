/*
 * Adds the command and error strings under "command" and "error", and skips any value that is
 * null.
 */
package com.sydelio.millheater.segment

internal class SetWifiFailProperties(private val command: String?, private val error: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // If both values are null, the map is left unchanged.
        if (command != null)
            properties["command"] = command
        if (error != null)
            properties["error"] = error
    }
}
