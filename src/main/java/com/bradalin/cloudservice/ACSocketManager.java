/*
 * Keeps one WebSocket session to the app gateway and moves it through the Disconnected,
 * Connecting, Connected and Logined states. connectInternal builds a TLS client whose callbacks
 * drive those states: opening sends a signed login frame, and a successful login reply starts a
 * heartbeat timer on the main-thread handler and sends subscribes queued before login. Each
 * outgoing frame gets a sequence id and stays in a request map until a reply with the same id
 * arrives, which lets handleMessage route the reply to its callback. Pushed data frames go to the
 * registered receivers, and dropped connections are retried with a growing delay.
 */
package com.bradalin.cloudservice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bradalin.common.ACConfiguration;
import com.bradalin.common.ACHelper;
import com.bradalin.service.ACException;
import com.bradalin.service.ClassData;
import com.bradalin.service.Receiver;
import com.bradalin.service.Topic;
import com.bradalin.service.TopicData;
import com.bradalin.utils.LogUtil;
import com.bradalin.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.java_websocket.client.DefaultSSLWebSocketClientFactory;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

public class ACSocketManager {
    private static final String TAG = "ACSocketManager";

    private static final String FRAME_LOGIN = "loginWithSign";
    private static final String FRAME_HEARTBEAT = "heartbeat";
    private static final String FRAME_SUBSCRIBE = "subscribe";
    private static final String FRAME_UNSUBSCRIBE = "unSubscribe";

    private static final int NO_ERROR = 0;

    private static final int MSG_HEARTBEAT = 0;
    private static final int MSG_RECONNECT = 1;

    /**
     * Two minutes, which is also sent to the server as the login keepAlive in seconds (120).
     */
    private static final long HEARTBEAT_PERIOD_MS = TimeUnit.MINUTES.toMillis(2);
    /**
     * This is 180000 ms, or 1.5 periods, so one late heartbeat reply is tolerated between checks
     * that run every 120000 ms.
     */
    private static final long HEARTBEAT_TIMEOUT_MS = (long) (HEARTBEAT_PERIOD_MS * 1.5);
    /**
     * Reconnect delays run 0, 2, 4, 8 and 16 seconds and then stay at 16; see reconnect.
     */
    private static final long BASE_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
    private static final long MAX_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(16);

    interface ConnectionListener {
        void onLogin();
    }

    /**
     * Only setState changes this value, and it reports whether the value actually changed.
     * connectInternal and disconnect use that to ignore repeated calls.
     */
    private enum State {
        Connecting,
        Connected,
        Disconnected,
        Logined
    }

    private WebSocketClient mSocketClient;
    /**
     * Delay before the next scheduled reconnect. It is reset to 0 when the socket opens and on
     * disconnect.
     */
    private long mRetryDelay = 0;
    private State mState = State.Disconnected;
    /**
     * Incremented under the instance lock in sendRequest; replies echo the id so they can be
     * matched to their request.
     */
    private int mFrameSeqId = 0;
    /**
     * Holds sent frames awaiting a reply, keyed by sequence id. Entries leave on reply, or are
     * failed with "connection reset" by resetConnection.
     */
    private Map<Integer, SocketRequest> mRequestQueue = new ConcurrentHashMap<>();
    /**
     * Holds subscribe requests made before login, keyed by the queue size at insert time. They are
     * sent once login succeeds.
     */
    private Map<Integer, SocketRequest> mPendingRequestQueue = new ConcurrentHashMap<>();
    /**
     * Time of the last successful heartbeat reply; it is also set at login so the first timeout
     * check measures from then.
     */
    private long mLastHeartBeatResponse;

    /**
     * Runs on the main looper, so heartbeat ticks, retry attempts and all posted callback
     * deliveries share one thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HEARTBEAT: {
                    long now = System.currentTimeMillis();
                    // For example, with login at t=0 and ticks at 120 s and 240 s: if no heartbeat
                    // reply came after login, the gap at 240 s is 240000 ms, which exceeds 180000,
                    // so the session is dropped. Otherwise a heartbeat is sent and the tick is
                    // rescheduled.
                    if (now - mLastHeartBeatResponse > HEARTBEAT_TIMEOUT_MS) {
                        setState(State.Disconnected);
                        reconnect();
                    } else {
                        SocketRequest req = buildRequest(FRAME_HEARTBEAT, null, null, null);
                        sendRequest(req);
                        mHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_PERIOD_MS);
                    }
                    break;
                }
                case MSG_RECONNECT: {
                    // If a connection was started in the meantime, the state is no longer
                    // Disconnected and this stale retry does nothing.
                    if (getState() == State.Disconnected) {
                        connectInternal();
                    }
                    break;
                }
            }
        }
    };

    private String getGatewayAddress() {
        return ACConfiguration.getAppGatewayAddr();
    }

    /**
     * Every frame carries the stored user id (0 when none is stored) and a freshly generated
     * signature. Subdomain, payload and callback are optional.
     */
    private SocketRequest buildRequest(String type, String subdomain, Object payload, VoidCallback callback) {
        SocketRequest req = new SocketRequest(type);
        if (subdomain != null) {
            req.setSubDomain(subdomain);
        }
        long userId = PreferencesUtils.getLong(AC.context, "ablecloud_private_userId", 0L);
        String signature = new ACHelper().genSignature();
        req.setSignature(userId, signature);
        req.setPayload(payload);
        req.setCallback(callback);
        return req;
    }

