package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

/**
 * Passes results on to the wrapped callback and reports the event with the outcome.
 */
class PayloadEventCallback<T> extends PayloadCallback<T> {
    private final ACEvent event;
    private final PayloadCallback<T> callback;

    PayloadEventCallback(ACEvent event, PayloadCallback<T> callback) {
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void success(T payload) {
        event.report(null);
        callback.success(payload);
    }

    @Override
    public void error(ACException e) {
        event.report(e);
        callback.error(e);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
