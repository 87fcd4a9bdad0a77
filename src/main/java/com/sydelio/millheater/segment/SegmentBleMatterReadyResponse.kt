/*
 * TrackEvent named "BLEMatterReadyResponse"; payload is set under the "payload" key only when
 * non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleMatterReadyResponse(private val payload: String?) : TrackEvent({
    "BLEMatterReadyResponse"
}, {
    payload?.let { value -> it["payload"] = value }
})
