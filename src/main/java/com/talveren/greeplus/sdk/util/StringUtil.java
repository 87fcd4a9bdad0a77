package com.talveren.greeplus.sdk.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Text helpers of the SDK.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The phone's local time, for the device's time command.
     */
    public static String getMarkTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * The current UTC time, for the api header of cloud requests.
     */
    public static String getUtcTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * True on MIUI, where the BLE link keeps its default MTU and notifications are enabled at once.
     */
    public static boolean checkMIUIVersionIsCorrect() {
        try {
            Object name = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return !isEmpty((String) name);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * s cut into pieces of length characters; the last piece may be shorter.
     */
    public static List<String> splitStringBySpecificLength(String s, int length) {
        List<String> list = new ArrayList<>();
        for (int start = 0; start < s.length(); start += length) {
            list.add(s.substring(start, Math.min(s.length(), start + length)));
        }
        return list;
    }
}
