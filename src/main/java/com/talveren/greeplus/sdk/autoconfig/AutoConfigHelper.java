/*
 * Converts messages delivered to its Handler into LinkConfigListener callbacks. Message 291
 * carries a reply state in arg1 and reply text in obj, and message 292 marks a timeout. Only state
 * 200 with the text configok reports success, passing deviceId. Every other case reports through
 * onError, and each callback is skipped when listener is null.
 */
package com.talveren.greeplus.sdk.autoconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talveren.greeplus.sdk.Interface.LinkConfigListener;

import java.net.DatagramSocket;

public class AutoConfigHelper {

    private  static String TAG = "AutoConfigHelper";

    private LinkConfigListener listener;

    public final int localPort = 9957;

    public final String multicastAddress = "239.0.0.254";

    public final int multicastPort = 8001;

    private String deviceId = "";

    private Thread sendThread = null;

    private Thread receiveThread = null;

    private boolean running = true;

    private DatagramSocket socket = null;

    public void startAutoConfig(Context context, String ssid, String pwd, boolean SSIDHiden, LinkConfigListener linkConfigListener) {

    }


    public void stopAutoConfig() {
    }


    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, so listener callbacks run on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // configuration result: arg1 is the state, obj the reply text
                case 291:
                    int what = msg.arg1;
                    String res = (String) msg.obj;
                    // The text must equal configok exactly; state 200 with any other text, say ok,
                    // falls to the last branch and becomes error 289.
                    if (what == 200 && "configok".equals(res)) {
                        if (listener != null) {
                            listener.onSuccess(200, deviceId);
                            Log.i(TAG, "state == 200 && \"configok\"");
                        }
                    } else if (what == 0) {
                        if (listener != null) {
                            listener.onError(289, res);
                            Log.i(TAG, "state == 0");
                        }
                    } else {
                        if (listener != null) {
                            listener.onError(289, res);
                            Log.i(TAG, "RECEIVE_STATE");
                        }
                    }

                    break;
                // configuration timed out
                case 292:
                    if (listener != null) {
                        listener.onError(292, "out time");
                        Log.i(TAG, "CONFIG_DELAY");
                    }
                    // Only the timeout path calls stopAutoConfig, and it does so after the
                    // listener has been told.
                    stopAutoConfig();
                    break;
            }

        }

    };

}
