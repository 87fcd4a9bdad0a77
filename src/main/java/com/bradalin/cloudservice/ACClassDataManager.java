/*
 * The constructor installs one receiver on the socket manager, and it hands each pushed change to
 * every registered receiver. The topics list remembers each subscription so that unSubscribeAll
 * can undo them all. Subscribing makes sure the socket is connected first; unsubscribing only goes
 * to the gateway while the socket is logged in.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACClassDataMgr;
import com.bradalin.service.ClassData;
import com.bradalin.service.Receiver;
import com.bradalin.service.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subscriptions to data-class changes over the gateway's WebSocket (ACSocketManager); pushed
 * changes go to every registered receiver on the main thread.
 */
class ACClassDataManager implements ACClassDataMgr {
    private final ACSocketManager socket;
    /**
     * Copy-on-write, so a receiver may register or unregister during delivery; the loop keeps
     * iterating its snapshot.
     */
    private final List<ClassDataReceiver> receivers = new CopyOnWriteArrayList<>();
    /**
     * Only touched inside the synchronized methods below.
     */
    private final List<Topic> topics = new ArrayList<>();

    ACClassDataManager(ACSocketManager socket) {
        this.socket = socket;
        socket.setClassDataReceiver(new Receiver<ClassData>() {
            @Override
            public void onReceive(ClassData data) {
                for (ClassDataReceiver receiver : receivers) {
                    receiver.onReceive(data.getClassName(), data.getOpType(), data.getPayload());
                }
            }
        });
    }

    @Override
    public void registerDataReceiver(ClassDataReceiver receiver) {
        receivers.add(receiver);
    }

    @Override
    public void unregisterDataReceiver(ClassDataReceiver receiver) {
        receivers.remove(receiver);
    }

    @Override
    public synchronized void subscribe(String className, Map<String, Object> primaryKey, int opType, VoidCallback callback) {
        Topic topic = new Topic(null, className, primaryKey, opType);
        topics.add(topic);
        // Asked on every subscribe, so the first subscription is what opens the connection.
        socket.tryConnect();
        socket.subscribe(topic, callback);
    }

    @Override
    public synchronized void unSubscribe(String className, Map<String, Object> primaryKey, int opType, VoidCallback callback) {
        Topic topic = new Topic(null, className, primaryKey, opType);
        // List.remove drops one entry equal by Topic.equals. Subscribing the same topic twice
        // leaves one entry after a single unsubscribe.
        topics.remove(topic);
        if (socket.isLogined()) {
            socket.unSubscribe(topic, callback);
        } else if (callback != null) {
            // Nothing is subscribed on the gateway while logged out.
            callback.success();
        }
    }

    @Override
    public synchronized void unSubscribeAll() {
        for (Topic topic : topics) {
            // While logged out, topics are dropped without a request, and no callback result
            // exists for them.
            if (socket.isLogined()) {
                socket.unSubscribe(topic, null);
            }
        }
        topics.clear();
    }
}
