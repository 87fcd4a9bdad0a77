package com.bradalin.cloudservice;

/**
 * Result of an SDK call that returns a value.
 */
public abstract class PayloadCallback<T> extends BaseCallback {
    public abstract void success(T payload);
}
