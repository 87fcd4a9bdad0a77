package com.bradalin.cloudservice;

/**
 * Result of an SDK call that returns nothing.
 */
public abstract class VoidCallback extends BaseCallback {
    public abstract void success();
}
