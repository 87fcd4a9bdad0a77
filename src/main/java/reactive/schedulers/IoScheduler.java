package reactive.schedulers;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The scheduler for blocking I/O work.
 */
public class IoScheduler {
    public static Scheduler io() {
        return Schedulers.io();
    }
}
