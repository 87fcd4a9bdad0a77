/*
 * Holds a mutable, non-null Wi-Fi network name and password pair.
 */
package com.sydelio.millheater.activity.addDevice.normal

class WifiIn(ssid: String, password: String) {
    var ssid: String = ssid
    var password: String = password
}
