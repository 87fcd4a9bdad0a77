/*
 * Singleton TrackEvent whose name lambda returns "BLEDeviceFound"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleDeviceFound : TrackEvent({
    "BLEDeviceFound"
})
