/*
 * Receives real-time changes to rows of the cloud's data classes, with subscriptions keyed by
 * class name, primary key and opType.
 */
package com.bradalin.service;

import com.bradalin.cloudservice.VoidCallback;

import java.util.Map;

/**
 * Real-time changes to rows of the cloud's data classes.
 */
public interface ACClassDataMgr {

    interface ClassDataReceiver {
        void onReceive(String className, int opType, String payload);
    }

    void registerDataReceiver(ClassDataReceiver receiver);

    void unregisterDataReceiver(ClassDataReceiver receiver);

    void subscribe(String className, Map<String, Object> primaryKey, int opType, VoidCallback callback);

    void unSubscribe(String className, Map<String, Object> primaryKey, int opType, VoidCallback callback);

    /**
     * This takes no callback, so its outcome is not reported.
     */
    void unSubscribeAll();
}
