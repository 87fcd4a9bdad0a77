/*
 * TrackEvent named "BLEResetSPResponse"; payload is set under the "payload" key only when
 * non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleResetSpResponse(private val payload: String?) : TrackEvent({
    "BLEResetSPResponse"
}, { payload?.let { value -> it["payload"] = value } })
