/*
 * TrackEvent named "BLEOTAMatterResponse"; payload is set under the "payload" key only when
 * non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleOtaMatterResponse(private val payload: String?) : TrackEvent(
    { "BLEOTAMatterResponse" },
    { payload?.let { value -> it["payload"] = value } }
)
