/*
 * TrackEvent named "BLEGetMatterDeviceInfoResponse"; payload is set under the "payload" key only
 * when non-null.
 */
package com.sydelio.millheater.segment

data class SegmentBleGetMatterDeviceInfoResponse(private val payload: String?) : TrackEvent(
    { "BLEGetMatterDeviceInfoResponse" },
    { payload?.let { value -> it["payload"] = value } }
)
