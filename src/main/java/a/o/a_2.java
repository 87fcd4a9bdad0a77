package a.o;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The scheduler for blocking I/O work.
 */
public class a_2 {
    public static Scheduler c() {
        return Schedulers.io();
    }
}
