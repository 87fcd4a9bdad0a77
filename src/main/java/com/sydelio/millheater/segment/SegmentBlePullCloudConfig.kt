/*
 * Singleton TrackEvent whose name lambda returns "BLEPullCloudConfig"; no property lambda is
 * passed.
 */
package com.sydelio.millheater.segment

object SegmentBlePullCloudConfig : TrackEvent({
    "BLEPullCloudConfig"
})
