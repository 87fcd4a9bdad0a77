/*
 * Singleton TrackEvent whose name lambda returns "BLEMatterDone"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleMatterDone : TrackEvent({
    "BLEMatterDone"
})
