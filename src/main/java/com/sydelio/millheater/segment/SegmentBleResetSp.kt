/*
 * Singleton TrackEvent whose name lambda returns "BLEResetSP"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleResetSp : TrackEvent({
    "BLEResetSP"
})
