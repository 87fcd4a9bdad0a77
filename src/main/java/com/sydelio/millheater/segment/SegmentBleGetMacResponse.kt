/*
 * TrackEvent named "BLEGetMacResponse"; payload is set under the "payload" key only when non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleGetMacResponse(private val payload: String?) : TrackEvent({
    "BLEGetMacResponse"
}, { payload?.let { value -> it["payload"] = value } })
