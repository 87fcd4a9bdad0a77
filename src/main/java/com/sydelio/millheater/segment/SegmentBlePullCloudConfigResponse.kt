/*
 * Singleton TrackEvent named "BLEPullCloudConfigResponse"; unlike most response events here, it
 * carries no payload.
 */
package com.sydelio.millheater.segment

object SegmentBlePullCloudConfigResponse : TrackEvent({
    "BLEPullCloudConfigResponse"
})
