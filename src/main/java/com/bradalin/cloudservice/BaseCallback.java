package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

/**
 * Result of an SDK call; onFinish runs after success or error.
 */
public abstract class BaseCallback {
    public abstract void error(ACException e);

    public void onFinish() {
    }
}
