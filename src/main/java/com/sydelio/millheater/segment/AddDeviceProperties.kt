/*
 * Shared function object whose invoke leaves the passed property map unchanged.
 */
package com.sydelio.millheater.segment

internal object AddDeviceProperties: Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(it: MutableMap<String, Any?>) { }
}
