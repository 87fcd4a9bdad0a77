/*
 * Holds a "CP" message and renders it as a JSON object through string templates; the companion
 * supplies a fixed length of 6*9 = 54 and a random six-digit tag from 100000 to 999999.
 */
package com.talveren.greeplus.sdk.bean

import java.security.SecureRandom

class BleCPPackBean {
    var t: String = "CP"
    var pins: Int = 1
    var pin: Int = 1
    var tag: String = ""
    var CP: String = ""
    override fun toString(): String {
        return "{\"t\":\"$t\",\"pins\":$pins,\"pin\":$pin,\"tag\":\"$tag\",\"CP\":\"$CP\"}"
    }

    companion object {
        @JvmStatic
        val baseLength: Int
            get() = 6*9

        @JvmStatic
        val randomForTag: String
            get() = SecureRandom().nextInt(900000).plus(100000).toString()
    }
}
