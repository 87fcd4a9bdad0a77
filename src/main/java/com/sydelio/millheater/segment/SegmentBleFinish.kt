/*
 * Singleton TrackEvent named "BLEFinish" whose property lambda sets nothing.
 */
package com.sydelio.millheater.segment

object SegmentBleFinish : TrackEvent({
    "BLEFinish"
}, {})
