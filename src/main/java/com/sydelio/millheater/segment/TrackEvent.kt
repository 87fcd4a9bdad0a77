package com.sydelio.millheater.segment

/**
 * A track event that carries its own name; properties fills the map sent with it (none by default).
 * SegmentHelper sends it through track(TrackEvent).
 */
open class TrackEvent(
    val name: () -> String,
    val properties: (MutableMap<String, Any?>) -> Unit = {}
)
