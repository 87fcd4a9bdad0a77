/*
 * Passes every message this handler receives to a listener held only weakly, so the handler never
 * keeps that listener alive; once the listener is collected, later messages are dropped.
 */
package com.sydelio.millheater.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class BaseHandler extends Handler {
    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    /**
     * Checked for null in handleMessage, though the constructor always sets it.
     */
    WeakReference<OnReceiveMessageListener> mListenerWeakReference;

    public BaseHandler(OnReceiveMessageListener obj) {
        mListenerWeakReference = new WeakReference<OnReceiveMessageListener>(obj);
    }

    @Override
    public void handleMessage(Message msg) {
        if (null != mListenerWeakReference && null != mListenerWeakReference.get()) {
            mListenerWeakReference.get().handlerMessage(msg);
        }
    }
}
