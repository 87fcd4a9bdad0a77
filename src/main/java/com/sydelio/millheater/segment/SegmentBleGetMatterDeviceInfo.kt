/*
 * Singleton TrackEvent named "BLEGetMatterDeviceInfo" whose property lambda sets nothing.
 */
package com.sydelio.millheater.segment

object SegmentBleGetMatterDeviceInfo : TrackEvent({
    "BLEGetMatterDeviceInfo"
}, {})
