/*
 * On invoke, puts the error message into the given event property map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for convertMatterFail event
 */
internal class ConvertMatterFailProperties(
    private val errorMessage: String?
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // A null message adds no "errorMessage" key to the map.
        errorMessage?.let { properties["errorMessage"] = it }
    }
}
