/*
 * A callback that hands each received item of type T to onReceive.
 */
package com.bradalin.service;

public interface Receiver<T> {
    void onReceive(T data);
}
