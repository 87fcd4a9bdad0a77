/*
 * TrackEvent named "BLEDisconnect"; version and deviceName are each set under their own key only
 * when non-null, so a null one leaves its key unset.
 */
package com.sydelio.millheater.segment

data class SegmentBleDisconnect(
    private val version: String?,
    private val deviceName: String?
) : TrackEvent(
    { "BLEDisconnect" },
    {
        version?.let { value -> it["version"] = value }
        deviceName?.let { value -> it["deviceName"] = value }
    }
)
