/*
 * Records the device name in the given property map, but only when non-null.
 */
package com.sydelio.millheater.segment

/**
 * Properties for CloseUdp event
 */
internal class CloseUdpProperties(
  private val deviceName: String?
) : Function1<MutableMap<String, Any?>, Unit> {
  override fun invoke(properties: MutableMap<String, Any?>) {
    deviceName?.let { properties["deviceName"] = it }
  }
}
