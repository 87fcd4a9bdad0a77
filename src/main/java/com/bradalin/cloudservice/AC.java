/*
 * Static entry point that hands out the SDK's service objects and runs the local-network device
 * search. Each manager getter creates its manager on the first call and returns that same instance
 * afterwards. deviceActivator instead builds a new activator on every call, chosen by module type.
 * findLocalDevice runs a broadcast task and a listen task for the same timeout. The listener
 * gathers distinct devices; when listening ends, the result is stored in ACConstant.deviceFinds
 * and handed to the callback through runOnMainThread, the same poster the other managers use for
 * their callbacks.
 */
package com.bradalin.cloudservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradalin.activator.HFActivator;
import com.bradalin.activator.HFV3Activator;
import com.bradalin.activator.HFV8Activator;
import com.bradalin.activator.RealtekActivator;
import com.bradalin.activator.XLWActivator;
import com.bradalin.common.ACConstant;
import com.bradalin.service.ACBindMgr;
import com.bradalin.service.ACClassDataMgr;
import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.Receiver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the cloud SDK. The application sets {@link #context} before any call.
 */
public class AC {
    /** Smart-config radios, by the Wi-Fi module a device carries. */
    public static final int DEVICE_SOFTAP = -2;
    public static final int DEVICE_HF = 1;
    public static final int DEVICE_HF_V3 = 3;
    public static final int DEVICE_HF_V8 = 8;
    public static final int DEVICE_REALTEK = 11;
    public static final int DEVICE_XLW = 12;

    /**
     * Read by every PreferencesUtils call in the account and base managers, so it has to be set
     * before any of them runs.
     */
    public static Context context;
    /** In milliseconds. */
    public static int DEVICE_ACTIVATOR_DEFAULT_TIMEOUT = 60000;
    public static int SEND_TO_LOCAL_DEVICE_DEFAULT_TIMEOUT = 2000;
    /**
     * One shared instance, created when the class loads; it reads the device addresses that
     * findLocalDevice stores.
     */
    public static final ACDeviceLocalManager deviceLocalManager = new ACDeviceLocalManager();

    private static ACBindMgr bindMgr;
    private static ACAccountManager accountMgr;
    private static ACOTAManager otaMgr;
    private static ACFeedbackManager feedbackMgr;
    private static ACClassDataMgr classDataMgr;
    private static Handler mainHandler;

    /**
     * Any type not listed here, DEVICE_SOFTAP (-2) included, gets the plain ACDeviceActivator. Its
     * smart-config methods do nothing, so only access-point mode works with it.
     */
    public static ACDeviceActivator deviceActivator(int type) {
        switch (type) {
            case DEVICE_HF:
                return new HFActivator();
            case DEVICE_HF_V3:
                return new HFV3Activator();
            case DEVICE_HF_V8:
                return new HFV8Activator();
            case DEVICE_REALTEK:
                return new RealtekActivator();
            case DEVICE_XLW:
                return new XLWActivator();
            default:
                return new ACDeviceActivator();
        }
    }

    /**
     * Created on first use; synchronized so two threads calling at once cannot each build one. The
     * field has the ACBindMgr interface type and holds an ACBindManager.
     */
    public static synchronized ACBindMgr bindMgr() {
        if (bindMgr == null) {
            bindMgr = new ACBindManager();
        }
        return bindMgr;
    }

    public static synchronized ACAccountManager accountMgr() {
        if (accountMgr == null) {
            accountMgr = new ACAccountManager();
        }
        return accountMgr;
    }

    public static synchronized ACOTAManager otaMgr() {
        if (otaMgr == null) {
            otaMgr = new ACOTAManager();
        }
        return otaMgr;
    }

    public static synchronized ACFeedbackManager feedbackMgr() {
        if (feedbackMgr == null) {
            feedbackMgr = new ACFeedbackManager();
        }
        return feedbackMgr;
    }

    public static synchronized ACClassDataMgr classDataMgr() {
        if (classDataMgr == null) {
            // The socket manager is created once, together with this manager, and belongs to it
            // alone.
            classDataMgr = new ACClassDataManager(new ACSocketManager());
        }
        return classDataMgr;
    }

    /**
     * Sends a message to a user-defined service of a sub-domain; the reply message is the result.
     */
    public static void sendToService(String subDomain, String serviceName, int version, ACMsg req, final PayloadCallback<ACMsg> callback) {
        // A new manager per call with uds set, so the URL carries subDomain. Setting the field
        // overrides the sub-domain the message itself holds.
        ACBaseManager manager = new ACBaseManager(serviceName, version, true);
        manager.subDomain = subDomain;
        manager.sendReq(req, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg msg) {
                // The reply message is passed on unchanged; sendReq calls onFinish right after
                // this on the main thread.
                callback.success(msg);
            }
        });
    }

    /**
     * Asks the devices on the local network to answer for timeout ms; the ones that did are kept
     * in ACConstant.deviceFinds and passed to the callback.
     */
    public static void findLocalDevice(int timeout, final PayloadCallback<List<ACDeviceFind>> callback) {
        // Written by the listener under its own lock, then copied once listening is over.
        final List<ACDeviceFind> found = new ArrayList<>();
        final BroadcastTask broadcast = new BroadcastTask(timeout, ACDeviceActivator.BROADCAST_INTERVAL_MS,
                new LocalMessage(ACDeviceActivator.CODE_FIND, null));
        ListenTask listen = new ListenTask(timeout, ACDeviceActivator.LISTEN_INTERVAL_MS, new Receiver<LocalMessage>() {
            @Override
            public void onReceive(LocalMessage message) {
                // Only CODE_FOUND answers with a payload count; everything else arriving on the
                // port is skipped.
                if (message.msgCode != ACDeviceActivator.CODE_FOUND || message.payload == null) {
                    return;
                }
                String[] parts = new String(message.payload, StandardCharsets.UTF_8).split("\n");
                if (parts.length < 3) {
                    return;
                }
                synchronized (found) {
                    // The broadcast repeats every BROADCAST_INTERVAL_MS, so one device can answer
                    // many times; only its first answer is kept, matched by physical device id.
                    for (ACDeviceFind f : found) {
                        if (f.getPhysicalDeviceId().equals(parts[1])) {
                            return;
                        }
                    }
                    found.add(new ACDeviceFind(parts[1], parts[2]));
                }
            }
        });
        broadcast.execute(new VoidCallback() {
            @Override
            public void success() {
            }

            @Override
            public void error(ACException e) {
            }
        });
        listen.execute(new VoidCallback() {
            @Override
            public void success() {
            }

            @Override
            public void error(ACException e) {
                // The listening time is over: whatever answered is the result.
                broadcast.cancel();
                // Replaces the whole list that ACDeviceLocalManager.sendToDevice searches. A
                // search that finds nothing therefore empties it, and later sends fail with
                // ENTRY_EMPTY until a search finds the device again.
                ACConstant.deviceFinds = new ArrayList<>(found);
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.success(ACConstant.deviceFinds);
                    }
                });
            }
        });
    }

    /**
     * The Handler is built on the main looper the first time it is needed. Runnables run there in
     * the order they were posted.
     */
    static synchronized void runOnMainThread(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }
}
