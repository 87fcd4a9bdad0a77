/*
 * Singleton whose invoke does nothing, leaving the supplied property map unchanged.
 */
package com.sydelio.millheater.segment

internal object AddNewProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
