/*
 * TrackEvent named "BLEOTAResponse"; payload is set under the "payload" key only when non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleOtaResponse(private val payload: String?) : TrackEvent(
    { "BLEOTAResponse" },
    { payload?.let { value -> it["payload"] = value } }
)
