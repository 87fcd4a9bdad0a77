/*
 * Writes the current and new house names into an event property map, each only when non-null.
 */
package com.sydelio.millheater.segment

/**
 * Properties for ChangeHouse event
 */
internal class ChangeHouseProperties(
  private val currentHouse: String?,
  private val newHouse: String?
) : Function1<MutableMap<String, Any?>, Unit> {
  override fun invoke(properties: MutableMap<String, Any?>) {
    currentHouse?.let { properties["currentHouse"] = it }
    // Each key is set on its own, so one can appear without the other.
    newHouse?.let { properties["newHouse"] = it }
  }
}
