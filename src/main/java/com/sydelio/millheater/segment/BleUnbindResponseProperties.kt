/*
 * Empty property set; invoke performs no writes on the given map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleUnbindResponse event
 */
internal object BleUnbindResponseProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
