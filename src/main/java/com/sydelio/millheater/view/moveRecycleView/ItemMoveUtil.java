/*
 * Keeps a user-chosen order of list items in shared preferences, stored as a comma-joined id
 * string under a key. A Callback supplies each item's id and the preference key. recordArray and
 * mergeArrayNew store that callback in a field, which updateSpIdList, and so updateIndex, then
 * reads. mergeArrayNew reconciles the saved order with fresh data and saves the result,
 * updateIdIndex swaps two saved ids, and updateDeviceList swaps two Device entries in place.
 */
package com.sydelio.millheater.view.moveRecycleView;

import android.text.TextUtils;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemMoveUtil {

    /**
     * Set only by recordArray and mergeArrayNew; one of them must run before updateIndex, whose
     * write path dereferences this field.
     */
    private Callback callback;

    /**
     * Compares each saved id with the item's id through the passed callback rather than the field,
     * so it relies on non-null saved entries.
     */
    private <T> boolean keyContains(List<String> originList, T t, Callback callback) {
        for (int i = 0; i < originList.size(); i++) {
            if (originList.get(i).equals(callback.getTId(t))) {
                return true;
            }
        }
        return false;
    }

    private <T> boolean contains(List<? extends T> originList, T t, Callback callback) {
        for (int i = 0; i < originList.size(); i++) {
            if (callback.equal(originList.get(i), t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new mutable list every time; a missing or empty value gives an empty list, and
     * split drops trailing empties, so "a,b," reads back as [a, b].
     */
    public ArrayList<String> gainSpIdList(String key) {
        String ids = String.valueOf(SPUtil.get(MyApplication.Companion.getContext(), key, ""));
        ArrayList<String> spIds = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            spIds.addAll(Arrays.asList(ids.split(",")));
        }
        return spIds;
    }

    /**
     * Each id is followed by a comma, so [a, b] is saved as "a,b,"; an empty list saves an empty
     * value and a null key or list leaves storage untouched.
     */
    private <T> void updateSpIdList(String key, ArrayList<T> list) {
        if (key == null || list == null) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            buffer.append(callback.getTId(list.get(i))).append(",");
        }
        ILog.p(" ItemMoveUtil key final save spTag " + key + " ids " + buffer);
        SPUtil.put(MyApplication.Companion.getContext(), key, buffer);
    }

    /**
     * The loops do not break, so the last match for each id is used; if either id is absent the
     * list is unchanged. Example: ids [A, B, C] with deviceId C and targetId A become [C, B, A];
     * the same list object is mutated and returned.
     */
    public List<Device> updateDeviceList(List<Device> originData, String deviceId, String targetId) {
        int index0 = -1;
        int index1 = -1;
        for (int i = 0; i < originData.size(); i++) {
            if (originData.get(i).getDeviceId().equals(deviceId)) {
                index0 = i;
            }
            if (originData.get(i).getDeviceId().equals(targetId)) {
                index1 = i;
            }
        }
        if (index0 >= 0 && index0 < originData.size() && index1 >= 0 && index1 < originData.size()) {
            Device temp = originData.get(index0);
            originData.set(index0, originData.get(index1));
            originData.set(index1, temp);
        }
        for (int i = 0; i < originData.size(); i++) {
            ILog.p(" ItemMoveUtil key after Change position " + i + " " + originData.get(i).getDeviceId() + " " + originData.get(i).getCustomName());
        }
        return originData;
    }

    /**
     * Works on the saved ids alone, so it needs no callback. It writes the list back even when
     * either id is missing and no swap happens.
     */
    public void updateIdIndex(String key, String idFrom, String idTarget) {
        ILog.p("ItemMoveUtil key updateIndex " + key + " " + idFrom + " target " + idTarget);
        ArrayList<String> spIds = gainSpIdList(key);
        int index0 = -1;
        int index1 = -1;
        for (int i = 0; i < spIds.size(); i++) {
            ILog.p(" ItemMoveUtil key  " + spIds.get(i));
            if (spIds.get(i).equals(idFrom)) {
                index0 = i;
            }
            if (spIds.get(i).equals(idTarget)) {
                index1 = i;
            }
        }
        ILog.p("ItemMoveUtil key index0 " + index0 + " index1 " + index1);
        if (index0 >= 0 && index0 < spIds.size() && index1 >= 0 && index1 < spIds.size()) {
            String temp = spIds.get(index0);
            spIds.set(index0, spIds.get(index1));
            spIds.set(index1, temp);
        }
        for (int i = 0; i < spIds.size(); i++) {
            ILog.p(" ItemMoveUtil key after Change " + spIds.get(i));
        }
        // the ids are stored as they are, without going through the callback
        if (key != null && spIds != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < spIds.size(); i++) {
                buffer.append(spIds.get(i)).append(",");
            }
            ILog.p(" ItemMoveUtil key final save spTag " + key + " ids " + buffer);
            SPUtil.put(MyApplication.Companion.getContext(), key, buffer);
        }
    }

    /**
     * Serialises through the callback field, so changeDatas must be of the type that callback
     * handles.
     */
    public <T> void updateIndex(String key, ArrayList<T> changeDatas) {
        updateSpIdList(key, changeDatas);
    }

    /**
     * Overwrites any saved order with the order of serverDatas as given and returns the same list.
     */
    public <T> ArrayList<? extends T> recordArray(ArrayList<T> serverDatas, Callback<T> callback) {
        this.callback = callback;
        updateSpIdList(callback.getSpTag(), serverDatas);
        return serverDatas;
    }


    /**
     * Orders the latest data by the ids saved under the callback's tag: stale ids are dropped,
     * new items go to the front (or the end when no saved order exists), and the result is saved.
     */
    public <T> ArrayList<? extends T> mergeArrayNew(ArrayList<T> datasLatest, Callback<T> callback) {
        this.callback = callback;
        List<String> spIds = gainSpIdList(callback.getSpTag());
        for (int i = 0; i < spIds.size(); i++) {
            ILog.p(" ItemMoveUtil key  " + spIds.get(i));
        }
        for (int i = 0; i < datasLatest.size(); i++) {
            ILog.p(" ItemMoveUtil key server   " + callback.getTId(datasLatest.get(i)));
        }
        ArrayList<T> newDataJava = new ArrayList<>();
        // First pass drops saved ids with no matching item; the flag is true when a match is
        // found, and i-- after a removal keeps the next id from being skipped.
        for (int i = 0; i < spIds.size(); i++) {
            boolean unexist = false;
            String idStr = spIds.get(i);

            for (T t : datasLatest) {
                unexist = false;
                if (callback.getTId(t).equals(idStr)) {
                    unexist = true;
                    break;
                }
            }
            if (!unexist) {
                callback.logRemoveKey(spIds.get(i));
                ILog.p(" ItemMoveUtil key remove " + spIds.get(i) + " index " + i);
                spIds.remove(i);
                i--;
            }
        }
        // Second pass builds the result in saved order; if several items share an id, only the
        // first one found is taken.
        for (int i = 0; i < spIds.size(); i++) {
            String tId = spIds.get(i);
            for (T t : datasLatest) {
                if (callback.getTId(t).equals(tId)) {
                    newDataJava.add(t);
                    ILog.p(" ItemMoveUtil key update " + callback.getTId(t) + " index " + i);
                    break;
                }
            }
        }


        // Decided before new items are added. With no saved order, new items keep the server order
        // at the end; otherwise each goes to the front, so saved [B, A] and latest [A, B, C, D]
        // give [D, C, B, A].
        boolean addZero = spIds.size() != 0;
        for (int i = 0; i < datasLatest.size(); i++) {
            T t = datasLatest.get(i);
            if (!keyContains(spIds, t, callback)) {
                callback.logAddZero(t);
                if (addZero) {
                    newDataJava.add(0, t);
                    // Adding the id here makes a later item with the same id count as known, so it
                    // is not added twice.
                    spIds.add(0, callback.getTId(t));
                } else {
                    newDataJava.add(t);
                    spIds.add(callback.getTId(t));
                }

            }
        }
        updateSpIdList(callback.getSpTag(), newDataJava);
        return newDataJava;
    }


    /**
     * getTId must return a non-null id without commas, because ids are compared with equals and
     * saved joined by commas.
     */
    public interface Callback<T> {
        String getTId(T t);

        boolean equal(T oldData, T tar);

        void logRemove(T removeData);

        void logRemoveKey(String id);

        void logAddZero(T zeroData);

        void logReplaceData(T local, T tar);

        /**
         * Preference key under which this item type's order is saved and read.
         */
        String getSpTag();

    }
}
