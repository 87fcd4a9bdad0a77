/*
 * Copies device name, broadcast IP and both port numbers into an event property map, writing each
 * only if non-null.
 */
package com.sydelio.millheater.segment

/**
 * Properties for Config event
 */
internal class ConfigProperties(
  private val deviceName: String?,
  private val broadCastIp: String?,
  private val sendPort: Int?,
  private val receivePort: Int?
) : Function1<MutableMap<String, Any?>, Unit> {
  override fun invoke(properties: MutableMap<String, Any?>) {
    deviceName?.let { properties["deviceName"] = it }
    broadCastIp?.let { properties["broadCastIp"] = it }
    // Ports are stored as Int values, not strings, so the map holds mixed types.
    sendPort?.let { properties["sendPort"] = it }
    receivePort?.let { properties["receivePort"] = it }
  }
}
