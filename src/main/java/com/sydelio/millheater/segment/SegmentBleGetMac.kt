/*
 * Singleton TrackEvent named "BLEGetMac" whose property lambda sets nothing.
 */
package com.sydelio.millheater.segment

object SegmentBleGetMac : TrackEvent({
    "BLEGetMac"
}, {})
