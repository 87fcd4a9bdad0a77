/*
 * Records which screen the event came from in the supplied property map.
 */
package com.sydelio.millheater.segment

/**
 * Properties for Cancel event
 */
internal class CancelProperties(
  private val screen: String?
) : Function1<MutableMap<String, Any?>, Unit> {
  override fun invoke(properties: MutableMap<String, Any?>) {
    // Omitted entirely when screen is null rather than stored as null.
    screen?.let { properties["screen"] = it }
  }
}
