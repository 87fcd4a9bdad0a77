/*
 * Stores the command string under the key "command" if it is non-null.
 */
package com.sydelio.millheater.segment

internal class BleCommandSent(
    private val command: String?
) : (MutableMap<String, Any>) -> Unit {

    override fun invoke(properties: MutableMap<String, Any>) {
        command?.let { properties["command"] = it }
    }
}
