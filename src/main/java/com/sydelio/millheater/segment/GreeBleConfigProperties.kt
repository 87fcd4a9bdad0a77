/*
 * Copies the scan result name and the Wi-Fi name into the given map, adding a key only when its
 * value is non-null.
 */
package com.sydelio.millheater.segment

internal class GreeBleConfigProperties(private val scanResultName: String?, private val wifiName: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // If both values are null, the map is left unchanged.
        if (scanResultName != null)
            properties["scanResultName"] = scanResultName
        if (wifiName != null)
            properties["wifiName"] = wifiName
    }
}
