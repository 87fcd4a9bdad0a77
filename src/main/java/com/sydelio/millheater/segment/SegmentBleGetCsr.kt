/*
 * Singleton TrackEvent whose name lambda returns "BLEGetCSR"; no property lambda is passed.
 */
package com.sydelio.millheater.segment

object SegmentBleGetCsr : TrackEvent({
    "BLEGetCSR"
})
