package com.sydelio.millheater.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

// This class handles usage of firebase performance traces
object PerformanceHelper {

    // Keeps track of the current ongoing traces
    private val traces = mutableMapOf<String, Trace>()

    // Creates and start a new trace
    fun startTrace(traceName: String) {
        // Starting a name that is already in the map replaces the stored Trace, so stopTrace then
        // reaches only the newest one.
        val trace = FirebasePerformance.getInstance().newTrace(traceName)
        trace.start()
        traces[traceName] = trace
    }

    // Stops an ongoing trace
    fun stopTrace(traceName: String) {
        // Unknown or already stopped names do nothing here, because of the safe call.
        traces[traceName]?.stop()
        traces.remove(traceName)
    }

    // Increments counter metric
    fun incrementMetric(traceName: String, metricName: String, incrementBy: Long) {
        // Has no effect unless the trace was started and not yet stopped.
        traces[traceName]?.incrementMetric(metricName, incrementBy)
    }

}