    /**
     * Synchronized so that taking the id, storing the request and sending happen as one step per
     * frame. The request is stored before sending so that a fast reply finds it.
     */
    private synchronized void sendRequest(SocketRequest req) {
        int reqId = mFrameSeqId++;
        req.setSeqId(reqId);
        mRequestQueue.put(reqId, req);
        String reqStr = req.toJson();
        LogUtil.d(TAG, "send request: " + reqStr);
        mSocketClient.send(reqStr);
    }

    /**
     * Returns null for ids with no stored request, such as server pushes that answer nothing.
     */
    private SocketRequest pollRequest(int seqId) {
        SocketRequest req = mRequestQueue.get(seqId);
        mRequestQueue.remove(seqId);
        return req;
    }

    /**
     * Starts a connection only from Disconnected; calls while connecting or connected do nothing.
     */
    void tryConnect() {
        if (getState() == State.Disconnected) {
            connectInternal();
        }
    }

    private void connectInternal() {
        // setState returns false when the state is already Connecting, so overlapping attempts
        // stop here.
        if (!setState(State.Connecting)) {
            return;
        }

        LogUtil.d(TAG, "connect");
        // Closes any previous client and fails its outstanding requests before a new client
        // replaces it.
        resetConnection();

        URI uri = null;
        try {
            uri = new URI(getGatewayAddress());
        } catch (URISyntaxException e) {
            // A malformed gateway address ends the session through disconnect and schedules no
            // retry.
            disconnect(e);
            return;
        }

        mSocketClient = new WebSocketClient(uri, new Draft_17()) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.d(TAG, this.toString());
                LogUtil.d(TAG, "onOpen: " + handshakedata.getContent());
                // After open the session is Connected but not yet Logined, so subscribes keep
                // queuing until the login reply arrives.
                setState(State.Connected);
                mRetryDelay = 0;
                login();
            }

            @Override
            public void onMessage(String message) {
                LogUtil.d(TAG, this.toString());
                LogUtil.d(TAG, "onMessage: " + message);
                handleMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.d(TAG, this.toString());
                LogUtil.d(TAG, "onClose: code(" + code + ") reason(" + reason + ") remote(" + remote + ")");
                // 1000: normal closure, no reconnect
                if (code == 1000) {
                    // A normal close sent by the server goes through disconnect, which clears the
                    // state and pending requests. A normal close started locally, such as from
                    // resetConnection, is ignored here.
                    if (remote) {
                        disconnect(null);
                    }
                    return;
                }
                // Any other close code is treated as a dropped connection and retried with
                // backoff.
                setState(State.Disconnected);
                reconnect();
            }

