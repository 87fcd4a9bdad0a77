/*
 * Adds no properties; the supplied map passes through unchanged.
 */
package com.sydelio.millheater.segment

/**
 * Properties for BleTest event
 */
internal object BleTestProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
