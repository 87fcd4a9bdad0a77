/*
 * TrackEvent named "BLEGetDeviceIdResponse"; payload is set under the "payload" key only when
 * non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleGetDeviceIdResponse(private val payload: String?) : TrackEvent({
    "BLEGetDeviceIdResponse"
}, {
    payload?.let { value -> it["payload"] = value }
})
