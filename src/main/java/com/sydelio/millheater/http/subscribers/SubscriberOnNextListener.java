/*
 * Success and error callbacks; ProgressSubscriber passes items and error message strings.
 */
package com.sydelio.millheater.http.subscribers;

public interface SubscriberOnNextListener<T> {
    void onSucceed(T t);

    void onError(String msg);
}
