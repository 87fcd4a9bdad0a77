package com.sydelio.millheater.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydelio.millheater.application.MyApplication;

/**
 * App settings and the login tokens in one SharedPreferences file. A value is stored with the type
 * of the object passed to put, and get reads it with the type of the default value given.
 * HeaderInterceptor reads the tokens under "idToken" and "refreshToken".
 */
public class SPUtil {
    public static final String FILE_NAME = "share_data";
    private static final String KEY_ID_TOKEN = "idToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_LAST_REFRESH_TIME = "lastRefreshTime";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    /** Stores the tokens a sign-in or a token refresh returned. */
    public static void refreshToken(String idToken, String refreshToken) {
        sp(MyApplication.Companion.getContext()).edit()
                .putString(KEY_ID_TOKEN, idToken)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .apply();
    }

    /** The stored refresh token, or "" when signed out. */
    public static String gainRefreshToken() {
        return sp(MyApplication.Companion.getContext()).getString(KEY_REFRESH_TOKEN, "");
    }

    public static void setLastRefreshTime(long time) {
        sp(MyApplication.Companion.getContext()).edit().putLong(KEY_LAST_REFRESH_TIME, time).apply();
    }

    public static long getLastRefreshTime() {
        return sp(MyApplication.Companion.getContext()).getLong(KEY_LAST_REFRESH_TIME, 0L);
    }

    /** Drops the tokens, so the next start goes to the login screen. */
    public static void logout() {
        sp(MyApplication.Companion.getContext()).edit()
                .remove(KEY_ID_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_LAST_REFRESH_TIME)
                .apply();
    }
}
