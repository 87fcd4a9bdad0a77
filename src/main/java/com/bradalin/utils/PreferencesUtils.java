/*
 * Reads and writes the SDK's stored strings, longs and ints in one private preferences file. Each
 * call opens that file anew from the given Context, so callers need no setup. The file name is
 * fixed, so every caller shares the same keys.
 */
package com.bradalin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the SDK keeps between runs (tokens, user id, cached devices), in one preferences file.
 */
public class PreferencesUtils {
    private static final String NAME = "ablecloud_private";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key gives null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once, so a following get sees the value. The write
        // to disk happens later and does not report failure.
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        // A key stored with a different type makes the get throw ClassCastException.
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
