/*
 * TrackEvent named "BLEMatterDoneResponse"; payload is set under the "payload" key only when
 * non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleMatterDoneResponse(private val payload: String?) : TrackEvent({
    "BLEMatterDoneResponse"
}, {
    payload?.let { value -> it["payload"] = value }
})
