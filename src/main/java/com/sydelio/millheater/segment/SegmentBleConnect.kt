/*
 * Singleton TrackEvent whose name lambda returns "BLEConnect"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleConnect : TrackEvent({
    "BLEConnect"
})
