/*
 * Singleton TrackEvent named "BLEOTA" whose property lambda sets nothing.
 */
package com.sydelio.millheater.segment

object SegmentBleOta : TrackEvent({
    "BLEOTA"
}, {})
