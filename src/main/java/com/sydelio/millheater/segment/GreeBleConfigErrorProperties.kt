/*
 * Writes the message and error code into the given map under "message" and "errorCode", skipping
 * any that is null.
 */
package com.sydelio.millheater.segment

internal class GreeBleConfigErrorProperties(private val message: String?, private val errorCode: Int?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // A key that is already in the map is overwritten, and a null value leaves any earlier
        // entry in place.
        if (message != null)
            properties["message"] = message
        if (errorCode != null)
            properties["errorCode"] = errorCode
    }
}
