/*
 * Singleton TrackEvent whose name lambda returns "BLEGetDeviceId"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleGetDeviceId : TrackEvent({
    "BLEGetDeviceId"
})
