/*
 * Runs periodic refresh callbacks on two static pools of ten threads each: one for activity
 * screens and one shared by every fragment task. Each start method schedules a fixed-rate task
 * that checks whether its host screen may refresh and then calls the caller's refresh(). If
 * scheduling throws, for example because stop() has shut down the activity pool, the method builds
 * a new pool and schedules again. stop() acts only on the activity pool, and nothing here shuts
 * down the fragment pool.
 */
package com.sydelio.millheater.service;

import android.app.Activity;

import com.sydelio.millheater.base.BaseFragment;
import com.sydelio.millheater.utils.ActivityUtils;
import com.sydelio.millheater.utils.ILog;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ServiceUtils {
    private final static String TAG = "ServiceUtils";
    private static ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(10);
    private static ScheduledExecutorService mScheduledExecutorService2 = Executors.newScheduledThreadPool(10);

    /**
     * Value is in seconds, so a task scheduled with it first runs 60 seconds after scheduling and
     * then every 60 seconds.
     */
    private static final long INTERVAL = 60;

    public static void setStart(Activity activity, RefreshInterFace mInterFace) {
        try {
            ILog.p(TAG + " " + activity + " setStart");
            mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // While the activity is finishing, destroyed or in the background, a tick
                    // skips refresh but does not end the task; only the shutdown in stop() ends
                    // it.
                    if (activity != null
                            && !activity.isFinishing()
                            && !activity.isDestroyed()
                            && ActivityUtils.isForeground(activity)) {
                        ILog.p(TAG + " " + activity + " refresh");

                        // If refresh() throws, this repeating task ends, because a scheduled
                        // executor runs no further repetitions after a failed run.
                        mInterFace.refresh();
                    }
                }
            }, INTERVAL, INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            // Reached when the pool rejects the task, for example after stop() has shut it down; a
            // fresh pool lets the retry succeed.
            mScheduledExecutorService = Executors.newScheduledThreadPool(10);
            setStart(activity, mInterFace);
        }
    }

    static public void stop() {
        ILog.p(TAG + " stop");
        // shutdownNow cancels every task scheduled through setStart at once, while fragment tasks
        // on the other pool keep running.
        if (mScheduledExecutorService != null)
            mScheduledExecutorService.shutdownNow();
    }

    public static void setFragmentStart(BaseFragment baseFragment, FragmentRefreshInterFace mInterFace) {
        try {
            mScheduledExecutorService2.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Refreshes only while the fragment reports itself visible. Ticks while it is
                    // hidden are dropped, not queued. Once the fragment is no longer added, the
                    // exception ends the repeating task, which lets go of the fragment.
                    if (baseFragment != null && !baseFragment.isAdded())
                        throw new CancellationException();
                    if (baseFragment != null && baseFragment.isCurrentVisibleState())
                        mInterFace.refresh();
                }
            }, INTERVAL, INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            mScheduledExecutorService2 = Executors.newScheduledThreadPool(10);
            setFragmentStart(baseFragment, mInterFace);
        }
    }

    public static void setFragmentStart2(BaseFragment baseFragment, FragmentRefreshInterFace mInterFace) {
        try {
            // Runs the same checks as setFragmentStart, but the first run is immediate and later
            // runs come every second rather than every 60.
            mScheduledExecutorService2.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if (baseFragment != null && !baseFragment.isAdded())
                        throw new CancellationException();
                    if (baseFragment != null && baseFragment.isCurrentVisibleState())
                        mInterFace.refresh();
                }
            }, 0, 1, TimeUnit.SECONDS);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            mScheduledExecutorService2 = Executors.newScheduledThreadPool(10);
            setFragmentStart(baseFragment, mInterFace);
        }
    }

    public interface RefreshInterFace {
        void refresh();
    }

    public interface FragmentRefreshInterFace {
        void refresh();
    }
}
