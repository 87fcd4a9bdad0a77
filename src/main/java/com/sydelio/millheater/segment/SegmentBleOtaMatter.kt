/*
 * Singleton TrackEvent whose name lambda returns "BLEOTAMatter"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleOtaMatter : TrackEvent({
    "BLEOTAMatter"
})
