/*
 * Combining function that logs the first value's bytes, decoded as a String, through SegmentHelper
 * and returns them. Both values must be ByteArray, or the casts throw.
 */
package com.tordavan.heater.activity.air_sensor

import com.sydelio.millheater.segment.SegmentHelper
import io.reactivex.functions.BiFunction

class BLEClientPerformShortWrite2CombineLatest<t1 : Any, t2 : Any, r : Any>:BiFunction<t1,t2,r> {
    override fun apply(t1: t1, t2: t2): r {
        val appleRx = t2 as ByteArray
        val appleRx2 = t1 as ByteArray

        SegmentHelper.bleCommandReceived(String(appleRx2))

        return appleRx2 as r
    }
}
