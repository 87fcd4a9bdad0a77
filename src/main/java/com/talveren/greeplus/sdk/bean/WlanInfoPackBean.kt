/*
 * Mutable holder for a "wlan" message's fields; num stays null unless set.
 */
package com.talveren.greeplus.sdk.bean

class WlanInfoPackBean {
    var host: String = ""
    var t: String = "wlan"
    var ssid: String = ""
    var psw: String = ""
    var num: Int? = null

}
