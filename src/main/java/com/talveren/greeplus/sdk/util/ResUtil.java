/*
 * Looks up resource ids by name and strings by id; getId returns 0 both when no resource matches
 * and when the lookup throws.
 */
package com.talveren.greeplus.sdk.util;

import android.content.Context;

public class ResUtil {
    public static int getId(Context context, String name, String defType){
        try {
            return context.getResources().getIdentifier(name, defType, context.getPackageName());
        }catch (Exception e){
            return 0;
        }
    }
    public static String getStr(Context context, int id){
        return context.getResources().getString(id);
    }
}
