/*
 * Puts the command under the key "command" only when it is non-null, and otherwise adds nothing.
 */
package com.sydelio.millheater.segment

internal class SetWifiSuccessProperties(private val command: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        if (command != null)
            properties["command"] = command
    }
}
