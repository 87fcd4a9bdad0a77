/*
 * TrackEvent named "BLEFinishResponse"; payload is set under the "payload" key only when non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleFinishResponse(private val payload: String?) : TrackEvent({
    "BLEFinishResponse"
}, {
    payload?.let { value -> it["payload"] = value }
})
