/*
 * Puts the Boolean result under the key "result" only when it is non-null.
 */
package com.sydelio.millheater.segment

internal class ReuseWifiPasswordProperties(private val result: Boolean?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // Both true and false are written, so only null leaves the key out.
        if (result != null)
            properties["result"] = result
    }
}
