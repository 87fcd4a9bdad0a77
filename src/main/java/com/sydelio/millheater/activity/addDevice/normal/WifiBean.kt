/*
 * Wraps Wi-Fi credentials under a single wifi property for serialization or passing.
 */
package com.sydelio.millheater.activity.addDevice.normal

public data class WifiBean(
    var wifi: WifiIn
) {


}
