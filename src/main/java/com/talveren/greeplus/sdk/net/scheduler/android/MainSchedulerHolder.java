package com.talveren.greeplus.sdk.net.scheduler.android;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The scheduler that delivers results on the Android main thread.
 */
public class MainSchedulerHolder {
    public static Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
