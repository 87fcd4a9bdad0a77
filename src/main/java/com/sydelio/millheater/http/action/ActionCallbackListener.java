/*
 * Reports an operation's outcome: a typed result, or a failure message with its code.
 */
package com.sydelio.millheater.http.action;

public interface ActionCallbackListener<T> {
    void onSuccess(T data);
    void onFailure(String errMsg, String code);
}
