/*
 * TrackEvent named "BLEGetCSRResponse"; payload is set under the "payload" key only when non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleGetCsrResponse(private val payload: String?) : TrackEvent(
    { "BLEGetCSRResponse" },
    { payload?.let { value -> it["payload"] = value } }
)
