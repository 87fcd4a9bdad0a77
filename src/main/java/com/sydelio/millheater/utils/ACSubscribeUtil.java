/*
 * Wraps the manager reached through AC.classDataMgr(): callers register per-device receivers and
 * subscribe to a theme keyed by a primary-key map. Each DataReceiver remembers a device id and
 * forwards every incoming opType, method and content to a ReceiverCallBack, with that id appended.
 * Receivers are kept in a static map keyed by the caller name joined to the device id, so
 * unregistering needs the same who and id pair that was used at registration. The register,
 * unregister and subscribe methods each first write three disk log entries through AppLogUtil.
 */
package com.sydelio.millheater.utils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACClassDataMgr;

import java.util.HashMap;
import java.util.Map;

public class ACSubscribeUtil {

    public final static String THEME_NAME = "deviceChange";

    public interface ReceiverCallBack {
        void onReceive(String opType, int method, String content, String primkey);
    }

    /**
     * Inner, non-static class, so it can only be created through an ACSubscribeUtil instance, as
     * registerDataReceiver does.
     */
    public class DataReceiver implements ACClassDataMgr.ClassDataReceiver {
        ReceiverCallBack callBack;
        String           deviceId;

        DataReceiver(String id, ReceiverCallBack cb) {
            deviceId = id;
            callBack = cb;
        }

        @Override
        public void onReceive(String opType, int method, String content) {
            AppLogUtil.i_2_disk_line(P_TAG , "onReceive" , true);
            AppLogUtil.i_2_disk_custom(P_TAG , "onReceive" , "className "+ opType+" opType "+method+" value "+content);
            AppLogUtil.i_2_disk_line(P_TAG , "onReceive" , false);
            ILog.p(" subscribe onReceive " + opType + " " + method + " " + content + " callBack " + callBack);
            // The stored deviceId is passed as the primkey argument; a null callBack would throw a
            // NullPointerException here.
            callBack.onReceive(opType, method, content, deviceId);
        }
    }

    private final String P_TAG = "ACSubscribeUtil";

    public
    ACSubscribeUtil() {

    }

    static
    HashMap<String, DataReceiver> mapReceiver = new HashMap<>();

    public
    void registerDataReceiver(String who, String id, ReceiverCallBack callBack) {

        AppLogUtil.i_2_disk_line(P_TAG , "registerDataReceive" , true);
        AppLogUtil.i_2_disk_custom(P_TAG , who , "deviceId "+ id);
        AppLogUtil.i_2_disk_line(P_TAG , "registerDataReceive" , false);

        ILog.p(who + " registerDataReceiver " + who + " " + id);
        DataReceiver receiver = new DataReceiver(id, callBack);
        AC.classDataMgr().registerDataReceiver(receiver);
        // Registering the same who and id again replaces the map entry. The earlier receiver stays
        // registered with the manager, with no map entry left to unregister it by.
        mapReceiver.put(who + id, receiver);
    }

    public
    void unregisterDataReceiver(String who, String id) {

        AppLogUtil.i_2_disk_line(P_TAG , "unregisterDataReceiver" , true);
        AppLogUtil.i_2_disk_custom(P_TAG , who , "deviceId "+ id);
        AppLogUtil.i_2_disk_line(P_TAG , "unregisterDataReceiver" , false);

        ILog.p(who + "unregisterDataReceiver " + id);

        // Unknown pairs are ignored. The entry is removed from the map before the manager call.
        if (mapReceiver.containsKey(who + id)) {
            DataReceiver receiver = mapReceiver.get(who + id);
            mapReceiver.remove(who + id);
            if (receiver != null){
                AC.classDataMgr().unregisterDataReceiver(receiver);
            }

        }
    }

    public
    void subscribe(String who, String theme, Map<String, Object> primaryKey, VoidCallback callback) {
        AppLogUtil.i_2_disk_line(P_TAG , "subscribe" , true);
        // primaryKey must be non-null, since its "id" entry is read here for logging.
        AppLogUtil.i_2_disk_custom(P_TAG , who , "theme "+ theme+" primaryKey "+primaryKey.get("id"));
        AppLogUtil.i_2_disk_line(P_TAG , "subscribe" , false);

        ILog.p(who + " subscribe " + theme + " " + primaryKey.get("id"));
        // unSubscribeAll is called before every new subscription, including when the same theme
        // and key are subscribed again.
        unSubscribeAll();
        AC.classDataMgr().subscribe(theme, primaryKey, 15, callback);
    }

    public
    void unSubscribe(String who, String theme, Map<String, Object> primaryKey, VoidCallback callback) {
        AppLogUtil.i_2_disk_line(P_TAG , "unSubscribe" , true);
        AppLogUtil.i_2_disk_custom(P_TAG , who , "unSubscribe "+ theme+" "+primaryKey.get("id"));
        AppLogUtil.i_2_disk_line(P_TAG , "unSubscribe" , false);

        ILog.p(who + "  unSubscribe " + theme + " " + primaryKey.get("id"));
        // Passes the same 15 that subscribe uses, along with the caller's theme and key.
        AC.classDataMgr().unSubscribe(theme, primaryKey, 15, callback);
    }

    public
    void unSubscribeAll() {

        AppLogUtil.i_2_disk_line(P_TAG , "unSubscribeAll" , true);
        AppLogUtil.i_2_disk_custom(P_TAG , "unSubscribeAll" , "AC.classDataMgr().unSubscribeAll()");
        AppLogUtil.i_2_disk_line(P_TAG , "unSubscribeAll" , false);

        AC.classDataMgr().unSubscribeAll();
    }
}