            @Override
            public void onError(Exception e) {
                // Only an error reported while the ready state has ordinal 0 triggers a retry
                // here; in any other state this handler only logs.
                int status = getReadyState().ordinal();
                LogUtil.d(TAG, this.toString());
                LogUtil.d(TAG, "onError: readyState(" + status + ") exception(" + e.getClass() + ") message(" + e.getMessage() + ")");
                if (status == 0) {
                    setState(State.Disconnected);
                    reconnect();
                }
            }
        };

        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            // default trust managers: server certificates are validated
            sc.init(null, null, new java.security.SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        mSocketClient.setWebSocketFactory(new DefaultSSLWebSocketClientFactory(sc));

        // connect returns before the socket opens; the overridden callbacks above then move the
        // state.
        mSocketClient.connect();
    }

    private void reconnect() {
        // At most one retry is scheduled at a time, and calls made while one is pending leave the
        // delay unchanged.
        if (!mHandler.hasMessages(MSG_RECONNECT)) {
            mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, mRetryDelay);
            // Worked trace: the delays used are 0, 2000, 4000, 8000 and 16000 ms, then 16000
            // again, because doubling stops once the delay reaches the maximum.
            if (mRetryDelay == 0) {
                mRetryDelay = BASE_RETRY_DELAY_MS;
            } else if (mRetryDelay < MAX_RETRY_DELAY_MS) {
                mRetryDelay *= 2;
            }
        }
    }

    private void resetConnection() {
        // The heartbeat is cancelled first so that no tick fires against the client being closed.
        mHandler.removeMessages(MSG_HEARTBEAT);
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        mHandler.removeMessages(MSG_RECONNECT);
        // Each outstanding request is removed, and any callback gets an INTERNAL_ERROR posted to
        // the main thread. Requests without callbacks, such as heartbeats and login, are simply
        // dropped.
        for (Integer seqId : mRequestQueue.keySet()) {
            final SocketRequest req = mRequestQueue.remove(seqId);
            if (req != null && req.getCallback() != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        req.getCallback().error(new ACException(ACException.INTERNAL_ERROR, new IllegalStateException("connection reset")));
                    }
                });
            }
        }
    }

    private void handleMessage(String messageStr) {
        // The reply is matched before its name is checked, so the request leaves the map whatever
        // the frame type.
        SocketMessage message = new Gson().fromJson(messageStr, SocketMessage.class);
        SocketRequest req = pollRequest(message.getSeqId());
        BaseCallback callback = null;
        if (req != null) {
            callback = req.getCallback();
        }
        String name = message.getName();
        int errCode = message.getErrCode();
        LogUtil.d(TAG, "handleMessage: name(" + name + ") errCode(" + errCode + ") callback(" + callback + ")");
        switch (name) {
            case FRAME_HEARTBEAT: {
                handleHeartbeat(message);
                break;
            }
            case FRAME_LOGIN: {
                // Login frames are built without a callback, so this cast normally receives null.
                handleLogin(message, (VoidCallback) callback);
                break;
            }
            // Pushed frames are parsed only when errCode is 0 and are delivered on the main
            // thread. If the receiver is null at delivery time, the data is dropped.
            case "deviceData": {
                if (errCode == NO_ERROR) {
                    final TopicData topicData = new Gson().fromJson(message.getPayload(), TopicData.class);
                    // The subdomain is copied from the frame onto the parsed data.
                    topicData.setSubDomain(message.getSubDomain());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mDeviceDataReceiver != null) {
                                mDeviceDataReceiver.onReceive(topicData);
                            }
                        }
                    });
                }
                break;
            }
            case "classData": {
                if (errCode == NO_ERROR) {
                    final ClassData classData = new Gson().fromJson(message.getPayload(), ClassData.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mClassDataReceiver != null) {
                                mClassDataReceiver.onReceive(classData);
                            }
                        }
                    });
                }
                break;
            }
            case "customData": {
                if (errCode == NO_ERROR) {
                    final TopicData topicData = new Gson().fromJson(message.getPayload(), TopicData.class);
                    topicData.setSubDomain(message.getSubDomain());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCustomDataReceiver != null) {
                                mCustomDataReceiver.onReceive(topicData);
                            }
                        }
                    });
                }
                break;
            }
            // Subscribe, unsubscribe and any unknown name end up here. A matched callback gets
            // success or the frame's error, and without a callback the reply is dropped.
            case FRAME_SUBSCRIBE:
            case FRAME_UNSUBSCRIBE:
            default: {
                if (callback != null) {
                    final BaseCallback pending = callback;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errCode == NO_ERROR) {
                                // A callback that is not a VoidCallback is cast to PayloadCallback
                                // and receives a null payload.
                                if (pending instanceof VoidCallback) {
                                    ((VoidCallback) pending).success();
                                } else {
                                    ((PayloadCallback) pending).success(null);
                                }
                            } else {
                                pending.error(message.getError());
                            }
                        }
                    });
                }
                break;
            }
        }
    }

    private void handleHeartbeat(SocketMessage message) {
        // A heartbeat reply with an error drops the session at once, without waiting for the
        // timeout.
        if (message.getErrCode() == NO_ERROR) {
            mLastHeartBeatResponse = System.currentTimeMillis();
        } else {
            setState(State.Disconnected);
            reconnect();
        }
    }

    /**
     * Success: mark Logined, restart the heartbeat clock and timer, flush queued subscribes, then
     * tell listeners. Error 3515: refresh the access token and log in again. Any other
     * code: disconnect.
     */
    private void handleLogin(SocketMessage message, VoidCallback callback) {
        int errCode = message.getErrCode();
        switch (errCode) {
            case NO_ERROR:
                setState(State.Logined);
                if (callback != null) {
                    callback.success();
                }
                // Resetting the heartbeat clock gives the first check, 120 s later, a fresh
                // baseline.
                mLastHeartBeatResponse = System.currentTimeMillis();
                mHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_PERIOD_MS);
                // Shares the instance lock with subscribe, so no subscribe can be queued between
                // this loop and the clear.
                synchronized (this) {
                    for (SocketRequest req : mPendingRequestQueue.values()) {
                        sendRequest(req);
                    }
                    mPendingRequestQueue.clear();
                }

                // Listeners are called directly on the thread handling the message, not posted to
                // the handler.
                for (ConnectionListener listener : mConnectionListeners) {
                    listener.onLogin();
                }
                break;
            // No disconnect here; login is sent again with the refreshed token.
            case 3515: {
                try {
                    LogUtil.d(TAG, "updateAccessToken");
                    AC.accountMgr().updateAccessToken();
                    // The state is still Connected at this point, so login's guard lets the
                    // repeated frame through.
                    login();
                } catch (ACException e) {
                    // A failed token refresh ends the session with that exception and schedules no
                    // retry.
                    disconnect(e);
                }
                break;
            }
            default:
                // disconnect resets the delay and schedules no reconnect, so other login errors
                // end the session until tryConnect is called.
                disconnect(message.getError());
        }
    }

    private void login() {
        // The guard keeps login from being sent before the socket opens or after the session has
        // left Connected.
        if (getState() != State.Connected) {
            return;
        }

        Map<String, Object> payload = new HashMap<>();
        long keekAliveSec = TimeUnit.MILLISECONDS.toSeconds(HEARTBEAT_PERIOD_MS);
        payload.put("keepAlive", keekAliveSec);
        SocketRequest req = buildRequest(FRAME_LOGIN, null, payload, null);
        sendRequest(req);
    }

    private void disconnect(Exception e) {
        // Repeated calls while already Disconnected return here without closing or notifying
        // again.
        if (!setState(State.Disconnected)) {
            return;
        }

        String msg;
        if (e == null) {
            msg = "exception(null)";
        } else {
            msg = "exception(" + e.getClass() + ") message(" + e.getMessage() + ")";
        }
        LogUtil.d(TAG, "disconnect " + msg);
        // With the delay cleared, the next failure after a fresh tryConnect starts backoff from 0.
        mRetryDelay = 0;
        resetConnection();

        // The connection callback is told only of a non-null error, and it is cleared either way.
        if (mConnectionCallback != null) {
            if (e != null) {
                ACException ex;
                if (e instanceof ACException) {
                    ex = (ACException) e;
                } else {
                    ex = new ACException(ACException.INTERNAL_ERROR, e);
                }
                mConnectionCallback.error(ex);
            }
        }
        mConnectionCallback = null;
    }

    /*****************************************************************************/
    //interface
    /*****************************************************************************/
    private Receiver<ClassData> mClassDataReceiver;
    private Receiver<TopicData> mDeviceDataReceiver;
    private Receiver<TopicData> mCustomDataReceiver;

    void setClassDataReceiver(Receiver<ClassData> receiver) {
        mClassDataReceiver = receiver;
    }

    void setDeviceDataReceiver(Receiver<TopicData> receiver) {
        mDeviceDataReceiver = receiver;
    }

    void setCustomDataReceiver(Receiver<TopicData> receiver) {
        mCustomDataReceiver = receiver;
    }

    /**
     * Shares the lock with the login flush. Before login the request waits in the pending map, and
     * its callback fires only after login and the server's reply.
     */
    synchronized void subscribe(Topic topic, VoidCallback callback) {
        SocketRequest req = buildRequest(FRAME_SUBSCRIBE, topic.subDomain, topic, callback);
        if (getState() == State.Logined) {
            sendRequest(req);
        } else {
            mPendingRequestQueue.put(mPendingRequestQueue.size(), req);
        }
    }

    /**
     * Unlike subscribe, this sends at once whatever the state is.
     */
    void unSubscribe(Topic topic, VoidCallback callback) {
        SocketRequest req = buildRequest(FRAME_UNSUBSCRIBE, topic.subDomain, topic, callback);
        sendRequest(req);
    }

    boolean isLogined() {
        return getState() == State.Logined;
    }

    /**
     * Returns whether the state changed; setting the same state is allowed and returns false.
     */
    private synchronized boolean setState(State state) {
        boolean changed = mState != state;
        mState = state;
        return changed;
    }

    private synchronized State getState() {
        return mState;
    }

    private VoidCallback mConnectionCallback;
    private List<ConnectionListener> mConnectionListeners = new ArrayList<>();

    void addConnectionListener(ConnectionListener listener) {
        mConnectionListeners.add(listener);
    }
}
