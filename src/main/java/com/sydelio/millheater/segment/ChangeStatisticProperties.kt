/*
 * Adds the chosen statistics type to the event's property map when invoked.
 */
package com.sydelio.millheater.segment

/**
 * Properties for ChangeStatistic event
 */
internal class ChangeStatisticProperties(
  private val statisticsType: String?
) : Function1<MutableMap<String, Any?>, Unit> {
  override fun invoke(properties: MutableMap<String, Any?>) {
    // Null leaves no "statisticsType" key; otherwise it replaces any existing value.
    statisticsType?.let { properties["statisticsType"] = it }
  }
}
