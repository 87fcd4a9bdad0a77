package com.bradalin.utils;

import android.util.Log;

/**
 * SDK log output; silent unless debug is on (ACConfiguration.setMode(0) turns it on).
 */
public class LogUtil {
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }
}
