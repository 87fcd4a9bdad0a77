/*
 * Singleton function object; invoking it adds nothing to the given map.
 */
package com.sydelio.millheater.segment

internal object AddNewDeviceProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
