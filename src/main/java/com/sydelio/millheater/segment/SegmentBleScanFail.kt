/*
 * Singleton TrackEvent whose name lambda returns "BLEScanFail"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleScanFail : TrackEvent({
    "BLEScanFail"
})
