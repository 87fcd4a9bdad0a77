/*
 * Stores one JSON-serialized IndividuallyBean per room in a private SharedPreferences file, under
 * the key spName + roomId. Each bean holds the room's device id list and a don't-ask-again flag.
 * putDeviceListInRoom and putDontAsk replace the whole entry. putAsk and removeDevice read the
 * entry, change it and write it back. The two getters only read. Every write uses apply(), so
 * later reads in the same process see the new value at once while the disk write happens in the
 * background.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sydelio.millheater.view.individually.IndividuallyBean;

import java.util.List;

public class IndividuallyPrefs {
    /**
     * Serves as both the preferences file name and the key prefix; for example, room "42" is
     * stored under "individuallyValue42".
     */
    private static final String spName = "individuallyValue";

    public static void putDeviceListInRoom(Context context, String roomId, List<String> deviceBeanList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);

        IndividuallyBean individuallyBean = new IndividuallyBean();
        individuallyBean.setRoomId(roomId);
        individuallyBean.setDontAskAgain(false);
        individuallyBean.setDeviceBeanList(deviceBeanList);
        // Overwrites any earlier entry for the room, so a stored don't-ask flag is reset to false
        // and the old device list is replaced.
        sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean)).apply();
    }

    public static void putDontAsk(Context context, String roomId, List<String> deviceBeanList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        IndividuallyBean individuallyBean = new IndividuallyBean();
        individuallyBean.setRoomId(roomId);
        individuallyBean.setDontAskAgain(true);
        individuallyBean.setDeviceBeanList(deviceBeanList);
        sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean)).apply();
    }

    public static void putAsk(Context context, String roomId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // Read-modify-write that keeps the device list and clears only the flag; when no bean
        // comes back (null), nothing is written, so this never creates an entry.
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(sharedPreferences.getString(spName + roomId, ""), IndividuallyBean.class);
        if (individuallyBean != null) {
            individuallyBean.setDontAskAgain(false);
            sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean)).apply();
        }

    }

    public static void removeDevice(Context context, String roomId, String deviceId) {
        // A null or empty room id returns without touching storage.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);

        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(sharedPreferences.getString(spName + roomId, ""), IndividuallyBean.class);
        if (individuallyBean != null && individuallyBean.getDeviceBeanList()!= null) {
            // List.remove(Object) drops only the first equal id; an id that is not present leaves
            // the list unchanged, but the entry is still rewritten.
            individuallyBean.getDeviceBeanList().remove(deviceId);
            sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean)).apply();
        }

    }


    public static boolean getDontAskAgain(Context context, String roomId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(sharedPreferences.getString(spName + roomId, ""), IndividuallyBean.class);
        // A room with no stored bean counts as not opted out.
        return individuallyBean != null && individuallyBean.isDontAskAgain();
    }

    public static boolean isSame(Context context, String roomId, List<String> deviceBeanList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(sharedPreferences.getString(spName + roomId, ""), IndividuallyBean.class);
        // containsAll makes this a subset test, not equality: with stored [a,b,c], passing [a,b]
        // gives true and [a,d] gives false; an empty argument gives true whenever a stored list
        // exists.
        return individuallyBean != null && individuallyBean.getDeviceBeanList() != null && individuallyBean.getDeviceBeanList().containsAll(deviceBeanList);
    }
}
