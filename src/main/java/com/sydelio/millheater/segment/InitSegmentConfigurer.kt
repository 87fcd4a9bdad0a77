package com.sydelio.millheater.segment

import com.segment.analytics.kotlin.core.Configuration

internal object InitSegmentConfigurer : (Configuration) -> Unit {
    override fun invoke(analytics: Configuration) {
        analytics.trackApplicationLifecycleEvents = true // Record application lifecycle events automatically
        analytics.flushAt = 3 // The amount of events received before sending to segment
        analytics.flushInterval = 10 // Time between automatic flushes
        // Sends events to the EU regional endpoint rather than the library's default host.
        analytics.apiHost = "events.eu1.segmentapis.com/v1"
    }
}
