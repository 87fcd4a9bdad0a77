/*
 * Reads the region code of the first configured locale and compares it against fixed codes.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

public class LanguageUtil {
    public static String getCountry(Context context){
        Configuration configuration = context.getResources().getConfiguration();
        LocaleList locales = configuration.getLocales();
        return locales.get(0).getCountry();
    }

    public static boolean isCT(Context context){
        // getCountry is evaluated again for each comparison; a locale without a region never
        // matches.
        return getCountry(context).equals("TW")||getCountry(context).equals("HK")||getCountry(context).equals("MO");
    }

    public static boolean isNor(Context context){
        // True only for Norway's exact region code "NO".
        if (getCountry(context).equals("NO")){
            return true;
        }
        return false;
    }
}
