/*
 * Puts the screen under the key "screen" when it is non-null, and otherwise leaves the map
 * untouched.
 */
package com.sydelio.millheater.segment

internal class SaveProperties(private val screen: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        if (screen != null)
            properties["screen"] = screen
    }
}
