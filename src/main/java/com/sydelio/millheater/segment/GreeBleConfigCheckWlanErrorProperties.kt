/*
 * Writes the error code and number into the map passed to invoke, adding each key only when its
 * value is non-null.
 */
package com.sydelio.millheater.segment

internal class GreeBleConfigCheckWlanErrorProperties(private val errorCode: Int?, private val number: Int?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // The null check is needed because the map's values are non-null Any.
        if (errorCode != null)
            properties["errorCode"] = errorCode
        if (number != null)
            properties["number"] = number
    }
}
