/*
 * Adds mode, rooms and duration to the given map under those same keys, omitting each one that is
 * null.
 */
package com.sydelio.millheater.segment

internal class OverrideProperties(private val mode: String?, private val rooms: List<String>?, private val duration: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        if (mode != null)
            properties["mode"] = mode
        // The rooms list is put into the map as a single value, not spread out as separate
        // entries.
        if (rooms != null)
            properties["rooms"] = rooms
        if (duration != null)
            properties["duration"] = duration
    }
}
