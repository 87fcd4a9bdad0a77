/*
 * Decides whether an activity is the one on top by comparing its class name with the top activity
 * of the most recent running task.
 */
package com.sydelio.millheater.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ActivityUtils {

    /** True when this activity is the top task's top screen of this app. */
    public static boolean isForeground(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks only for the most recent task; on newer Android it returns only
        // the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        // Compares class names, so any instance of the same activity class counts as foreground.
        return activity.getClass().getName().equals(tasks.get(0).topActivity.getClassName());
    }
}
