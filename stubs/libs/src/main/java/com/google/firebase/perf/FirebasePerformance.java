// Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase Performance, not served by any
// registry; an outside service): hands out local traces that log their duration and counters.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
