package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

/**
 * Passes results on to the wrapped callback and reports the event with the outcome.
 */
class VoidEventCallback extends VoidCallback {
    private final ACEvent event;
    private final VoidCallback callback;

    VoidEventCallback(ACEvent event, VoidCallback callback) {
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void success() {
        event.report(null);
        callback.success();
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
