// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance, an outside service): a named
// timer with counters; on stop it writes its duration and counters to the log instead of uploading them.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) return;
        Log.i("FirebasePerformance", "trace " + name + ": " + (SystemClock.elapsedRealtime() - startedAt) + " ms " + metrics);
        startedAt = -1;
    }

    public void incrementMetric(String metricName, long incrementBy) {
        Long v = metrics.get(metricName);
        metrics.put(metricName, (v == null ? 0 : v) + incrementBy);
    }
}
