/*
 * Saves and reads Wi-Fi passwords keyed by SSID in the private SharedPreferences file
 * "wifipassword". Surrounding quotes are stripped so that a quoted and an unquoted "Home" share
 * one key. The two static fields each cache a handle to that same file, filled from the first
 * context passed in.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class WifiPwUtils {
    static SharedPreferences reder;

    public static String getWifiPassword(Context context, String ssid){
        ssid = replace(ssid);
        String wifiPw = "";
        if(reder == null) {
            reder = context
                    .getSharedPreferences("wifipassword", Context.MODE_PRIVATE);
        }
        // An SSID with no saved entry gives an empty string.
        wifiPw = reder.getString(ssid, "");
        ILog.print("getWifiPassword:" + ssid);
        return wifiPw;
    }

    private static SharedPreferences sp;
    public static void SavePassword(Context context, String ssid, final String password) {
        ILog.print("SavePassword "+ssid);
        ssid = replace(ssid);
        if(sp == null)
            sp = context
                    .getSharedPreferences("wifipassword", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(ssid, password);
        // commit writes synchronously, so the read-back just below sees the new value.
        editor.commit();
        ILog.print("SavePassword success ! getWifiPassword("+ssid+") saved="+!getWifiPassword(context,ssid).isEmpty());

    }

    // 去掉SSID首尾的引号
    private static String replace(String ssid){
        // Null or empty SSIDs pass through unchanged; each end loses at most one quote.
        if(StringUtils.isEmpty(ssid)) return ssid;
        String firstChar = ssid.substring(0, 1);
        if(firstChar.equals("\"")){
            ssid = ssid.substring(1, ssid.length());
        }
        firstChar = ssid.substring(ssid.length()-1, ssid.length());
        if(firstChar.equals("\"")){
            ssid = ssid.substring(0,ssid.length()-1);
        }
        return ssid;
    }
}
