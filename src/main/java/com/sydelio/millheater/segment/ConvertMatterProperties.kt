/*
 * Adds no properties; calling invoke leaves the passed map unchanged.
 */
package com.sydelio.millheater.segment

/**
 * Properties for convertMatter event
 */
internal object ConvertMatterProperties : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
    }
}
