/*
 * Shared function object; invoke takes a property map and adds no entries.
 */
package com.sydelio.millheater.segment

internal object AddNewRoomProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
