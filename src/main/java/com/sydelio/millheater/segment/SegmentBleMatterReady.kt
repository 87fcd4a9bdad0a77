/*
 * Singleton TrackEvent whose name lambda returns "BLEMatterReady"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleMatterReady : TrackEvent({
    "BLEMatterReady"
})
