/*
 * TrackEvent named "BLEConfigureAPResponse"; payload is set under the "payload" key only when
 * non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleConfigureApResponse(private val payload: String?) : TrackEvent({
    "BLEConfigureAPResponse"
}, {
    payload?.let { value -> it["payload"] = value }
})
